package com.dorravik.iatv.bean;

import androidx.room.Entity;

/**
 * Has the same columns as LiveCategory but is stored in its own Room table, named after this
 * class.
 */
@Entity
public class SportsCategory extends LiveCategory {
    public SportsCategory(String id) {
        super(id);
    }
}
