/*
 * Implements the empty record DAO. It only keeps the database it is given and reports that no type
 * converters are required.
 */
package com.dorravik.iatv.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class LiveRecordDao_Impl implements LiveRecordDao {
  private final RoomDatabase __db;

  public LiveRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
