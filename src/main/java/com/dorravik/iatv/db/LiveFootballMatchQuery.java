package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.FootballMatchInfo;

/**
 * kind 0 inserts the match; every other value, not only 1, deletes it.
 */
public final class LiveFootballMatchQuery implements y3.l_2 {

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
        B0.a_2 connection = (B0.a_2) obj;
        switch (i) {
            case 0:
                return LiveFootballMatchDao_Impl.insertMatchInTx(this.dao, this.match, connection);
            default:
                return LiveFootballMatchDao_Impl.deleteMatchInTx(this.dao, this.match, connection);
        }
    }
}
