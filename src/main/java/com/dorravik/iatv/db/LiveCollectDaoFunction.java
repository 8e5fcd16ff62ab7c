/*
 * Binds a LiveCollectDao_Impl and one LiveCollect. invoke inserts that record for action 0 or
 * deletes it for any other action on the SQLiteConnection it receives, and returns the DAO call's
 * result.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.LiveCollect;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class LiveCollectDaoFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    public final LiveCollect collect;
    public final LiveCollectDao_Impl dao;

    public LiveCollectDaoFunction(LiveCollectDao_Impl liveCollectDao_Impl, LiveCollect liveCollect, int i) {
        this.action = i;
        this.dao = liveCollectDao_Impl;
        this.collect = liveCollect;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 inserts; every other code, including 1, deletes, so a mistyped code removes the
        // record.
        switch (this.action) {
            case 0:
                return LiveCollectDao_Impl.runInsert(this.dao, this.collect, (SQLiteConnection) obj);
            default:
                return LiveCollectDao_Impl.runDelete(this.dao, this.collect, (SQLiteConnection) obj);
        }
    }
}
