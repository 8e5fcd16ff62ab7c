/*
 * Captures a string key and a list so that a DAO call can run once a connection exists. invoke
 * casts its argument to SQLiteConnection and passes key, list and connection to one of eleven
 * static methods spread over six DAO implementation classes. It returns that method's result
 * unchanged as Object.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KeyListQuery implements Function1 {
  public final String key;

  public final List items;

  public final int variant;

  public KeyListQuery(String key, List list, int variant) {
    this.variant = variant;
    this.key = key;
    this.items = list;
  }

  @Override
  public final Object invoke(Object obj) {
    // Variants 0 to 9 each select one method. Every other value, including negatives, falls
    // through to deleteAllInIdsTask, so a mistyped variant still runs a call instead of failing.
    switch (this.variant) {
      case 0:
      return LiveChannelDao_Impl.queryHotCategoryChannels2(this.key, this.items, (SQLiteConnection) obj);
      case 1:
      return LiveChannelDao_Impl.queryHotCategoryChannels(this.key, this.items, (SQLiteConnection) obj);
      case 2:
      return LiveChannelDao_Impl.queryCategoryChannels(this.key, this.items, (SQLiteConnection) obj);
      case 3:
      return LiveChannelDao_Impl.queryChannelsByCategory(this.key, this.items, (SQLiteConnection) obj);
      case 4:
      return LiveEpgDateDao_Impl.queryByEpgIds(this.key, this.items, (SQLiteConnection) obj);
      case 5:
      return SportsChannelDao_Impl.queryByCategoryIds(this.key, this.items, (SQLiteConnection) obj);
      case 6:
      return SportsChannelDao_Impl.queryCategoryChannels(this.key, this.items, (SQLiteConnection) obj);
      case 7:
      return VodCollectDao_Impl.doDeleteMoviesIn(this.key, this.items, (SQLiteConnection) obj);
      case 8:
      return VodMovieDao_Impl.queryCountByCategoryIdsDistinct(this.key, this.items, (SQLiteConnection) obj);
      case 9:
      return VodMovieDao_Impl.runDeleteAll(this.key, this.items, (SQLiteConnection) obj);
    }
    return VodPlayRecordDao_Impl.deleteAllInIdsTask(this.key, this.items, (SQLiteConnection) obj);
  }
}
