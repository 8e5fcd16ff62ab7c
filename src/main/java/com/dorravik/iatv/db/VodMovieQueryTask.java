/*
 * Wraps a VodMovieDao_Impl movie query that takes a string key, a list, offset, limit and a count
 * as a Function1 over a connection. kind 0 runs searchMovies and any other value runs
 * filterMovies, both with the same five stored arguments.
 */
package com.dorravik.iatv.db;

import java.util.List;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class VodMovieQueryTask implements Function1 {
    public final int count;
    public final int kind;
    public final String key;
    public final int limit;
    public final List items;
    public final int offset;

    /**
     * The fifth argument i is stored as count, and kind is the last argument.
     */
    public VodMovieQueryTask(String key, List list, int offset, int limit, int i, int kind) {
        this.kind = kind;
        this.key = key;
        this.items = list;
        this.offset = offset;
        this.limit = limit;
        this.count = i;
    }

    // Runs the query of the DAO selected by kind.
    @Override
    public final Object invoke(Object connection) {
        switch (kind) {
            case 0: {
                SQLiteConnection conn = (SQLiteConnection) connection;
                return VodMovieDao_Impl.searchMovies(key, items, offset, limit, count, conn);
            }
            // Any kind other than 0 ends up here. The connection cast throws ClassCastException if
            // the argument is not an SQLiteConnection.
            default: {
                SQLiteConnection conn = (SQLiteConnection) connection;
                return VodMovieDao_Impl.filterMovies(key, items, offset, limit, count, conn);
            }
        }
    }
}
