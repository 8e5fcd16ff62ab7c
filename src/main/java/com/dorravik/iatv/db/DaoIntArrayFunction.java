/*
 * Holds a text value and an int array. Given a SQLiteConnection, invoke runs a numbers-based
 * channel query against the live or sports channel DAO and returns what that query yields.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DaoIntArrayFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    public final String text;
    public final int[] numbers;

    public DaoIntArrayFunction(int i, String str, int[] iArr) {
        this.action = i;
        this.text = str;
        this.numbers = iArr;
    }

    @Override
    public final Object invoke(Object obj) {
        // Action 0 picks the live query; any other value picks the sports query.
        switch (this.action) {
            case 0:
                return LiveChannelDao_Impl.queryNumsChannels(this.text, this.numbers, (SQLiteConnection) obj);
            default:
                return SportsChannelDao_Impl.queryByNumbers(this.text, this.numbers, (SQLiteConnection) obj);
        }
    }
}
