package com.dorravik.iatv.db;

import B0.a_2;

import com.dorravik.iatv.bean.VodPlayRecord;

import y3.l_2;

/**
 * Binds one dao and play record; variant picks the write.
 */
public final class VodPlayRecordTransaction implements l_2 {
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
    // 0 deletes, 1 inserts, 2 inserts or replaces, 3 updates, and 4 upserts. Any other value runs
    // insertIgnoreTask.
    switch (this.variant) {
      case 0:
      return VodPlayRecordDao_Impl.deleteTask(this.dao, this.record, (a_2) obj);
      case 1:
      return VodPlayRecordDao_Impl.insertTask(this.dao, this.record, (a_2) obj);
      case 2:
      return VodPlayRecordDao_Impl.insertOrReplaceTask(this.dao, this.record, (a_2) obj);
      case 3:
      return VodPlayRecordDao_Impl.updateTask(this.dao, this.record, (a_2) obj);
      case 4:
      return VodPlayRecordDao_Impl.upsertTask(this.dao, this.record, (a_2) obj);
    }
    return VodPlayRecordDao_Impl.insertIgnoreTask(this.dao, this.record, (a_2) obj);
  }
}
