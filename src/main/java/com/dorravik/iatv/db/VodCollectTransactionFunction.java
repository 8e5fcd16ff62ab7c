/*
 * Binds a VodCollectDao_Impl, one VodCollect and a selector so that one Function1 can change a
 * single collect row on a SQLiteConnection. Selector 0 updates, 1 inserts and every other value
 * deletes. This order is different from the category function, where the fallback is update, so
 * selectors must be matched to the right class.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.VodCollect;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class VodCollectTransactionFunction implements Function1 {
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
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (selector) {
            case 0:
                return VodCollectDao_Impl.updateCollect(this.dao, this.vodCollect, connection);
            case 1:
                return VodCollectDao_Impl.insertCollect(this.dao, this.vodCollect, connection);
            // Any selector other than 0 or 1 deletes the bound row, for example 2.
            default:
                return VodCollectDao_Impl.deleteCollect(this.dao, this.vodCollect, connection);
        }
    }
}
