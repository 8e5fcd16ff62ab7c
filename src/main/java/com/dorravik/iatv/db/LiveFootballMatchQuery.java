/*
 * Binds a football-match DAO and a single match into a Function1 that is applied later to an
 * SQLiteConnection: kind 0 runs insertMatch, and any other kind runs deleteMatchInTx.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.FootballMatchInfo;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class LiveFootballMatchQuery implements Function1 {

    public final int kind;

    public final LiveFootballMatchDao_Impl dao;

    public final FootballMatchInfo match;

    public LiveFootballMatchQuery(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, FootballMatchInfo footballMatchInfo, int i) {
        this.kind = i;
        this.dao = liveFootballMatchDao_Impl;
        this.match = footballMatchInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be an SQLiteConnection, or the cast throws.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return LiveFootballMatchDao_Impl.insertMatch(this.dao, this.match, connection);
            // Any kind other than 0, not only 1, deletes the match.
            default:
                return LiveFootballMatchDao_Impl.deleteMatchInTx(this.dao, this.match, connection);
        }
    }
}
