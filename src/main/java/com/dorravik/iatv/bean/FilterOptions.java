/*
 * Read-only bundle of the year, genre and country choices for filtering; the final fields keep the
 * lists passed in, without copies, so later changes to those lists show through the getters.
 */
package com.dorravik.iatv.bean;

import java.util.List;

public class FilterOptions {
    private final List<Integer> years;
    private final List<VodGenre> genres;
    private final List<String> countries;

    public FilterOptions(List<Integer> years, List<VodGenre> genres, List<String> countries) {
        this.years = years;
        this.genres = genres;
        this.countries = countries;
    }

    public List<Integer> getYears() {
        return years;
    }

    public List<VodGenre> getGenres() {
        return genres;
    }

    public List<String> getCountries() {
        return countries;
    }
}
