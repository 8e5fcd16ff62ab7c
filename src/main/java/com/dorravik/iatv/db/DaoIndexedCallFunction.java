/*
 * Binds one int to an action code. On invoke, it hands that int and the argument, cast to
 * SQLiteConnection, to one of sixteen DAO calls, returning that call's result unchanged. The calls
 * span the live channel, sports channel, VOD category, collect, movie and play record DAOs. The
 * constructor takes the value first and the action second, so new DaoIndexedCallFunction(5, 12)
 * runs VodPlayRecordDao_Impl.queryRecentRecords(5, connection).
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DaoIndexedCallFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    /**
     * Passed unchanged as the only non-connection argument to each mapped call, so its meaning
     * depends on the call that the action selects.
     */
    public final int value;

    public DaoIndexedCallFunction(int i, int i2) {
        this.action = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Actions 0 to 15 each map to exactly one call. Values outside that range fall to the
        // default branch, which ends in an exception instead of a result.
        switch (this.action) {
            case 0:
                return LiveChannelDao_Impl.queryChannelByNumber(this.value, (SQLiteConnection) obj);
            case 1:
                return SportsChannelDao_Impl.queryChannelByNumber(this.value, (SQLiteConnection) obj);
            case 2:
                return VodCategoryDao_Impl.queryCategoriesByType(this.value, (SQLiteConnection) obj);
            case 3:
                return VodCollectDao_Impl.queryAllCollectsSortedByType(this.value, (SQLiteConnection) obj);
            case 4:
                return VodCollectDao_Impl.deleteAllByType(this.value, (SQLiteConnection) obj);
            case 5:
                return VodCollectDao_Impl.queryCollectsByType(this.value, (SQLiteConnection) obj);
            case 6:
                return VodMovieDao_Impl.queryCountByTypeDistinct(this.value, (SQLiteConnection) obj);
            case 7:
                return VodMovieDao_Impl.queryCountByType(this.value, (SQLiteConnection) obj);
            case 8:
                return VodMovieDao_Impl.queryCountByChinaDistinct(this.value, (SQLiteConnection) obj);
            case 9:
                return VodMovieDao_Impl.queryAllGenreStrings(this.value, (SQLiteConnection) obj);
            case 10:
                return VodMovieDao_Impl.queryDistinctCountries(this.value, (SQLiteConnection) obj);
            case 11:
                return VodMovieDao_Impl.queryDistinctYears(this.value, (SQLiteConnection) obj);
            case 12:
                return VodPlayRecordDao_Impl.queryRecentRecords(this.value, (SQLiteConnection) obj);
            case 13:
                return VodPlayRecordDao_Impl.deleteAllByTypeTask(this.value, (SQLiteConnection) obj);
            case 14:
                return VodPlayRecordDao_Impl.queryRecentRecordsFlowable(this.value, (SQLiteConnection) obj);
            case 15:
                return VodPlayRecordDao_Impl.queryAllRecordsSortedByType(this.value, (SQLiteConnection) obj);
            default:
                int intValue = ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException(
                    "Collection doesn't contain element at index "
                        + this.value
                        + ".");
        }
    }
}
