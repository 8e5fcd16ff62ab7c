/*
 * Defers a batch channel write. invoke casts its argument to SQLiteConnection and passes the
 * stored LiveChannelDao_Impl and list to a static method of that class. Variant 0 selects
 * updateHotChannelsTx, 1 selects insertChannelsTx, and any other value selects updateChannelsTx.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LiveChannelListTransaction implements Function1 {
  public final LiveChannelDao_Impl dao;

  public final List channels;

  public final int variant;

  public LiveChannelListTransaction(LiveChannelDao_Impl liveChannelDao_Impl, List list, int variant) {
    this.variant = variant;
    this.dao = liveChannelDao_Impl;
    this.channels = list;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
      return LiveChannelDao_Impl.updateHotChannelsTx(this.dao, this.channels, (SQLiteConnection) obj);
      case 1:
      return LiveChannelDao_Impl.insertChannelsTx(this.dao, this.channels, (SQLiteConnection) obj);
    }
    return LiveChannelDao_Impl.updateChannelsTx(this.dao, this.channels, (SQLiteConnection) obj);
  }
}
