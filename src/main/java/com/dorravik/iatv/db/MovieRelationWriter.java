/*
 * Saves a batch of VodMovie rows through one VodMovieDao, along with genre and country lookup rows
 * and the movie-to-genre and movie-to-country link rows. A first pass over the movies gathers
 * distinct names into sets and builds one link row for each listed name. A second pass turns each
 * distinct name into a lookup row tagged with the categoryId argument. Movies are written first,
 * then genres, genre links, countries and country links.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.MovieCountryCrossRef;
import com.dorravik.iatv.bean.MovieGenreCrossRef;
import com.dorravik.iatv.bean.VodCountry;
import com.dorravik.iatv.bean.VodGenre;
import com.dorravik.iatv.bean.VodMovie;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class MovieRelationWriter {
    public static void saveMoviesWithRelations(VodMovieDao vodMovieDao, List list, int categoryId) {
        // A null or empty batch returns before any DAO call.
        if (list == null || list.isEmpty()) {
            return;
        }
        System.currentTimeMillis();
        // The starting capacity assumes about three links per movie, for example 10 movies give 30
        // slots. The lists grow past that if needed.
        int size = list.size() * 3;
        ArrayList genreRefs = new ArrayList(size);
        ArrayList countryRefs = new ArrayList(size);
        // The sets remove duplicates. Two movies that both list the same genre give two link rows
        // but only one genre row.
        HashSet genreNames = new HashSet();
        HashSet countryNames = new HashSet();
        Iterator movieIterator = list.iterator();
        while (movieIterator.hasNext()) {
            VodMovie vodMovie = (VodMovie) movieIterator.next();
            String movieId = vodMovie.getMovie_id();
            List<String> genresList = vodMovie.getGenresList();
            // A movie with a null genre or country list still gets saved; it just gets no links of
            // that kind.
            if (genresList != null) {
                for (String genre : genresList) {
                    genreNames.add(genre);
                    // Each link takes its category from the movie itself, while the genre and
                    // country rows built below use the categoryId argument.
                    genreRefs.add(new MovieGenreCrossRef(movieId, genre, vodMovie.getCategoryId()));
                }
            }
            List<String> countryList = vodMovie.getCountryList();
            if (countryList != null) {
                for (String country : countryList) {
                    countryNames.add(country);
                    countryRefs.add(new MovieCountryCrossRef(movieId, country, vodMovie.getCategoryId()));
                }
            }
        }
        ArrayList genres = new ArrayList(genreNames.size());
        Iterator genreIterator = genreNames.iterator();
        while (genreIterator.hasNext()) {
            genres.add(new VodGenre((String) genreIterator.next(), categoryId));
        }
        ArrayList countries = new ArrayList(countryNames.size());
        Iterator countryIterator = countryNames.iterator();
        while (countryIterator.hasNext()) {
            countries.add(new VodCountry((String) countryIterator.next(), categoryId));
        }
        System.currentTimeMillis();
        // The preference defaults to true when it is unset. While it is true, the movies go
        // through ignoreAll; otherwise they go through replaceAll.
        if (app.common.Prefs.get().getBoolean("IS_FIRST_UPDATE", true)) {
            Iterator idIterator = vodMovieDao.ignoreAll(list).iterator();
            while (idIterator.hasNext()) {
                ((Long) idIterator.next()).longValue();
            }
            list.size();
        } else {
            vodMovieDao.replaceAll(list);
            list.size();
            list.size();
        }
        System.currentTimeMillis();
        // Each write below is skipped when its list is empty, so a batch where no movie lists a
        // genre or country makes no calls for those tables.
        if (!genres.isEmpty()) {
            vodMovieDao.insertGenres(genres);
        }
        System.currentTimeMillis();
        if (!genreRefs.isEmpty()) {
            vodMovieDao.ignoreMovieGenreCrossRefs(genreRefs);
        }
        System.currentTimeMillis();
        if (!countries.isEmpty()) {
            vodMovieDao.insertCountries(countries);
        }
        System.currentTimeMillis();
        if (!countryRefs.isEmpty()) {
            vodMovieDao.ignoreMovieCountryCrossRefs(countryRefs);
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        list.size();
    }
}
