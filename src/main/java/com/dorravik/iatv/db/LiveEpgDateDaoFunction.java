/*
 * Binds a LiveEpgDateDao_Impl and a LiveEpgDate. invoke runs updateInTx for action 0 or deleteInTx
 * for any other action on the given SQLiteConnection, and returns its result.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.LiveEpgDate;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class LiveEpgDateDaoFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    public final LiveEpgDate date;
    public final LiveEpgDateDao_Impl dao;

    public LiveEpgDateDaoFunction(LiveEpgDateDao_Impl liveEpgDateDao_Impl, LiveEpgDate liveEpgDate, int i) {
        this.action = i;
        this.dao = liveEpgDateDao_Impl;
        this.date = liveEpgDate;
    }

    @Override
    public final Object invoke(Object obj) {
        // As in the other single-entity functions here, the delete is the default branch, so every
        // code other than 0 deletes the date.
        switch (this.action) {
            case 0:
                return LiveEpgDateDao_Impl.updateInTx(this.dao, this.date, (SQLiteConnection) obj);
            default:
                return LiveEpgDateDao_Impl.deleteInTx(this.dao, this.date, (SQLiteConnection) obj);
        }
    }
}
