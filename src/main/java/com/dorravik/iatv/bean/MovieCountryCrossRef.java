/*
 * Room join row linking a movie id to a country name within a category. The key spans all three
 * columns, so the same movie and country may appear once per category_id.
 */
package com.dorravik.iatv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"movie_id", "country_name", "category_id"})
public class MovieCountryCrossRef {
    @NonNull
    public String movie_id;
    @NonNull
    public String country_name;
    @NonNull
    public String category_id;

    public MovieCountryCrossRef(@NonNull String movie_id, @NonNull String country_name, @NonNull String category_id) {
        this.movie_id = movie_id;
        this.country_name = country_name;
        this.category_id = category_id;
    }
}
