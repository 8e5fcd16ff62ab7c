/*
 * Wraps one of three VodMovieDao_Impl range queries as a Function1 over a connection. The three
 * stored ints are passed in their stored order, and kind picks the query.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * A DAO call taking three int values, run against a connection cast to SQLiteConnection.
 */
public final class VodMovieIntTask implements Function1 {
    public final int firstValue;
    public final int kind;
    public final int secondValue;
    public final int thirdValue;

    /**
     * kind is the last constructor argument. The other three ints are kept in the order given.
     */
    public VodMovieIntTask(
            int firstValue, int secondValue, int thirdValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    // Runs the query of the DAO selected by kind.
    @Override
    public final Object invoke(Object connection) {
        int i = kind;
        SQLiteConnection conn = (SQLiteConnection) connection;
        switch (i) {
            case 0: {
                return VodMovieDao_Impl.queryMovieRange(firstValue, secondValue, thirdValue, conn);
            }
            case 1: {
                return VodMovieDao_Impl.loadMovieRange(firstValue, secondValue, thirdValue, conn);
            }
            // Any kind other than 0 or 1 runs fetchMovieRange.
            default: {
                return VodMovieDao_Impl.fetchMovieRange(firstValue, secondValue, thirdValue, conn);
            }
        }
    }
}
