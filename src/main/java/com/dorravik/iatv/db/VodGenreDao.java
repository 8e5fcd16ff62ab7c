/*
 * Declares a synchronous bulk insert of VodGenre items and a Single that yields a VodGenre.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.VodGenre;

import io.reactivex.Single;

import java.util.List;

public interface VodGenreDao {
    void insertAll(List<VodGenre> vodGenres);

    Single<VodGenre> getAllGenres();
}
