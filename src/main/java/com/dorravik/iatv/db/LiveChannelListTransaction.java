package com.dorravik.iatv.db;

import B0.a_2;

import java.util.List;

import y3.l_2;

public final class LiveChannelListTransaction implements l_2 {
  public final LiveChannelDao_Impl dao;

  /**
   * The list is untyped, so its elements must match what the chosen call expects.
   */
  public final List channels;

  public final int variant;

  public LiveChannelListTransaction(LiveChannelDao_Impl liveChannelDao_Impl, List list, int variant) {
    this.variant = variant;
    this.dao = liveChannelDao_Impl;
    this.channels = list;
  }

  @Override
  public final Object invoke(Object obj) {
    // 0 updates hot channels, 1 inserts channels, and any other value updates channels.
    switch (this.variant) {
      case 0:
      return LiveChannelDao_Impl.updateHotChannelsTx(this.dao, this.channels, (a_2) obj);
      case 1:
      return LiveChannelDao_Impl.insertChannelsTx(this.dao, this.channels, (a_2) obj);
    }
    return LiveChannelDao_Impl.updateChannelsTx(this.dao, this.channels, (a_2) obj);
  }
}
