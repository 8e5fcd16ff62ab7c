/*
 * Packs six channel field values and an action code into a Function1. Given a SQLiteConnection, it
 * runs one of three channel update calls and returns that call's result. The constructor takes the
 * action code last, and invoke forwards the six values to the selected call in the order they were
 * passed.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DaoChannelFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    public final String firstText;
    public final String secondText;
    public final int number;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;

    public DaoChannelFunction(String str, String str2, int i, String str3, String str4, String str5, int i2) {
        this.action = i2;
        this.firstText = str;
        this.secondText = str2;
        this.number = i;
        this.thirdText = str3;
        this.fourthText = str4;
        this.fifthText = str5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return LiveChannelDao_Impl.updateChannelInfo(
                    this.firstText, this.secondText, this.number, this.thirdText, this.fourthText, this.fifthText, (SQLiteConnection) obj);
            case 1:
                return LiveChannelDao_Impl.updateHotChannelInfo(
                    this.firstText, this.secondText, this.number, this.thirdText, this.fourthText, this.fifthText, (SQLiteConnection) obj);
            default:
                return SportsChannelDao_Impl.updateChannelFields(
                    this.firstText, this.secondText, this.number, this.thirdText, this.fourthText, this.fifthText, (SQLiteConnection) obj);
        }
    }
}
