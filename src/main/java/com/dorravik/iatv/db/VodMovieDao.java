/*
 * Declares data access for movies. It covers bulk writes of movies and of their genre and country
 * links, and paged lookups by category, type, id list or full-text search. It also offers counts
 * that match those lookups, and filter queries built at run time. Most reads return RxJava
 * Singles, while the bulk writes and the country, year and genre lookups are synchronous.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.MovieCountryCrossRef;
import com.dorravik.iatv.bean.MovieGenreCrossRef;
import com.dorravik.iatv.bean.VodCountry;
import com.dorravik.iatv.bean.VodGenre;
import com.dorravik.iatv.bean.VodMovie;

import io.reactivex.Single;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface VodMovieDao {
    /**
     * A key string held as a constant; no method in this interface takes or returns it.
     */
    String IS_FIRST_UPDATE = "IS_FIRST_UPDATE";

    List<Long> ignoreAll(List<VodMovie> movies);

    Single<List<VodMovie>> getAllMovies();

    Single<List<VodMovie>> getMoviesByCategoryId(String categoryId, int page, int size);

    /**
     * getMovieById is overloaded: one form returns a paged list for several ids, the other a
     * single movie for one id.
     */
    Single<List<VodMovie>> getMovieById(List<String> movieIds, int page, int size);

    Single<VodMovie> getMovieById(String movieId);

    void saveMovie(List<VodMovie> vodMovies, int categoryId);

    void insertGenres(List<VodGenre> genres);

    void insertCountries(List<VodCountry> countries);

    Single<List<VodMovie>> searchFtsPaginated(
            String query, int page, int size);

    Single<List<VodMovie>> searchFtsByTypePaginated(String query, int type, int page, int size);

    Single<Integer> countFts(String query);

    Single<Integer> countFtsByType(String query, int type);

    void replaceAll(List<VodMovie> vodMovies);

    Integer deleteAll(List<String> ids);

    Single<List<VodMovie>> getMoviesByType(int type, int page, int size);

    Single<List<VodMovie>> getMoviesByCategoryIdsDistinct(List<String> genres, int page, int size);

    Single<List<VodMovie>> getMoviesByChinaDistinct(int type, int page, int size);

    Single<List<VodMovie>> getMoviesByTypeDistinct(int type, int page, int size);

    Single<Integer> getCountByCategoryIdsDistinct(List<String> genres);

    Single<Integer> getCountByCategoryId(String categoryId);

    List<String> getDistinctCountries(int type);

    List<Integer> getDistinctYears(int type);

    Single<Integer> getCountByChinaDistinct(int type);

    Single<Integer> getCountByTypeDistinct(int type);

    Single<Integer> getCountByType(int type);

    /**
     * Both filter methods take a query the caller builds, with its SQL and bound arguments
     * together, instead of fixed parameters.
     */
    Single<List<VodMovie>> findMoviesByFilters(SupportSQLiteQuery query);

    Single<Integer> findMoviesCountByFilters(SupportSQLiteQuery query);

    void ignoreMovieGenreCrossRefs(List<MovieGenreCrossRef> crossRefs);

    void ignoreMovieCountryCrossRefs(List<MovieCountryCrossRef> crossRefs);

    List<VodGenre> getAllGenreStrings(int type);

}
