/*
 * Holds one LiveHotChannel and its dao until invoke supplies an SQLiteConnection. Variant 0 runs
 * insertHotChannelTx and every other value, negatives included, runs deleteHotChannelTx. Both are
 * static on LiveChannelDao_Impl, and their result is returned unchanged.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import com.dorravik.iatv.bean.LiveHotChannel;

import kotlin.jvm.functions.Function1;

public final class LiveHotChannelTransaction implements Function1 {
  public final LiveChannelDao_Impl dao;

  public final LiveHotChannel hotChannel;

  public final int variant;

  public LiveHotChannelTransaction(LiveChannelDao_Impl liveChannelDao_Impl, LiveHotChannel liveHotChannel, int variant) {
    this.variant = variant;
    this.dao = liveChannelDao_Impl;
    this.hotChannel = liveHotChannel;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
      return LiveChannelDao_Impl.insertHotChannelTx(this.dao, this.hotChannel, (SQLiteConnection) obj);
    }
    return LiveChannelDao_Impl.deleteHotChannelTx(this.dao, this.hotChannel, (SQLiteConnection) obj);
  }
}
