/*
 * Holds a string, a list, an int and a time. On invoke, it passes them with the SQLiteConnection
 * to LiveEpgDao_Impl.runGetPlayEpgTitle and returns that call's result.
 */
package com.dorravik.iatv.db;

import java.util.List;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class LiveEpgListFunction implements Function1 {
    public final String text;
    public final List list;
    public final int number;
    public final long time;

    /**
     * Arguments arrive as int, long, string, list but are forwarded as string, list, int, long.
     */
    public LiveEpgListFunction(int i, long j, String str, List list) {
        this.text = str;
        this.list = list;
        this.number = i;
        this.time = j;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiveEpgDao_Impl.runGetPlayEpgTitle(
            this.text, this.list, this.number, this.time, (SQLiteConnection) obj);
    }
}
