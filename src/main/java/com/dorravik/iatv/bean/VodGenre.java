/*
 * Room entity for a genre name with an int categoryType. The primary key is the genre alone, so
 * one genre name cannot be stored twice under different categoryType values.
 */
package com.dorravik.iatv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class VodGenre {
    @PrimaryKey
    @NonNull
    private String genre;
    private int categoryType;


    public VodGenre(@NonNull String genre, int categoryType) {
        this.genre = genre;
        this.categoryType = categoryType;
    }

    public int getCategoryType() {
        return categoryType;
    }

    @NonNull
    public String getGenre() {
        return genre;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setGenre(@NonNull String genre) {
        this.genre = genre;
    }
}
