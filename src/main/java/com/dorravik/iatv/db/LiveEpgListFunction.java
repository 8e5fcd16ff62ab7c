package com.dorravik.iatv.db;

import java.util.List;

public final class LiveEpgListFunction implements y3.l_2 {
    public final String text;
    public final List list;
    public final int number;
    public final long time;

    /**
     * Parameters arrive as number, time, text, list but reach the DAO as text, list, number, time.
     * The list is kept by reference.
     */
    public LiveEpgListFunction(int i, long j, String str, List list) {
        this.text = str;
        this.list = list;
        this.number = i;
        this.time = j;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiveEpgDao_Impl.runPlayEpgTitle(
            this.text, this.list, this.number, this.time, (B0.a_2) obj);
    }
}
