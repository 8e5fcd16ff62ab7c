/*
 * Runs one connection-only DAO operation through a single Function1 class. The constructor fixes
 * an integer selector, and invoke casts its argument to SQLiteConnection and calls the static DAO
 * helper that the selector names, returning that helper's result unchanged. Selectors 0 to 12
 * reach queries and deletes on the sports channel, VOD category, collect, movie, search-record and
 * play-record DAOs.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DaoQueryDispatcher implements Function1 {
    /**
     * Fixed at construction and read on every invoke, so one instance always runs the same
     * operation.
     */
    public final int selector;

    public DaoQueryDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        // Any argument that is not an SQLiteConnection fails here with a ClassCastException before
        // any DAO code runs.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (selector) {
            case 0:
                return SportsChannelDao_Impl.queryFirstRecord(connection);
            case 1:
                return SportsChannelDao_Impl.deleteAllChannels(connection);
            case 2:
                return SportsChannelDao_Impl.queryPlayRecord(connection);
            case 3:
                return VodCategoryDao_Impl.lambda$getTopLevelCategories$5(connection);
            case 4:
                return VodCategoryDao_Impl.lambda$getAllCategories$6(connection);
            case 5:
                return VodCollectDao_Impl.lambda$getAllSortedByLastUpdated$5(connection);
            case 6:
                return VodCollectDao_Impl.lambda$deleteAllTask$6(connection);
            case 7:
                return VodMovieDao_Impl.lambda$findAllMovies$14(connection);
            case 8:
                return VodMovieSearchRecordDao_Impl.lambda$deleteAll$8(connection);
            case 9:
                return VodMovieSearchRecordDao_Impl.lambda$getAll$7(connection);
            case 10:
                return VodPlayRecordDao_Impl.lambda$getCount$13(connection);
            case 11:
                return VodPlayRecordDao_Impl.lambda$findAllTask$11(connection);
            case 12:
                return VodPlayRecordDao_Impl.lambda$findAllTaskSortByDesc$9(connection);
            // Every selector outside 0 to 12 lands here, so for example 13, 99 or -1 all delete
            // every play record.
            default:
                return VodPlayRecordDao_Impl.lambda$deleteAllTask$10(connection);
        }
    }
}
