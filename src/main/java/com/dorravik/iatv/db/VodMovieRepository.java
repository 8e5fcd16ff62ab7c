/*
 * Builds paged movie lists as RxJava Singles over the movie DAO taken from the AppDatabase
 * singleton when the repository is constructed. Each paging finder computes offset = page × page
 * size and reads one page. On page 0 or below it also zips in a count query, so the result carries
 * the total. Later pages carry -1, so the caller has to keep the total from the first page.
 * findMovies assembles parameterised SQL at runtime, and searchMoviesFts also saves the keyword to
 * the search history before querying.
 */
package com.dorravik.iatv.db;

import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.dorravik.iatv.bean.FilterOptions;
import com.dorravik.iatv.bean.PaginatedMovieResult;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodGenre;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodMovieSearchRecord;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class VodMovieRepository {

    /**
     * Page size for every finder except searchMoviesFts, which takes its own pageSize; with 10,
     * page 3 starts at offset 30.
     */
    public static final int PAGE_SIZE = 10;
    public static final String TAG = "VodMovieRepository";
    private final VodMovieDao vodMovieDao;

    public VodMovieRepository() {
        // All queries in this class go through this one DAO, fetched once per repository.
        vodMovieDao = AppDatabase.getInstance().vodMovieDao();
    }

    /**
     * 使用 FTS 表分页搜索影片，并保存本次搜索关键词
     */
    public Single<PaginatedMovieResult> searchMoviesFts(String queryText, int type, int page, int pageSize) {
        // A null or blank query returns an empty page with total 0 at once, without saving a
        // history record or querying the database.
        if (queryText == null || queryText.trim().isEmpty()) {
            return Single.just(new PaginatedMovieResult(new ArrayList<>(), 0));
        }

        // subscribe() starts the history save on its own, apart from the returned Single. It
        // happens even if the caller never subscribes to the search, and nothing waits for it to
        // finish.
        AppDatabase.getInstance().vodMovieSearchRecordDao().insertOrUpdate(new VodMovieSearchRecord(queryText)).subscribe();

        // Trims the text and appends %, so " star " becomes "star%". The same string goes to the
        // list query and the count query.
        String finalQuery = queryText.trim()+"%";

        // Example: page 2 with pageSize 20 gives offset 40.
        int offset = page * pageSize;
        long startTime = System.currentTimeMillis();
        Single<List<VodMovie>> listSingle;
        // A type equal to the ALL id searches every type; any other value is passed to the DAO as
        // a type filter.
        if (type == VodCategoryType.ALL.getId()) {
            listSingle  = vodMovieDao.searchFtsPaginated(finalQuery, pageSize, offset)
                    .doOnSuccess(list -> {
                        long queryTime = System.currentTimeMillis() - startTime;

                    });
        } else {
            listSingle=vodMovieDao.searchFtsByTypePaginated(finalQuery,type, pageSize, offset)
                    .doOnSuccess(list -> {
                        long queryTime = System.currentTimeMillis() - startTime;

                    });
        }

        // Only the first page pays for the count query; later pages skip it.
        if (page <= 0) {

            long countStart = System.currentTimeMillis();
            Single<Integer> countSingle;
            if (type==VodCategoryType.ALL.getId()){
                countSingle =vodMovieDao.countFts(finalQuery)
                        .doOnSuccess(count -> {
                            long countTime = System.currentTimeMillis() - countStart;
                        });
            }else {
                countSingle =vodMovieDao.countFtsByType(finalQuery,type)
                        .doOnSuccess(count -> {
                            long countTime = System.currentTimeMillis() - countStart;
                        });
            }
            long countTime = System.currentTimeMillis() - countStart;

            // zip subscribes to both Singles and pairs the list with the count; if either one
            // fails, the zipped Single fails too.
            return Single.zip(listSingle,countSingle, PaginatedMovieResult::new)
                    .doOnSuccess(result -> {
                        long totalTime = System.currentTimeMillis() - startTime;

                    });
        }

        // 非首页不查询总数，总数记为 -1
        return  listSingle
                .map(list -> new PaginatedMovieResult(list, -1));
    }

    /**
     * Each filter joins the WHERE clause only when set: categoryType or releaseYear above 0, genre
     * or country non-empty. Genre and country match through IN subqueries on the cross-reference
     * tables. For example, categoryType 2 and genre "Drama" give " WHERE categoryType = ? AND
     * movie_id IN (... genre_name = ?)" with params [2, "Drama"].
     */
    public Single<PaginatedMovieResult> findMovies(int categoryType, String genre, int releaseYear, String country, int page) {
        StringBuilder whereClause = new StringBuilder();
        List<Object> params = new ArrayList<>();
        List<String> conditions = new ArrayList<>();

        // 1. 构建动态 WHERE 条件
        if (categoryType > 0) {
            // Each condition adds exactly one ? and its value together, so params stay in
            // placeholder order.
            conditions.add("categoryType = ?");
            params.add(categoryType);
        }
        if (releaseYear > 0) {
            conditions.add("release_year = ?");
            params.add(releaseYear);
        }
        if (!TextUtils.isEmpty(genre)) {
            conditions.add("movie_id IN (SELECT movie_id FROM movie_genre_cross_ref WHERE genre_name = ?)");
            params.add(genre);
        }
        if (!TextUtils.isEmpty(country)) {
            conditions.add("movie_id IN (SELECT movie_id FROM movie_country_cross_ref WHERE country_name = ?)");
            params.add(country);
        }

        // With no filters set, whereClause stays empty and both queries cover the whole vod_movie
        // table.
        if (!conditions.isEmpty()) {
            whereClause.append(" WHERE ").append(TextUtils.join(" AND ", conditions));
        }

        int offset = page * PAGE_SIZE;

        // 2. Determine if we need to fetch the total count
        if (page <= 0) {
            // 3. Build and run the COUNT query
            String countSql = "SELECT COUNT(DISTINCT movie_id) FROM vod_movie" + whereClause.toString();
            // The count query gets the same params array as the select, because both use the same
            // WHERE clause.
            SupportSQLiteQuery countQuery = new SimpleSQLiteQuery(countSql, params.toArray());
            Single<Integer> countSingle = vodMovieDao.findMoviesCountByFilters(countQuery);

            // 4. Build and run the SELECT query
            String selectSql = "SELECT DISTINCT movie_id, * FROM vod_movie" + whereClause.toString() + " ORDER BY update_at DESC LIMIT " + PAGE_SIZE + " OFFSET " + offset;
            // LIMIT and OFFSET are concatenated as integers rather than bound, so params holds
            // only filter values.
            SupportSQLiteQuery selectQuery = new SimpleSQLiteQuery(selectSql, params.toArray());
            Single<List<VodMovie>> moviesSingle = vodMovieDao.findMoviesByFilters(selectQuery);

            // 5. Combine them using zip
            return Single.zip(moviesSingle, countSingle, PaginatedMovieResult::new);

        } else {
            // Subsequent pages: Only run the SELECT query

            // 4. Build and run the SELECT query
            String selectSql = "SELECT DISTINCT movie_id, * FROM vod_movie" + whereClause.toString() + " ORDER BY update_at DESC LIMIT " + PAGE_SIZE + " OFFSET " + offset;
            SupportSQLiteQuery selectQuery = new SimpleSQLiteQuery(selectSql, params.toArray());
            Single<List<VodMovie>> moviesSingle = vodMovieDao.findMoviesByFilters(selectQuery);
            // Later pages skip the count and report -1 as the total.
            return moviesSingle.map(list -> new PaginatedMovieResult(list, -1));
        }
    }

    public Single<PaginatedMovieResult> findMoviesByCategoryIds(List<String> categoryIds, int page) {
        // A null or empty id list returns an empty page with total 0 without querying.
        if (categoryIds == null || categoryIds.isEmpty()) {
            return Single.just(new PaginatedMovieResult(new ArrayList<>(), 0));
        }
        categoryIds.toString();
        int offset = page * PAGE_SIZE;
        // The whole id list goes to the DAO in one query, for both the page and the count.
        Single<List<VodMovie>> moviesSingle = vodMovieDao.getMoviesByCategoryIdsDistinct(categoryIds, PAGE_SIZE, offset);
        if (page <= 0) {
            Single<Integer> countSingle = vodMovieDao.getCountByCategoryIdsDistinct(categoryIds);
            return Single.zip(moviesSingle, countSingle, PaginatedMovieResult::new);
        } else {
            return moviesSingle.map(list -> new PaginatedMovieResult(list, -1));
        }
    }

    /**
     * 根据类别和页码分页获取影片。
     * @param category 要查询的类别。
     * @param page       当前的页码。
     * @return 返回一个 Single<PaginatedMovieResult>。
     */
    public Single<PaginatedMovieResult> findMoviesByCategory(VodCategory category, int page) {
        int offset = page * PAGE_SIZE;
        // category must not be null; its id drives both the page query and the count query.
        Single<List<VodMovie>> moviesSingle = vodMovieDao.getMoviesByCategoryId(category.getCategory_id(), PAGE_SIZE, offset);

        if (page <= 0) {
            Single<Integer> countSingle = vodMovieDao.getCountByCategoryId(category.getCategory_id());
            return Single.zip(moviesSingle, countSingle, PaginatedMovieResult::new);
        } else {
            return moviesSingle.map(list -> new PaginatedMovieResult(list, -1));
        }
    }


    public Single<PaginatedMovieResult> findMoviesByChina(boolean isChina, int page) {
        int offset = page * PAGE_SIZE;
        // true maps to 1 and false to 2; the same value feeds the page and count queries.
        int target = isChina ? 1 : 2;

        Single<List<VodMovie>> moviesSingle = vodMovieDao
                .getMoviesByChinaDistinct(target, PAGE_SIZE, offset);

        if (page <= 0) {
            Single<Integer> countSingle = vodMovieDao.getCountByChinaDistinct(target);
            return Single.zip(moviesSingle, countSingle, PaginatedMovieResult::new);
        }

        return moviesSingle.map(list -> new PaginatedMovieResult(list, -1));
    }

    public Single<PaginatedMovieResult> findMoviesByType(int type, int page) {
        int offset = page * PAGE_SIZE;
        // type is passed to the DAO unchanged for both the page and the count.
        Single<List<VodMovie>> moviesSingle = vodMovieDao
                .getMoviesByTypeDistinct(type, PAGE_SIZE, offset);

        if (page <= 0) {
            Single<Integer> countSingle = vodMovieDao.getCountByTypeDistinct(type);
            return Single.zip(moviesSingle, countSingle, PaginatedMovieResult::new);
        }

        return moviesSingle.map(list -> new PaginatedMovieResult(list, -1));
    }

    /**
     * 异步获取指定类型的筛选选项
     * @param type 要查询的影片类型
     * @return 返回一个 Single，它会发出一个 FilterOptions 对象
     */
    public Single<FilterOptions> getFilterOptions(VodCategoryType type) {
        // fromCallable defers the three blocking DAO reads until subscription and runs them in
        // order on the subscribing thread. Note that the FilterOptions constructor takes years,
        // genres, then countries, not the read order.
        return Single.fromCallable(() -> {
            List<Integer> years = vodMovieDao.getDistinctYears(type.getId());
            List<String> countries = vodMovieDao.getDistinctCountries(type.getId());
            List<VodGenre> genre = vodMovieDao.getAllGenreStrings(type.getId());

            return new FilterOptions(years, genre, countries);
        });
    }

    /**
     * Page builders for the pages after the first, whose total is not read (-1).
     */
    public static PaginatedMovieResult buildAllLastPageResult(List list) {
        // Wraps the list as a page with total -1, the same result every builder below produces.
        return new PaginatedMovieResult(list, -1);
    }

    public static PaginatedMovieResult buildAllPageResult(List list) {
        return new PaginatedMovieResult(list, -1);
    }

    public static PaginatedMovieResult buildTypeLastPageResult(List list) {
        return new PaginatedMovieResult(list, -1);
    }

    public static PaginatedMovieResult buildChinaLastPageResult(List list) {
        return new PaginatedMovieResult(list, -1);
    }

    public static PaginatedMovieResult buildFtsLastPageResult(List list) {
        return new PaginatedMovieResult(list, -1);
    }

    public static PaginatedMovieResult buildChinaPageResult(List list) {
        return new PaginatedMovieResult(list, -1);
    }

    /**
     * Hooks run when a list or count arrives. They only wrote a timing log, which this build does
     * not keep, so they just read the result.
     */
    public static void markListFetchTime(List list) {
        // A null list throws NullPointerException here.
        list.size();
    }

    public static void markTypeListFetchTime(List list) {
        list.size();
    }

    public static void markCountTime(Integer count) {
        // Unboxing means a null count throws NullPointerException.
        count.intValue();
    }

    public static void markPageTime(Integer count) {
        count.intValue();
    }
}
