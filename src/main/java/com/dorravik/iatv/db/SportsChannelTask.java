/*
 * Wraps one of two batch writes on SportsChannelDao_Impl as a function of a SQLite connection, so
 * it can be passed to code that supplies the connection. Variant 0 inserts the list, and any other
 * value updates it, both on the given DAO instance.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SportsChannelTask implements Function1 {
    public final int variant;
    public final SportsChannelDao_Impl dao;
    public final List items;

    public SportsChannelTask(SportsChannelDao_Impl dao, List list, int i) {
        this.variant = i;
        this.dao = dao;
        this.items = list;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.variant) {
            case 0:
                return SportsChannelDao_Impl.insertChannelsList(dao, items, (SQLiteConnection) _connection);
            default:
                return SportsChannelDao_Impl.updateChannelsList(dao, items, (SQLiteConnection) _connection);
        }
    }
}
