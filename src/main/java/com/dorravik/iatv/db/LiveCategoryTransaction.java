package com.dorravik.iatv.db;

import B0.a_2;

import com.dorravik.iatv.bean.LiveCategory;

import y3.l_2;

/**
 * Binds one dao and category, so an instance performs a single operation chosen by variant.
 */
public final class LiveCategoryTransaction implements l_2 {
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
    // 0 deletes, 1 updates the row, 2 runs the lock, and any other value runs runIgnore.
    switch (this.variant) {
      case 0:
      return LiveCategoryDao_Impl.runDelete(this.dao, this.category, (a_2) obj);
      case 1:
      return LiveCategoryDao_Impl.runUpdateRow(this.dao, this.category, (a_2) obj);
      case 2:
      return LiveCategoryDao_Impl.runLock(this.dao, this.category, (a_2) obj);
    }
    return LiveCategoryDao_Impl.runIgnore(this.dao, this.category, (a_2) obj);
  }
}
