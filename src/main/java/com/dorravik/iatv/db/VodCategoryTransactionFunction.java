package com.dorravik.iatv.db;

import java.util.List;

/**
 * Runs one list operation on the held categories through the held DAO. Selector 0 inserts, 1
 * deletes, and any other value updates the whole list.
 */
public final class VodCategoryTransactionFunction implements y3.l_2 {
    public final int selector;
    public final VodCategoryDao_Impl dao;
    public final List categories;

    public VodCategoryTransactionFunction(VodCategoryDao_Impl vodCategoryDao_Impl, List list, int selector) {
        this.selector = selector;
        this.dao = vodCategoryDao_Impl;
        this.categories = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        B0.a_2 connection = (B0.a_2) obj;
        switch (selector) {
            case 0:
                return VodCategoryDao_Impl.lambda$insertAll$0(this.dao, this.categories, connection);
            case 1:
                return VodCategoryDao_Impl.lambda$deleteAll$2(this.dao, this.categories, connection);
            default:
                return VodCategoryDao_Impl.lambda$updateAll$1(this.dao, this.categories, connection);
        }
    }
}
