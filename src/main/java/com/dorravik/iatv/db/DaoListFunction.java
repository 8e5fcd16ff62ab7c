/*
 * Holds two untyped values and an action code, and on invoke runs one of three calls with the
 * SQLiteConnection argument. Action 0 inserts an EPG list through a LiveEpgDao_Impl, and 1 counts
 * movies for a RoomRawQuery. Any other value inserts or updates a play record list.
 */
package com.dorravik.iatv.db;

import java.util.List;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DaoListFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    public final Object first;
    public final Object second;

    public DaoListFunction(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts happen only here, so a value of the wrong type for the chosen action fails
        // with ClassCastException at invoke, not at construction.
        switch (this.action) {
            case 0:
                return LiveEpgDao_Impl.runInsertAll(
                    (LiveEpgDao_Impl) this.first,
                    (List) this.second,
                    (SQLiteConnection) obj);
            case 1:
                return VodMovieDao_Impl.queryMoviesCountByFilters(
                    (String) this.first,
                    (RoomRawQuery) this.second,
                    (SQLiteConnection) obj);
            default:
                return VodPlayRecordDao_Impl.insertOrUpdateAllTask(
                    (VodPlayRecordDao_Impl) this.first,
                    (List) this.second,
                    (SQLiteConnection) obj);
        }
    }
}
