/*
 * Defers a bulk EPG-date write over a list until a connection is supplied: kind 0 runs
 * ignoreAllInTx, and any other kind runs insertReplacingInTx, both with the stored DAO and list.
 */
package com.dorravik.iatv.db;

import java.util.List;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class LiveEpgDateListQuery implements Function1 {

    public final int kind;

    public final LiveEpgDateDao_Impl dao;

    public final List list;

    public LiveEpgDateListQuery(LiveEpgDateDao_Impl liveEpgDateDao_Impl, List list, int i) {
        this.kind = i;
        this.dao = liveEpgDateDao_Impl;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The invoke argument must be an SQLiteConnection, or the cast throws before any write.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return LiveEpgDateDao_Impl.ignoreAllInTx(this.dao, this.list, connection);
            default:
                return LiveEpgDateDao_Impl.insertReplacingInTx(this.dao, this.list, connection);
        }
    }
}
