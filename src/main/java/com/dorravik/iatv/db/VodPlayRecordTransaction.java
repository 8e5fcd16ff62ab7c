/*
 * Holds one VodPlayRecord and its dao until invoke receives an SQLiteConnection, then runs one of
 * six static VodPlayRecordDao_Impl write methods chosen by variant. The argument must be an
 * SQLiteConnection, or the cast throws ClassCastException.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import com.dorravik.iatv.bean.VodPlayRecord;

import kotlin.jvm.functions.Function1;

public final class VodPlayRecordTransaction implements Function1 {
  public final VodPlayRecordDao_Impl dao;

  public final VodPlayRecord record;

  public final int variant;

  public VodPlayRecordTransaction(VodPlayRecordDao_Impl vodPlayRecordDao_Impl, VodPlayRecord vodPlayRecord, int variant) {
    this.variant = variant;
    this.dao = vodPlayRecordDao_Impl;
    this.record = vodPlayRecord;
  }

  @Override
  public final Object invoke(Object obj) {
    // Variant 0 runs deleteTask, 1 insertTask, 2 insertOrReplaceTask, 3 updateTask and 4
    // upsertTask. Every other value, negatives included, falls through to insertIgnoreTask.
    switch (this.variant) {
      case 0:
      return VodPlayRecordDao_Impl.deleteTask(this.dao, this.record, (SQLiteConnection) obj);
      case 1:
      return VodPlayRecordDao_Impl.insertTask(this.dao, this.record, (SQLiteConnection) obj);
      case 2:
      return VodPlayRecordDao_Impl.insertOrReplaceTask(this.dao, this.record, (SQLiteConnection) obj);
      case 3:
      return VodPlayRecordDao_Impl.updateTask(this.dao, this.record, (SQLiteConnection) obj);
      case 4:
      return VodPlayRecordDao_Impl.upsertTask(this.dao, this.record, (SQLiteConnection) obj);
    }
    return VodPlayRecordDao_Impl.insertIgnoreTask(this.dao, this.record, (SQLiteConnection) obj);
  }
}
