/*
 * Packs the arguments of one of three DAO calls into a Function1 that runs later on an
 * SQLiteConnection. The constructor used fixes kind: (String, Long, Long) gives 0, (String, Long,
 * String) gives 1, and the DAO plus raw-query form gives 2.
 */
package com.dorravik.iatv.db;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DaoQueryFunction implements Function1 {
    public final int kind;
    /**
     * Holds a Long for kinds 0 and 1 but the VodMovieDao_Impl for kind 2.
     */
    public final Object longArg;
    public final String name;
    public final Object extra;

    public DaoQueryFunction(VodMovieDao_Impl dao, String str, RoomRawQuery query) {
        this.kind = 2;
        this.longArg = dao;
        this.name = str;
        this.extra = query;
    }

    public DaoQueryFunction(String name, Long longArg, Long extra) {
        this.kind = 0;
        this.name = name;
        this.longArg = longArg;
        this.extra = extra;
    }

    public DaoQueryFunction(String name, Long longArg, String extra) {
        this.kind = 1;
        this.name = name;
        this.extra = extra;
        this.longArg = longArg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LiveEpgDateDao_Impl.queryRecentDates(this.name, (Long)this.longArg, (Long)this.extra, (SQLiteConnection) obj);
            case 1:
                // extra is passed before longArg here, in the parameter order updateEtagRows
                // takes.
                return LiveEpgDateDao_Impl.updateEtagRows(this.name, (String)this.extra, (Long)this.longArg, (SQLiteConnection) obj);
            case 2:
            default:
                // Kind 2 and any unknown kind both run the movie filter query.
                return VodMovieDao_Impl.runFindMoviesByFilters((VodMovieDao_Impl) this.longArg, this.name, (RoomRawQuery)this.extra, (SQLiteConnection) obj);
        }
    }
}
