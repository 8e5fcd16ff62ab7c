/*
 * Wraps one list-based VodMovieDao_Impl operation as a Function1, so it can be handed on as a
 * function of a connection. The number given at construction picks which static VodMovieDao_Impl
 * method invoke calls with the stored DAO and list.
 */
package com.dorravik.iatv.db;

import java.util.List;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * A DAO call over a list, run against a connection that is cast to SQLiteConnection.
 */
public final class VodMovieDaoTask implements Function1 {
    public final int kind;
    public final VodMovieDao_Impl dao;
    public final List items;

    public VodMovieDaoTask(VodMovieDao_Impl impl, List list, int i) {
        kind = i;
        dao = impl;
        items = list;
    }

    // Runs the list operation of the DAO selected by kind.
    @Override
    public final Object invoke(Object connection) {
        // Values 0 to 4 pick a named operation. Any other value, negative included, falls through
        // to syncMovieList.
        int i = kind;
        // The cast throws ClassCastException if the argument is not an SQLiteConnection.
        SQLiteConnection conn = (SQLiteConnection) connection;
        switch (i) {
            case 0: {
                return VodMovieDao_Impl.applyMovieList(dao, items, conn);
            }
            case 1: {
                return VodMovieDao_Impl.storeMovieList(dao, items, conn);
            }
            case 2: {
                return VodMovieDao_Impl.processMovieList(dao, items, conn);
            }
            case 3: {
                return VodMovieDao_Impl.handleMovieList(dao, items, conn);
            }
            case 4: {
                return VodMovieDao_Impl.writeMovieList(dao, items, conn);
            }
            default: {
                return VodMovieDao_Impl.syncMovieList(dao, items, conn);
            }
        }
    }
}
