/*
 * Binds a football-match DAO and a list of matches into a Function1, so the chosen bulk write runs
 * only when a caller applies it to an SQLiteConnection.
 */
package com.dorravik.iatv.db;

import java.util.List;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 inserts the list; every other value runs updateMatches.
 */
public final class LiveFootballMatchListQuery implements Function1 {

    public final int kind;

    public final LiveFootballMatchDao_Impl dao;

    public final List list;

    public LiveFootballMatchListQuery(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, List list, int i) {
        this.kind = i;
        this.dao = liveFootballMatchDao_Impl;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The list is passed on unchanged; if the argument is not an SQLiteConnection, the cast
        // throws before any write happens.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return LiveFootballMatchDao_Impl.insertMatchesList(this.dao, this.list, connection);
            default:
                return LiveFootballMatchDao_Impl.updateMatches(this.dao, this.list, connection);
        }
    }
}
