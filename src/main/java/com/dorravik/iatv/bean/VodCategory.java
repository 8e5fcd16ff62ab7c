/*
 * Room entity for one VOD category row, keyed by category_id, with parent_id, depth, type, title,
 * sequence, icon, update_at and a deleted flag. The movies list and lastUpdate are marked @Ignore,
 * so Room neither stores nor loads them. They live only on the in-memory object and come back as
 * null and 0 when a row is read.
 */
package com.dorravik.iatv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity
public class VodCategory {
    /**
     * Must be non-null before insert; Room rejects a null primary key.
     */
    @PrimaryKey
    @NonNull
    private String category_id;
    private String parent_id;
    private int depth; // 层级

    private int type;
    private String title;
    private int sequence;
    private String icon;
    private long update_at;
    /**
     * Stored as an ordinary column; setting it does not remove the row.
     */
    private boolean deleted;
    @Ignore
    private List<String> movies;
    /**
     * Starts at 0 and is never written by Room, so it holds only what callers set on this
     * instance.
     */
    @Ignore
    private long lastUpdate = 0L;

    public String getCategory_id() {
        return category_id;
    }

    public int getDepth() {
        return depth;
    }

    public String getIcon() {
        return icon;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public List<String> getMovies() {
        return movies;
    }

    public String getParent_id() {
        return parent_id;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setMovies(List<String> movies) {
        this.movies = movies;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    /**
     * Also prints the ignored movies and lastUpdate values.
     */
    @Override
    public String toString() {
        return "VodCategory{" +
                "depth=" + depth +
                ", category_id='" + category_id + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", sequence=" + sequence +
                ", icon='" + icon + '\'' +
                ", update_at=" + update_at +
                ", deleted=" + deleted +
                ", movies=" + movies +
                ", lastUpdate=" + lastUpdate +
                '}';
    }
}
