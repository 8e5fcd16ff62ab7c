package com.dorravik.iatv.db;

import java.util.List;

/**
 * kind 0 inserts the list; every other value runs updateMatchesInTx.
 */
public final class LiveFootballMatchListQuery implements y3.l_2 {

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
        B0.a_2 connection = (B0.a_2) obj;
        switch (i) {
            case 0:
                return LiveFootballMatchDao_Impl.insertMatchesInTx(this.dao, this.list, connection);
            default:
                return LiveFootballMatchDao_Impl.updateMatchesInTx(this.dao, this.list, connection);
        }
    }
}
