/*
 * Holds one LiveHotCategory and its dao until invoke supplies an SQLiteConnection. Variant 0 runs
 * runInsertHot and every other value, negatives included, runs runDeleteHot. Both are static on
 * LiveCategoryDao_Impl, and their result is returned unchanged.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import com.dorravik.iatv.bean.LiveHotCategory;

import kotlin.jvm.functions.Function1;

public final class LiveHotCategoryTransaction implements Function1 {
  public final LiveCategoryDao_Impl dao;

  public final LiveHotCategory hotCategory;

  public final int variant;

  public LiveHotCategoryTransaction(LiveCategoryDao_Impl liveCategoryDao_Impl, LiveHotCategory liveHotCategory, int variant) {
    this.variant = variant;
    this.dao = liveCategoryDao_Impl;
    this.hotCategory = liveHotCategory;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
      return LiveCategoryDao_Impl.runInsertHot(this.dao, this.hotCategory, (SQLiteConnection) obj);
    }
    return LiveCategoryDao_Impl.runDeleteHot(this.dao, this.hotCategory, (SQLiteConnection) obj);
  }
}
