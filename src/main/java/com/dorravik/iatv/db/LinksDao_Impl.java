/*
 * Implements the empty links DAO by holding the Room database it was built with; it needs no type
 * converters.
 */
package com.dorravik.iatv.db;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class LinksDao_Impl implements LinksDao {

    private final RoomDatabase __db;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public LinksDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }
}
