/*
 * Pairs a time with a string and runs one of four calls on a SQLiteConnection: three EPG lookups
 * by time and string, and a VOD category date update. The first constructor takes the action
 * first.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DaoStringLongFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    public final long time;
    public final String text;

    public DaoStringLongFunction(int i, String str, long j) {
        this.action = i;
        this.text = str;
        this.time = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return LiveEpgDao_Impl.runGetNextEpgByTime(this.time, this.text, (SQLiteConnection) obj);
            case 1:
                return LiveEpgDao_Impl.runGetSinglePlayingEpg(this.time, this.text, (SQLiteConnection) obj);
            case 2:
                return LiveEpgDao_Impl.runGetPlayingEpg(this.time, this.text, (SQLiteConnection) obj);
            default:
                return VodCategoryDao_Impl.runUpdateCategoryDate(this.time, this.text, (SQLiteConnection) obj);
        }
    }

    /**
     * Fixes action 3, which reaches the default branch. So new DaoStringLongFunction(t, s) always
     * runs VodCategoryDao_Impl.runUpdateCategoryDate(t, s, connection).
     */
    public DaoStringLongFunction(long j, String str) {
        this.action = 3;
        this.time = j;
        this.text = str;
    }
}
