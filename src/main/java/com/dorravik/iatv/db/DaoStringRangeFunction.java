/*
 * Holds a target object with a start and an end long. invoke runs either an EPG lookup or a
 * match-with-channel query over that range on the given SQLiteConnection.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DaoStringRangeFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    /**
     * Its required type depends on the action: a String EPG id for action 0, or a
     * LiveFootballMatchDao_Impl for any other value. It is cast only inside invoke.
     */
    public final Object target;
    public final long start;
    public final long end;

    public DaoStringRangeFunction(
            Object obj, long j, long j2, int i) {
        this.action = i;
        this.target = obj;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return LiveEpgDao_Impl.runGetEpgByEpgIdAndDate(
                    (String) this.target, this.start, this.end, (SQLiteConnection) obj);
            default:
                return LiveFootballMatchDao_Impl.getMatchesWithChannelInRange(
                    (LiveFootballMatchDao_Impl) this.target,
                    this.start,
                    this.end,
                    (SQLiteConnection) obj);
        }
    }
}
