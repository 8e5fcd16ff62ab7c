/*
 * Room entity that stores LiveCategory's fields in a table of its own, built from an id.
 */
package com.dorravik.iatv.bean;

import androidx.room.Entity;

@Entity
public class LiveHotCategory extends LiveCategory {
    public LiveHotCategory(String id) {
        super(id);
    }
}
