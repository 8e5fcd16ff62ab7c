/*
 * Room join row linking a movie id to a genre name within a category. The three-column key lets
 * one movie and genre pair repeat once per category_id.
 */
package com.dorravik.iatv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"movie_id", "genre_name", "category_id"})
public class MovieGenreCrossRef {
    @NonNull
    public String movie_id;
    @NonNull
    public String genre_name;
    @NonNull
    public String category_id;

    public MovieGenreCrossRef(@NonNull String movie_id, @NonNull String genre_name, @NonNull String category_id) {
        this.movie_id = movie_id;
        this.genre_name = genre_name;
        this.category_id = category_id;
    }
}
