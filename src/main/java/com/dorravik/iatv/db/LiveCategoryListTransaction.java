/*
 * Defers a batch category write on a LiveCategoryDao_Impl. invoke receives the SQLiteConnection
 * and hands the stored dao, category list and connection to a static method of that class. Variant
 * 0 selects insertAndReturnIds, 1 selects runUpdateCategory, and any other value selects
 * runUpdateHotCategory.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LiveCategoryListTransaction implements Function1 {
  public final LiveCategoryDao_Impl dao;

  public final List categories;

  public final int variant;

  public LiveCategoryListTransaction(LiveCategoryDao_Impl liveCategoryDao_Impl, List list, int variant) {
    this.variant = variant;
    this.dao = liveCategoryDao_Impl;
    this.categories = list;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
      return LiveCategoryDao_Impl.insertAndReturnIds(this.dao, this.categories, (SQLiteConnection) obj);
      case 1:
      return LiveCategoryDao_Impl.runUpdateCategory(this.dao, this.categories, (SQLiteConnection) obj);
    }
    return LiveCategoryDao_Impl.runUpdateHotCategory(this.dao, this.categories, (SQLiteConnection) obj);
  }
}
