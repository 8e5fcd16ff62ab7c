/*
 * Holds one VodMovieSearchRecord and its dao until invoke receives an SQLiteConnection. Variant 0
 * calls deleteRecord and every other value calls insertOrUpdateRecord, both static on
 * VodMovieSearchRecordDao_Impl. That call's result is returned unchanged as Object.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import com.dorravik.iatv.bean.VodMovieSearchRecord;

import kotlin.jvm.functions.Function1;

public final class VodMovieSearchRecordTransaction implements Function1 {
  public final VodMovieSearchRecordDao_Impl dao;

  public final VodMovieSearchRecord record;

  public final int variant;

  public VodMovieSearchRecordTransaction(VodMovieSearchRecordDao_Impl vodMovieSearchRecordDao_Impl, VodMovieSearchRecord vodMovieSearchRecord, int variant) {
    this.variant = variant;
    this.dao = vodMovieSearchRecordDao_Impl;
    this.record = vodMovieSearchRecord;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
      return VodMovieSearchRecordDao_Impl.deleteRecord(this.dao, this.record, (SQLiteConnection) obj);
    }
    return VodMovieSearchRecordDao_Impl.insertOrUpdateRecord(this.dao, this.record, (SQLiteConnection) obj);
  }
}
