package com.dorravik.iatv.db;

import B0.a_2;

import com.dorravik.iatv.bean.LiveHotCategory;

import y3.l_2;

/**
 * Binds one dao and hot category; variant picks the operation.
 */
public final class LiveHotCategoryTransaction implements l_2 {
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
    // Variant 0 inserts; every other value deletes, so an unlisted variant removes the row.
    switch (this.variant) {
      case 0:
      return LiveCategoryDao_Impl.runInsertHot(this.dao, this.hotCategory, (a_2) obj);
    }
    return LiveCategoryDao_Impl.runDeleteHot(this.dao, this.hotCategory, (a_2) obj);
  }
}
