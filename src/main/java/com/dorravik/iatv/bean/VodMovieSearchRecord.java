package com.dorravik.iatv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One saved search text. The text itself is the key, so searching the same text again replaces
 * the row and refreshes its time; the list shows the newest first.
 */
@Entity(indices = {@Index("time")})
public class VodMovieSearchRecord {
    @PrimaryKey
    @NonNull
    private String key = "";
    private long time;

    public VodMovieSearchRecord() {
    }

    /**
     * A record for a search made now.
     */
    public VodMovieSearchRecord(@NonNull String key) {
        this.key = key;
        this.time = System.currentTimeMillis();
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
