/*
 * Binds a VodCategoryDao_Impl, a category list and a selector so that one Function1 can run a list
 * operation on a SQLiteConnection. Selector 0 inserts, 1 deletes and every other value updates.
 * Each case passes the dao, the list and the connection to a static helper on the DAO and returns
 * that helper's result.
 */
package com.dorravik.iatv.db;

import java.util.List;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class VodCategoryTransactionFunction implements Function1 {
    public final int selector;
    public final VodCategoryDao_Impl dao;
    /**
     * This is the caller's list reference, so changes made to it before invoke are visible to the
     * operation.
     */
    public final List categories;

    public VodCategoryTransactionFunction(VodCategoryDao_Impl vodCategoryDao_Impl, List list, int selector) {
        this.selector = selector;
        this.dao = vodCategoryDao_Impl;
        this.categories = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (selector) {
            case 0:
                return VodCategoryDao_Impl.lambda$insertAll$0(this.dao, this.categories, connection);
            case 1:
                return VodCategoryDao_Impl.lambda$deleteAll$2(this.dao, this.categories, connection);
            // Any selector other than 0 or 1 runs the update, for example 2 or -5.
            default:
                return VodCategoryDao_Impl.lambda$updateAll$1(this.dao, this.categories, connection);
        }
    }
}
