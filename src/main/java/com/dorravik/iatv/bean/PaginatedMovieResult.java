/*
 * Immutable pair holding one page of movies and a total count.
 */
package com.dorravik.iatv.bean;

import java.util.List;

/**
 * 用于返回分页的电影列表和总数
 */
public class PaginatedMovieResult {
    public final List<VodMovie> movies;
    /**
     * Set separately from movies.size(), so it may be larger than the page.
     */
    public final int totalCount;

    public PaginatedMovieResult(List<VodMovie> movies, int totalCount) {
        this.movies = movies;
        this.totalCount = totalCount;
    }
}
