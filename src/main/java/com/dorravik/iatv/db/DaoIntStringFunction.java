/*
 * Pairs an int with a string under an action code. Given a SQLiteConnection, invoke runs one of
 * eight DAO calls: lock and collect calls on live and sports channels, and VOD category, movie and
 * play record lookups. Both constructors fill the same three fields and take the action last; they
 * differ only in whether the int or the string comes first.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DaoIntStringFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    public final int number;
    public final String text;

    public DaoIntStringFunction(int i, String str, int i2) {
        this.action = i2;
        this.number = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Actions 0 to 6 map to fixed calls. Any other value runs
        // VodPlayRecordDao_Impl.queryVodRecord.
        switch (this.action) {
            case 0:
                return LiveChannelDao_Impl.lockChannel(this.number, this.text, (SQLiteConnection) obj);
            case 1:
                return LiveChannelDao_Impl.collectChannel(this.number, this.text, (SQLiteConnection) obj);
            case 2:
                return SportsChannelDao_Impl.lockChannel(this.number, this.text, (SQLiteConnection) obj);
            case 3:
                return SportsChannelDao_Impl.setCollect(this.number, this.text, (SQLiteConnection) obj);
            case 4:
                return VodCategoryDao_Impl.queryStaleCategory(this.number, this.text, (SQLiteConnection) obj);
            case 5:
                return VodCategoryDao_Impl.queryCategoriesByTypeAndTitle(this.number, this.text, (SQLiteConnection) obj);
            case 6:
                return VodMovieDao_Impl.queryCountFtsByType(this.number, this.text, (SQLiteConnection) obj);
            default:
                return VodPlayRecordDao_Impl.queryVodRecord(this.number, this.text, (SQLiteConnection) obj);
        }
    }

    /**
     * Behaves like the other constructor: new DaoIntStringFunction("a", 3, 1) and new
     * DaoIntStringFunction(3, "a", 1) both run LiveChannelDao_Impl.collectChannel(3, "a",
     * connection).
     */
    public DaoIntStringFunction(String str, int i, int i2) {
        this.action = i2;
        this.text = str;
        this.number = i;
    }
}
