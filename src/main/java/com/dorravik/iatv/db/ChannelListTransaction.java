/*
 * Packages a category id, a timestamp and a channel list so that a query can run later. invoke
 * casts its argument to SQLiteConnection and returns the result of the live-channel query for
 * variant 0, or of the sports-channel query for any other value, negatives included.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChannelListTransaction implements Function1 {
  public final String categoryId;

  public final long updatedAt;

  public final List channels;

  public final int variant;

  public ChannelListTransaction(int variant, long updatedAt, String categoryId, List list) {
    this.variant = variant;
    this.categoryId = categoryId;
    this.updatedAt = updatedAt;
    this.channels = list;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
      return LiveChannelDao_Impl.queryChannelsWithPlayingEpgForCategory(this.categoryId, this.updatedAt, this.channels, (SQLiteConnection) obj);
    }
    return SportsChannelDao_Impl.queryPlayingEpgForCategory(this.categoryId, this.updatedAt, this.channels, (SQLiteConnection) obj);
  }
}
