package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.SportsChannel;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Bundles one channel with its DAO so a single class can run delete, insert or update. The
 * selector picks the operation, and any value other than 0 or 1 runs update.
 */
public final class SportsChannelTransactionFunction implements Function1 {
    public final int selector;
    public final SportsChannelDao_Impl dao;
    public final SportsChannel channel;

    public SportsChannelTransactionFunction(SportsChannelDao_Impl sportsChannelDao_Impl, SportsChannel sportsChannel, int selector) {
        this.selector = selector;
        this.dao = sportsChannelDao_Impl;
        this.channel = sportsChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (selector) {
            case 0:
                return SportsChannelDao_Impl.deleteChannel(this.dao, this.channel, connection);
            case 1:
                return SportsChannelDao_Impl.insertChannel(this.dao, this.channel, connection);
            default:
                return SportsChannelDao_Impl.updateChannelRecord(this.dao, this.channel, connection);
        }
    }
}
