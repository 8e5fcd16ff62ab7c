/*
 * Room entity for a country name with an int categoryType. The primary key is the name alone, so
 * two countries with the same name but different categoryType cannot both be stored.
 */
package com.dorravik.iatv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class VodCountry {
    @PrimaryKey
    @NonNull
    private String name;
    private int categoryType;

    public VodCountry(@NonNull String name, int categoryType) {
        this.name = name;
        this.categoryType = categoryType;
    }

    public int getCategoryType() {
        return categoryType;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
}
