/*
 * Binds one LiveCategory and its dao to a Function1 for later execution. invoke casts its argument
 * to SQLiteConnection and passes dao, category and connection to a static LiveCategoryDao_Impl
 * method chosen by variant, then returns that method's result.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import com.dorravik.iatv.bean.LiveCategory;

import kotlin.jvm.functions.Function1;

public final class LiveCategoryTransaction implements Function1 {
  public final LiveCategoryDao_Impl dao;

  public final LiveCategory category;

  public final int variant;

  public LiveCategoryTransaction(LiveCategoryDao_Impl liveCategoryDao_Impl, LiveCategory liveCategory, int variant) {
    this.variant = variant;
    this.dao = liveCategoryDao_Impl;
    this.category = liveCategory;
  }

  @Override
  public final Object invoke(Object obj) {
    // Variant 0 runs runDelete, 1 runs runUpdateRow and 2 runs runLock. Any other value, negative
    // ones included, runs runIgnore.
    switch (this.variant) {
      case 0:
      return LiveCategoryDao_Impl.runDelete(this.dao, this.category, (SQLiteConnection) obj);
      case 1:
      return LiveCategoryDao_Impl.runUpdateRow(this.dao, this.category, (SQLiteConnection) obj);
      case 2:
      return LiveCategoryDao_Impl.runLock(this.dao, this.category, (SQLiteConnection) obj);
    }
    return LiveCategoryDao_Impl.runIgnore(this.dao, this.category, (SQLiteConnection) obj);
  }
}
