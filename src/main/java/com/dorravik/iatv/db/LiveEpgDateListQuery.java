package com.dorravik.iatv.db;

import java.util.List;

/**
 * kind 0 runs ignoreAllInTx on the list; every other value runs insertReplacingInTx.
 */
public final class LiveEpgDateListQuery implements y3.l_2 {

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
        B0.a_2 connection = (B0.a_2) obj;
        switch (i) {
            case 0:
                return LiveEpgDateDao_Impl.ignoreAllInTx(this.dao, this.list, connection);
            default:
                return LiveEpgDateDao_Impl.insertReplacingInTx(this.dao, this.list, connection);
        }
    }
}
