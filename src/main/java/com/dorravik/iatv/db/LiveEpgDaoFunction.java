/*
 * Binds a LiveEpgDao_Impl and a LiveEpg. invoke updates that entry for action 0 or deletes it for
 * any other action on the given SQLiteConnection, and returns the result.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.LiveEpg;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class LiveEpgDaoFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    public final LiveEpgDao_Impl dao;
    public final LiveEpg epg;

    public LiveEpgDaoFunction(LiveEpgDao_Impl liveEpgDao_Impl, LiveEpg liveEpg, int i) {
        this.action = i;
        this.dao = liveEpgDao_Impl;
        this.epg = liveEpg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The DAO and the entry go straight to static methods, and nothing here checks them for
        // null before the call.
        switch (this.action) {
            case 0:
                return LiveEpgDao_Impl.runUpdate(this.dao, this.epg, (SQLiteConnection) obj);
            default:
                return LiveEpgDao_Impl.runDelete(this.dao, this.epg, (SQLiteConnection) obj);
        }
    }
}
