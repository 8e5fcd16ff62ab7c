/*
 * Defers an EPG-date call keyed by an epgId and a date until a caller supplies an
 * SQLiteConnection: kind 0 runs deleteByEpgIdAndDateInTx, and any other kind runs
 * queryByEpgIdAndDate.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class EpgDateQuery implements Function1 {

    public final int kind;

    public final String epgId;

    public final Long date;

    public EpgDateQuery(String str, Long l, int i) {
        this.kind = i;
        this.epgId = str;
        this.date = l;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be an SQLiteConnection, or the cast throws.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return LiveEpgDateDao_Impl.deleteByEpgIdAndDateInTx(this.epgId, this.date, connection);
            default:
                return LiveEpgDateDao_Impl.queryByEpgIdAndDate(this.epgId, this.date, connection);
        }
    }
}
