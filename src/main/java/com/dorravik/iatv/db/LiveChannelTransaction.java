/*
 * Wraps one LiveChannel write on a LiveChannelDao_Impl for later execution. invoke casts its
 * argument to SQLiteConnection and calls deleteChannelTx for variant 0, insertChannelTx for 1 and
 * updateChannelTx for any other value. It returns whatever that method returns.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import com.dorravik.iatv.bean.LiveChannel;

import kotlin.jvm.functions.Function1;

public final class LiveChannelTransaction implements Function1 {
  public final LiveChannelDao_Impl dao;

  public final LiveChannel channel;

  public final int variant;

  public LiveChannelTransaction(LiveChannelDao_Impl liveChannelDao_Impl, LiveChannel liveChannel, int variant) {
    this.variant = variant;
    this.dao = liveChannelDao_Impl;
    this.channel = liveChannel;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
      return LiveChannelDao_Impl.deleteChannelTx(this.dao, this.channel, (SQLiteConnection) obj);
      case 1:
      return LiveChannelDao_Impl.insertChannelTx(this.dao, this.channel, (SQLiteConnection) obj);
    }
    return LiveChannelDao_Impl.updateChannelTx(this.dao, this.channel, (SQLiteConnection) obj);
  }
}
