/*
 * Binds a sports-category DAO and a list into a Function1 that is applied later to an
 * SQLiteConnection: kind 0 runs runUpdateCategories, and any other kind runs runInsert.
 */
package com.dorravik.iatv.db;

import java.util.List;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class SportsCategoryListQuery implements Function1 {

    public final int kind;

    public final SportsCategoryDao_Impl dao;

    public final List list;

    public SportsCategoryListQuery(SportsCategoryDao_Impl sportsCategoryDao_Impl, List list, int i) {
        this.kind = i;
        this.dao = sportsCategoryDao_Impl;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be an SQLiteConnection, or the cast throws.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return SportsCategoryDao_Impl.runUpdateCategories(this.dao, this.list, connection);
            // Unknown kinds fall through to the insert.
            default:
                return SportsCategoryDao_Impl.runInsert(this.dao, this.list, connection);
        }
    }
}
