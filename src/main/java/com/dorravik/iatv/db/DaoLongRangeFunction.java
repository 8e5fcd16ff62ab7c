/*
 * Carries a start and an end long. Given a SQLiteConnection, invoke runs a range query: EPG
 * entries by time range for action 0, unique football team names for 1, and football match info
 * for any other value. The constructor takes the range first and the action last, and start and
 * end are forwarded in that order.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DaoLongRangeFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    public final long start;
    public final long end;

    public DaoLongRangeFunction(long j, long j2, int i) {
        this.action = i;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return LiveEpgDao_Impl.runGetEpgByTimeRange(this.start, this.end, (SQLiteConnection) obj);
            case 1:
                return LiveFootballMatchDao_Impl.queryUniqueTeamNames(
                    this.start, this.end, (SQLiteConnection) obj);
            default:
                return LiveFootballMatchDao_Impl.getFootballMatchInfoInRange(
                    this.start, this.end, (SQLiteConnection) obj);
        }
    }
}
