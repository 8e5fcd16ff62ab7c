package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.SportsChannel;

/**
 * Bundles one channel with its DAO so a single class can run lock, unlock or insert. The selector
 * picks the operation, and any value other than 0 or 1 runs insert.
 */
public final class SportsChannelTransactionFunction implements y3.l_2 {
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
        B0.a_2 connection = (B0.a_2) obj;
        switch (selector) {
            case 0:
                return SportsChannelDao_Impl.lambda$lock_channel$1(this.dao, this.channel, connection);
            case 1:
                return SportsChannelDao_Impl.lambda$unlock_channel$2(this.dao, this.channel, connection);
            default:
                return SportsChannelDao_Impl.lambda$insert$0(this.dao, this.channel, connection);
        }
    }
}
