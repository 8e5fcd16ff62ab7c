/*
 * Carries the seven column values of one category update, so a caller can build it first and run
 * it once a connection is available. invoke forwards those values, in a fixed order, together with
 * the cast SQLiteConnection to a static update method and returns its result.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class LiveCategoryUpdateTransaction implements Function1 {
  public final String categoryId;

  public final String title;

  public final int parentId;

  public final String sequence;

  public final String idsString;

  public final boolean locked;

  public final String icon;

  public final int variant;

  /**
   * The constructor takes locked before icon, and every branch of invoke forwards the values in
   * this same order.
   */
  public LiveCategoryUpdateTransaction(String categoryId, String title, int parentId, String sequence, String idsString, boolean locked, String icon, int variant) {
    this.variant = variant;
    this.categoryId = categoryId;
    this.title = title;
    this.parentId = parentId;
    this.sequence = sequence;
    this.idsString = idsString;
    this.locked = locked;
    this.icon = icon;
  }

  @Override
  public final Object invoke(Object obj) {
    // Variants 0 and 1 call LiveCategoryDao_Impl, and every other value calls
    // SportsCategoryDao_Impl. One holder therefore serves updates for both DAO classes.
    switch (this.variant) {
      case 0:
      return LiveCategoryDao_Impl.runUpdateLiveCategory(this.categoryId, this.title, this.parentId, this.sequence, this.idsString, this.locked, this.icon, (SQLiteConnection) obj);
      case 1:
      return LiveCategoryDao_Impl.runUpdateHotRow(this.categoryId, this.title, this.parentId, this.sequence, this.idsString, this.locked, this.icon, (SQLiteConnection) obj);
    }
    return SportsCategoryDao_Impl.updateFields(this.categoryId, this.title, this.parentId, this.sequence, this.idsString, this.locked, this.icon, (SQLiteConnection) obj);
  }
}
