package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.VodCollect;

/**
 * Selector 0 updates the held VodCollect and 1 inserts it. Any other value deletes it, so the
 * default case is the destructive one.
 */
public final class VodCollectTransactionFunction implements y3.l_2 {
    public final int selector;
    public final VodCollectDao_Impl dao;
    public final VodCollect vodCollect;

    public VodCollectTransactionFunction(VodCollectDao_Impl vodCollectDao_Impl, VodCollect vodCollect, int selector) {
        this.selector = selector;
        this.dao = vodCollectDao_Impl;
        this.vodCollect = vodCollect;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        B0.a_2 connection = (B0.a_2) obj;
        switch (selector) {
            case 0:
                return VodCollectDao_Impl.lambda$updateTask$0(this.dao, this.vodCollect, connection);
            case 1:
                return VodCollectDao_Impl.lambda$insertTask$1(this.dao, this.vodCollect, connection);
            default:
                return VodCollectDao_Impl.lambda$deleteTask$2(this.dao, this.vodCollect, connection);
        }
    }
}
