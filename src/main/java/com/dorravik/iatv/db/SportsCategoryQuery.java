/*
 * Binds a sports-category DAO and one category into a Function1 that is applied later to an
 * SQLiteConnection, with kind choosing the operation: 0 ignore, 1 delete, 2 lock, anything else
 * update.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.SportsCategory;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class SportsCategoryQuery implements Function1 {

    public final int kind;

    public final SportsCategoryDao_Impl dao;

    public final SportsCategory category;

    public SportsCategoryQuery(SportsCategoryDao_Impl sportsCategoryDao_Impl, SportsCategory sportsCategory, int i) {
        this.kind = i;
        this.dao = sportsCategoryDao_Impl;
        this.category = sportsCategory;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be an SQLiteConnection, or the cast throws before any DAO call.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return SportsCategoryDao_Impl.runIgnore(this.dao, this.category, connection);
            case 1:
                return SportsCategoryDao_Impl.runDelete(this.dao, this.category, connection);
            case 2:
                return SportsCategoryDao_Impl.runLock(this.dao, this.category, connection);
            // Any kind outside 0 to 2 runs the update.
            default:
                return SportsCategoryDao_Impl.runUpdate(this.dao, this.category, connection);
        }
    }
}
