/*
 * Turns each DAO call into SQL on an SQLite connection: writes go through DBUtil.performBlocking
 * as non-read-only transactions that block the caller, most reads are wrapped by
 * RxRoom.createSingle as read-only Singles without a transaction, and the country, year and genre
 * lists are read synchronously. Six insert adapters built in the constructor each pair an INSERT
 * statement with a binder, and bindMovie fills movie rows in MOVIE_COLUMNS order. Rows come back
 * through readMovies and readMovie, which locate each column by the names in COLUMN_NAMES, so the
 * column list, the binder and the reader have to change together. Paged reads bind their keys
 * first and LIMIT and OFFSET last.
 */
package com.dorravik.iatv.db;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.dorravik.iatv.bean.MovieCountryCrossRef;
import com.dorravik.iatv.bean.MovieGenreCrossRef;
import com.dorravik.iatv.bean.VodCountry;
import com.dorravik.iatv.bean.VodGenre;
import com.dorravik.iatv.bean.VodMovie;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * DAO for vod_movie and the genre and country tables filled beside it. Each public method hands a
 * body, run on the connection, to DBUtil or RxRoom; the static entry points below are the bodies
 * the query function objects call. "Type" here is the VodCategoryType id kept in categoryType, and
 * the paged lists are newest first by update_at. A movie stored under several categories counts
 * once in the distinct queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VodMovieDao_Impl implements VodMovieDao {
  private final RoomDatabase __db;

  /**
   * Keeps the stored row when the key (movie_id, categoryId) exists already.
   */
  private final EntityInsertAdapter<VodMovie> __insertAdapterOfVodMovie;

  /**
   * Replaces the stored row when the key exists already.
   */
  private final EntityInsertAdapter<VodMovie> __insertAdapterOfVodMovie_1;

  private final EntityInsertAdapter<VodGenre> __insertAdapterOfVodGenre;

  private final EntityInsertAdapter<VodCountry> __insertAdapterOfVodCountry;

  private final EntityInsertAdapter<MovieGenreCrossRef> __insertAdapterOfMovieGenreCrossRef;

  private final EntityInsertAdapter<MovieCountryCrossRef> __insertAdapterOfMovieCountryCrossRef;

  /**
   * The vod_movie columns in table order; the insert adapters bind them in this order.
   */
  private static final String MOVIE_COLUMNS = "`enTitle`,`categoryId`,`movie_id`,`title`,`type`,`actors`,`directors`,`description`,`language`,`owner_id`,`country`,`release_year`,`genres`,`categoryType`,`seasons`,`end`,`score`,`sequence`,`update_at`,`streams`,`photos`";

  // The adapters are built once per DAO and reused by every insert call that follows.
  public VodMovieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The IGNORE and REPLACE movie adapters differ only in their conflict clause; both bind
    // through bindMovie.
    this.__insertAdapterOfVodMovie = new EntityInsertAdapter<VodMovie>() {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `vod_movie` (" + MOVIE_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, VodMovie entity) {
        bindMovie(statement, entity);
      }
    };
    this.__insertAdapterOfVodMovie_1 = new EntityInsertAdapter<VodMovie>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vod_movie` (" + MOVIE_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, VodMovie entity) {
        bindMovie(statement, entity);
      }
    };
    this.__insertAdapterOfVodGenre = new EntityInsertAdapter<VodGenre>() {
      @Override
      public String createQuery() {
        // Every page of a category repeats its genres, so a stored pair is simply replaced.
        return "INSERT OR REPLACE INTO `VodGenre` (`genre`,`categoryType`) VALUES (?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, VodGenre entity) {
        if (entity.getGenre() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getGenre());
        }
        statement.bindLong(2, entity.getCategoryType());
      }
    };
    this.__insertAdapterOfVodCountry = new EntityInsertAdapter<VodCountry>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vod_country` (`name`,`categoryType`) VALUES (?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, VodCountry entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
        statement.bindLong(2, entity.getCategoryType());
      }
    };
    this.__insertAdapterOfMovieGenreCrossRef = new EntityInsertAdapter<MovieGenreCrossRef>() {
      @Override
      public String createQuery() {
        // OR IGNORE keeps a link that is already stored and lets the rest of the list go on, where
        // a plain INSERT would throw on the first conflict and roll back the transaction it runs
        // in.
        return "INSERT OR IGNORE INTO `movie_genre_cross_ref` (`movie_id`,`genre_name`,`category_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, MovieGenreCrossRef entity) {
        bindText(statement, 1, entity.movie_id);
        bindText(statement, 2, entity.genre_name);
        bindText(statement, 3, entity.category_id);
      }
    };
    this.__insertAdapterOfMovieCountryCrossRef = new EntityInsertAdapter<MovieCountryCrossRef>() {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `movie_country_cross_ref` (`movie_id`,`country_name`,`category_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, MovieCountryCrossRef entity) {
        bindText(statement, 1, entity.movie_id);
        bindText(statement, 2, entity.country_name);
        bindText(statement, 3, entity.category_id);
      }
    };
  }

  @Override
  public List<Long> ignoreAll(final List<VodMovie> movies) {
    // Each returned id is the new row's rowid, or -1 for a movie whose (movie_id, categoryId) row
    // was already stored and so was skipped.
    return (List<Long>) DBUtil.performBlocking(__db, false, true, new VodMovieDaoTask(this, movies, 0));
  }

  @Override
  public Single<List<VodMovie>> getAllMovies() {
    return RxRoom.createSingle(__db, true, false, new DaoQueryDispatcher(7));
  }

  /**
   * page is the row count of the page and size the number of rows skipped before it, the way
   * VodMovieRepository passes them.
   */
  @Override
  public Single<List<VodMovie>> getMoviesByCategoryId(final String categoryId, final int page, final int size) {
    return RxRoom.createSingle(__db, true, false, new VodMovieQueryInvoker(categoryId, size, page, 0));
  }

  @Override
  public Single<List<VodMovie>> getMovieById(final List<String> movieIds, final int page, final int size) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM vod_movie WHERE movie_id IN (");
    // A null list gets one placeholder, bound to NULL, which matches no row.
    final int _inputSize = movieIds == null ? 1 : movieIds.size();
    // An empty list builds IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY keeps one row per movie; SQLite does not specify which category's row supplies the
    // other columns, including the update_at used for ordering.
    _stringBuilder.append(") GROUP BY movie_id ORDER BY update_at DESC LIMIT ? OFFSET ?");
    final String _sql = _stringBuilder.toString();
    return RxRoom.createSingle(__db, true, false, new VodMovieQueryTask(_sql, movieIds, size, page, _inputSize, 0));
  }

  /**
   * Emits an error when no movie has this id, since a Single cannot emit null.
   */
  @Override
  public Single<VodMovie> getMovieById(final String movieId) {
    return RxRoom.createSingle(__db, true, false, new StringKeyQuery(movieId, 24));
  }

  /**
   * Saves movies, genres, countries and the links between them in one transaction; categoryId is
   * the category type the genre and country rows are kept under.
   */
  @Override
  public void saveMovie(final List<VodMovie> vodMovies, final int categoryId) {
    // If the writer throws, the transaction is rolled back and the exception reaches the caller,
    // so none of that call's rows are kept.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      MovieRelationWriter.saveMoviesWithRelations(VodMovieDao_Impl.this, vodMovies, categoryId);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void insertGenres(final List<VodGenre> genres) {
    DBUtil.performBlocking(__db, false, true, new VodMovieDaoTask(this, genres, 1));
  }

  @Override
  public void insertCountries(final List<VodCountry> countries) {
    DBUtil.performBlocking(__db, false, true, new VodMovieDaoTask(this, countries, 2));
  }

  /**
   * query is matched with LIKE against enTitle, the title's initials; the caller appends the %.
   */
  @Override
  public Single<List<VodMovie>> searchFtsPaginated(final String query, final int page, final int size) {
    return RxRoom.createSingle(__db, true, false, new VodMovieQueryInvoker(query, size, page, 1));
  }

  @Override
  public Single<List<VodMovie>> searchFtsByTypePaginated(final String query, final int type, final int page, final int size) {
    final String _sql = "SELECT * FROM vod_movie WHERE enTitle LIKE ? AND categoryType = ? GROUP BY movie_id ORDER BY update_at DESC LIMIT ? OFFSET ?";
    // Runs on the connection RxRoom hands over; the statement is closed in finally whether reading
    // succeeds or throws.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindText(_stmt, 1, query);
        _stmt.bindLong(2, type);
        // page fills LIMIT and size fills OFFSET, as in the other paged calls: page 20 and size 40
        // return the 41st to 60th matching movies.
        _stmt.bindLong(3, page);
        _stmt.bindLong(4, size);
        return readMovies(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Integer> countFts(final String query) {
    return RxRoom.createSingle(__db, true, false, new StringKeyQuery(query, 22));
  }

  @Override
  public Single<Integer> countFtsByType(final String query, final int type) {
    return RxRoom.createSingle(__db, true, false, new DaoIntStringFunction(type, query, 6));
  }

  @Override
  public void replaceAll(final List<VodMovie> vodMovies) {
    DBUtil.performBlocking(__db, false, true, new VodMovieDaoTask(this, vodMovies, 3));
  }

  /**
   * Removes the movies under every category they are stored in; their genre and country links go
   * with them by the foreign-key cascade.
   */
  @Override
  public Integer deleteAll(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM vod_movie WHERE movie_id IN (");
    // The null and empty-list rules of getMovieById hold here too: a null list builds movie_id IN
    // (NULL) and deletes nothing.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return (Integer) DBUtil.performBlocking(__db, false, true, new KeyListQuery(_sql, ids, 9));
  }

  @Override
  public Single<List<VodMovie>> getMoviesByType(final int type, final int page, final int size) {
    return RxRoom.createSingle(__db, true, false, new VodMovieIntTask(type, page, size, 0));
  }

  @Override
  public Single<List<VodMovie>> getMoviesByCategoryIdsDistinct(final List<String> genres, final int page, final int size) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Entries of the list are compared with categoryId; a movie matched through several of them is
    // returned once because of the GROUP BY.
    _stringBuilder.append("SELECT * FROM vod_movie WHERE categoryId IN (");
    final int _inputSize = genres == null ? 1 : genres.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY movie_id ORDER BY update_at DESC LIMIT ? OFFSET ?");
    final String _sql = _stringBuilder.toString();
    return RxRoom.createSingle(__db, true, false, new VodMovieQueryTask(_sql, genres, size, page, _inputSize, 1));
  }

  /**
   * type 1 lists the mainland titles (owner_id 1), type 2 the others.
   */
  @Override
  public Single<List<VodMovie>> getMoviesByChinaDistinct(final int type, final int page, final int size) {
    return RxRoom.createSingle(__db, true, false, new VodMovieIntTask(type, page, size, 1));
  }

  @Override
  public Single<List<VodMovie>> getMoviesByTypeDistinct(final int type, final int page, final int size) {
    return RxRoom.createSingle(__db, true, false, new VodMovieIntTask(type, page, size, 2));
  }

  @Override
  public Single<Integer> getCountByCategoryIdsDistinct(final List<String> genres) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // COUNT(DISTINCT movie_id) follows the grouping of getMoviesByCategoryIdsDistinct, so a movie
    // stored in two listed categories counts once.
    _stringBuilder.append("SELECT COUNT(DISTINCT movie_id) FROM vod_movie WHERE categoryId IN (");
    final int _inputSize = genres == null ? 1 : genres.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return RxRoom.createSingle(__db, true, false, new KeyListQuery(_sql, genres, 8));
  }

  @Override
  public Single<Integer> getCountByCategoryId(final String categoryId) {
    return RxRoom.createSingle(__db, true, false, new StringKeyQuery(categoryId, 23));
  }

  @Override
  public List<String> getDistinctCountries(final int type) {
    // Runs synchronously without a transaction, blocking the calling thread until the list is
    // read; the year and genre lists below work the same way.
    return (List<String>) DBUtil.performBlocking(__db, true, false, new DaoIndexedCallFunction(type, 10));
  }

  @Override
  public List<Integer> getDistinctYears(final int type) {
    return (List<Integer>) DBUtil.performBlocking(__db, true, false, new DaoIndexedCallFunction(type, 11));
  }

  @Override
  public Single<Integer> getCountByChinaDistinct(final int type) {
    return RxRoom.createSingle(__db, true, false, new DaoIndexedCallFunction(type, 8));
  }

  @Override
  public Single<Integer> getCountByTypeDistinct(final int type) {
    return RxRoom.createSingle(__db, true, false, new DaoIndexedCallFunction(type, 6));
  }

  @Override
  public Single<Integer> getCountByType(final int type) {
    return RxRoom.createSingle(__db, true, false, new DaoIndexedCallFunction(type, 7));
  }

  /**
   * The query's SQL and arguments are used as given; missing vod_movie columns leave the matching
   * fields unset.
   */
  @Override
  public Single<List<VodMovie>> findMoviesByFilters(final SupportSQLiteQuery query) {
    // copyFrom captures the query's SQL and arguments into a RoomRawQuery whose binding function
    // replays them on the prepared statement.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return RxRoom.createSingle(__db, true, false, new DaoQueryFunction(this, _sql, _rawQuery));
  }

  @Override
  public Single<Integer> findMoviesCountByFilters(final SupportSQLiteQuery query) {
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return RxRoom.createSingle(__db, true, false, new DaoListFunction(1, _sql, _rawQuery));
  }

  @Override
  public void ignoreMovieGenreCrossRefs(final List<MovieGenreCrossRef> crossRefs) {
    DBUtil.performBlocking(__db, false, true, new VodMovieDaoTask(this, crossRefs, 4));
  }

  @Override
  public void ignoreMovieCountryCrossRefs(final List<MovieCountryCrossRef> crossRefs) {
    DBUtil.performBlocking(__db, false, true, new VodMovieDaoTask(this, crossRefs, 5));
  }

  @Override
  public List<VodGenre> getAllGenreStrings(final int type) {
    return (List<VodGenre>) DBUtil.performBlocking(__db, true, false, new DaoIndexedCallFunction(type, 9));
  }

  /**
   * Every converted column goes through the static methods of Converters, so no converter
   * instance is required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Static entry points invoked by the query function objects.

  public static List<Long> applyMovieList(VodMovieDao_Impl impl, List list, SQLiteConnection connection) {
    // insertAndReturnIdsList yields one id per movie, in list order.
    return impl.__insertAdapterOfVodMovie.insertAndReturnIdsList(connection, (List<VodMovie>) list);
  }

  public static Unit storeMovieList(VodMovieDao_Impl impl, List list, SQLiteConnection connection) {
    // Stores genres with INSERT OR REPLACE; the raw List is cast to VodGenre items.
    impl.__insertAdapterOfVodGenre.insert(connection, (List<VodGenre>) list);
    return Unit.INSTANCE;
  }

  public static Unit processMovieList(VodMovieDao_Impl impl, List list, SQLiteConnection connection) {
    // Stores countries with INSERT OR REPLACE; the raw List is cast to VodCountry items.
    impl.__insertAdapterOfVodCountry.insert(connection, (List<VodCountry>) list);
    return Unit.INSTANCE;
  }

  public static Unit handleMovieList(VodMovieDao_Impl impl, List list, SQLiteConnection connection) {
    // Writes movies through the REPLACE adapter, so a stored (movie_id, categoryId) row is
    // overwritten by the new one.
    impl.__insertAdapterOfVodMovie_1.insert(connection, (List<VodMovie>) list);
    return Unit.INSTANCE;
  }

  public static Unit writeMovieList(VodMovieDao_Impl impl, List list, SQLiteConnection connection) {
    // Writes genre links through the IGNORE adapter, skipping links that conflict with stored
    // ones.
    impl.__insertAdapterOfMovieGenreCrossRef.insert(connection, (List<MovieGenreCrossRef>) list);
    return Unit.INSTANCE;
  }

  public static Unit syncMovieList(VodMovieDao_Impl impl, List list, SQLiteConnection connection) {
    // Writes country links through the IGNORE adapter, skipping links that conflict with stored
    // ones.
    impl.__insertAdapterOfMovieCountryCrossRef.insert(connection, (List<MovieCountryCrossRef>) list);
    return Unit.INSTANCE;
  }

  public static List<VodMovie> lambda$findAllMovies$14(SQLiteConnection connection) {
    // No GROUP BY here, so a movie stored under several categories comes back once per category.
    return queryMovies(connection, "SELECT * FROM vod_movie ORDER BY update_at DESC");
  }

  // Takes offset before limit, the reverse of queryMovieRange, loadMovieRange and fetchMovieRange;
  // queryPage wants limit first, so the arguments are swapped when passed on.
  public static List<VodMovie> queryPageByCategoryId(String categoryId, int offset, int limit, SQLiteConnection connection) {
    // No GROUP BY is needed: with (movie_id, categoryId) as the key, a movie appears at most once
    // within one category.
    return queryPage(connection, "SELECT * FROM vod_movie WHERE categoryId = ? ORDER BY update_at DESC LIMIT ? OFFSET ?", categoryId, limit, offset);
  }

  public static List<VodMovie> queryPageFts(String query, int offset, int limit, SQLiteConnection connection) {
    // SQLite's LIKE ignores ASCII case by default, so a lower-case pattern still matches
    // upper-case initials.
    return queryPage(connection, "SELECT * FROM vod_movie WHERE enTitle LIKE ? GROUP BY movie_id ORDER BY update_at DESC LIMIT ? OFFSET ?", query, limit, offset);
  }

  /**
   * Reads a page of movies whose movie_id is in the list; the limit and offset follow the list's
   * placeholders.
   */
  public static List<VodMovie> searchMovies(String _sql, List ids, int offset, int limit, int _inputSize, SQLiteConnection connection) {
    return queryInList(_sql, ids, offset, limit, _inputSize, connection);
  }

  /**
   * Reads a page of movies whose categoryId is in the list.
   */
  public static List<VodMovie> filterMovies(String _sql, List ids, int offset, int limit, int _inputSize, SQLiteConnection connection) {
    // Same body as searchMovies; the two differ only in the SQL their callers build.
    return queryInList(_sql, ids, offset, limit, _inputSize, connection);
  }

  public static VodMovie queryMovieById(String movieId, SQLiteConnection connection) {
    // A movie under several categories has several rows; LIMIT 1 takes whichever one SQLite
    // returns first.
    final SQLiteStatement _stmt = connection.prepare("SELECT * FROM vod_movie WHERE movie_id = ? LIMIT 1");
    try {
      bindText(_stmt, 1, movieId);
      final List<VodMovie> _result = readMovies(_stmt);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _stmt.close();
    }
  }

  public static Integer queryCountFts(String query, SQLiteConnection connection) {
    // Counts distinct movies, so the total agrees with the grouped pages of queryPageFts.
    return queryCount(connection, "SELECT COUNT(DISTINCT movie_id) FROM vod_movie WHERE enTitle LIKE ?", query, null);
  }

  public static Integer queryCountFtsByType(int type, String query, SQLiteConnection connection) {
    // The type is boxed as a Long so bindKey binds it as a number in the second placeholder.
    return queryCount(connection, "SELECT COUNT(DISTINCT movie_id) FROM vod_movie WHERE enTitle LIKE ? AND categoryType = ?", query, (long) type);
  }

  public static Integer queryCountByCategoryId(String categoryId, SQLiteConnection connection) {
    return queryCount(connection, "SELECT COUNT(*) FROM vod_movie WHERE categoryId = ?", categoryId, null);
  }

  public static Integer queryCountByCategoryIdsDistinct(String _sql, List ids, SQLiteConnection connection) {
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      // No LIMIT or OFFSET follows, so only the list placeholders are bound.
      bindTexts(_stmt, ids);
      return _stmt.step() && !_stmt.isNull(0) ? (int) _stmt.getLong(0) : null;
    } finally {
      _stmt.close();
    }
  }

  public static Integer runDeleteAll(String _sql, List ids, SQLiteConnection connection) {
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      bindTexts(_stmt, ids);
      // The step must run before the count is read, since the changed-row count reflects the
      // statement just finished; deleting one id stored under two categories returns 2.
      _stmt.step();
      return SQLiteConnectionUtil.getTotalChangedRows(connection);
    } finally {
      _stmt.close();
    }
  }

  // Ungrouped: a movie stored under two categories of this type appears twice in the page.
  public static List<VodMovie> queryMovieRange(int type, int limit, int offset, SQLiteConnection connection) {
    return queryPage(connection, "SELECT * FROM vod_movie WHERE categoryType = ? ORDER BY update_at DESC LIMIT ? OFFSET ?", (long) type, limit, offset);
  }

  public static List<VodMovie> loadMovieRange(int ownerId, int limit, int offset, SQLiteConnection connection) {
    return queryPage(connection, "SELECT * FROM vod_movie WHERE owner_id = ? GROUP BY movie_id ORDER BY update_at DESC LIMIT ? OFFSET ?", (long) ownerId, limit, offset);
  }

  public static List<VodMovie> fetchMovieRange(int type, int limit, int offset, SQLiteConnection connection) {
    // Same filter as queryMovieRange but grouped, so that movie appears once.
    return queryPage(connection, "SELECT * FROM vod_movie WHERE categoryType = ? GROUP BY movie_id ORDER BY update_at DESC LIMIT ? OFFSET ?", (long) type, limit, offset);
  }

  public static Integer queryCountByTypeDistinct(int type, SQLiteConnection connection) {
    return queryCount(connection, "SELECT COUNT(DISTINCT movie_id) FROM vod_movie WHERE categoryType = ?", (long) type, null);
  }

  public static Integer queryCountByType(int type, SQLiteConnection connection) {
    // COUNT(*) counts each stored row, so it agrees with the ungrouped paging of queryMovieRange
    // and not with the grouped fetchMovieRange.
    return queryCount(connection, "SELECT COUNT(*) FROM vod_movie WHERE categoryType = ?", (long) type, null);
  }

  public static Integer queryCountByChinaDistinct(int ownerId, SQLiteConnection connection) {
    // Counts distinct movies by owner_id, matching the grouped pages of loadMovieRange.
    return queryCount(connection, "SELECT COUNT(DISTINCT movie_id) FROM vod_movie WHERE owner_id = ?", (long) ownerId, null);
  }

  public static List<VodGenre> queryAllGenreStrings(int type, SQLiteConnection connection) {
    // SELECT * relies on VodGenre having the genre and categoryType columns read below; the index
    // lookups throw if either is missing.
    final SQLiteStatement _stmt = connection.prepare("SELECT * FROM VodGenre WHERE categoryType = ? ORDER BY genre ASC");
    try {
      _stmt.bindLong(1, type);
      final int _cursorIndexOfGenre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genre");
      final int _cursorIndexOfCategoryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryType");
      final List<VodGenre> _result = new ArrayList<VodGenre>();
      while (_stmt.step()) {
        _result.add(new VodGenre(_stmt.getText(_cursorIndexOfGenre), (int) _stmt.getLong(_cursorIndexOfCategoryType)));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static List<String> queryDistinctCountries(int type, SQLiteConnection connection) {
    final SQLiteStatement _stmt = connection.prepare("SELECT name FROM vod_country WHERE categoryType = ? ORDER BY name ASC");
    try {
      _stmt.bindLong(1, type);
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        // Reads column 0 by position, the only column selected; a NULL name is kept as null.
        _result.add(_stmt.isNull(0) ? null : _stmt.getText(0));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Newest year first; movies without a year (0) are left out.
   */
  public static List<Integer> queryDistinctYears(int type, SQLiteConnection connection) {
    final SQLiteStatement _stmt = connection.prepare("SELECT DISTINCT release_year FROM vod_movie WHERE categoryType = ? AND release_year > 0 ORDER BY release_year DESC");
    try {
      _stmt.bindLong(1, type);
      final List<Integer> _result = new ArrayList<Integer>();
      while (_stmt.step()) {
        _result.add(_stmt.isNull(0) ? null : (int) _stmt.getLong(0));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static List<VodMovie> runFindMoviesByFilters(VodMovieDao_Impl impl, String _sql, RoomRawQuery _rawQuery, SQLiteConnection connection) {
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      _rawQuery.getBindingFunction().invoke(_stmt);
      final List<VodMovie> _result = new ArrayList<VodMovie>();
      while (_stmt.step()) {
        // Uses the lenient converter because a raw query may select only some of the columns.
        _result.add(impl.__entityStatementConverter_comDorravikIatvBeanVodMovie(_stmt));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static Integer queryMoviesCountByFilters(String _sql, RoomRawQuery _rawQuery, SQLiteConnection connection) {
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      _rawQuery.getBindingFunction().invoke(_stmt);
      // null is returned when the raw query yields no row or a NULL first column; the Single then
      // reports an error instead of a value.
      return _stmt.step() && !_stmt.isNull(0) ? (int) _stmt.getLong(0) : null;
    } finally {
      _stmt.close();
    }
  }

  // Helpers shared by the bodies above.

  /**
   * Reads one row of a raw query; columns the query did not select are skipped.
   */
  private VodMovie __entityStatementConverter_comDorravikIatvBeanVodMovie(SQLiteStatement statement) {
    final int[] _index = new int[COLUMN_NAMES.length];
    for (int i = 0; i < _index.length; i++) {
      // getColumnIndex gives -1 for a column the query lacks, which readMovie then skips; the
      // lookup is repeated for every row read.
      _index[i] = SQLiteStatementUtil.getColumnIndex(statement, COLUMN_NAMES[i]);
    }
    return readMovie(statement, _index);
  }

  // Same order as MOVIE_COLUMNS; readMovie indexes _index by position here, 0 for enTitle up to 20
  // for photos.
  private static final String[] COLUMN_NAMES = {"enTitle", "categoryId", "movie_id", "title", "type", "actors", "directors", "description", "language", "owner_id", "country", "release_year", "genres", "categoryType", "seasons", "end", "score", "sequence", "update_at", "streams", "photos"};

  // Binds positions 1 to 21 in MOVIE_COLUMNS order; adding a column means changing MOVIE_COLUMNS,
  // COLUMN_NAMES, this method and readMovie together.
  private static void bindMovie(SQLiteStatement statement, VodMovie entity) {
    bindText(statement, 1, entity.getEnTitle());
    bindText(statement, 2, entity.getCategoryId());
    bindText(statement, 3, entity.getMovie_id());
    bindText(statement, 4, entity.getTitle());
    statement.bindLong(5, entity.getType());
    bindText(statement, 6, entity.getActors());
    bindText(statement, 7, entity.getDirectors());
    // The description column is filled from desc, and readMovie writes it back into desc.
    bindText(statement, 8, entity.getDesc());
    bindText(statement, 9, entity.getLanguage());
    statement.bindLong(10, entity.getOwner_id());
    bindText(statement, 11, entity.getCountry());
    statement.bindLong(12, entity.getRelease_year());
    bindText(statement, 13, entity.getGenres());
    statement.bindLong(14, entity.getCategoryType());
    statement.bindLong(15, entity.getSeasons());
    // The boolean is stored as 1 or 0; readMovie reads any nonzero value as true.
    statement.bindLong(16, entity.isEnd() ? 1 : 0);
    statement.bindDouble(17, entity.getScore());
    statement.bindLong(18, entity.getSequence());
    statement.bindLong(19, entity.getUpdate_at());
    // Streams and photos are stored as the text Converters produces and parsed back by its
    // matching to-methods in readMovie, so both directions must keep the same format.
    bindText(statement, 20, Converters.fromVodStreamList(entity.getStreams()));
    bindText(statement, 21, Converters.fromVodPhotoList(entity.getPhotos()));
  }

  private static void bindText(SQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindText(index, value);
    }
  }

  /**
   * Binds the list from placeholder 1 on; a null list binds the single placeholder built for it
   * to NULL.
   */
  private static int bindTexts(SQLiteStatement statement, List ids) {
    if (ids == null) {
      statement.bindNull(1);
      return 1;
    }
    int _argIndex = 1;
    // Each item is cast to String, so a list holding another type fails with ClassCastException.
    for (Object _item : ids) {
      bindText(statement, _argIndex, (String) _item);
      _argIndex++;
    }
    return ids.size();
  }

  private static List<VodMovie> queryInList(String _sql, List ids, int offset, int limit, int _inputSize, SQLiteConnection connection) {
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      bindTexts(_stmt, ids);
      // LIMIT and OFFSET follow the list placeholders: with three ids LIMIT binds to 4 and OFFSET
      // to 5; with a null list, to 2 and 3.
      _stmt.bindLong(_inputSize + 1, limit);
      _stmt.bindLong(_inputSize + 2, offset);
      return readMovies(_stmt);
    } finally {
      _stmt.close();
    }
  }

  private static List<VodMovie> queryMovies(SQLiteConnection connection, String _sql) {
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      return readMovies(_stmt);
    } finally {
      _stmt.close();
    }
  }

  /**
   * Runs a paged query whose first placeholder is key (text or long), followed by LIMIT and
   * OFFSET.
   */
  private static List<VodMovie> queryPage(SQLiteConnection connection, String _sql, Object key, int limit, int offset) {
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      // Placeholder 1 is the key, 2 is LIMIT and 3 is OFFSET, so every SQL passed here must list
      // them in that order.
      bindKey(_stmt, 1, key);
      _stmt.bindLong(2, limit);
      _stmt.bindLong(3, offset);
      return readMovies(_stmt);
    } finally {
      _stmt.close();
    }
  }

  /**
   * Runs a count query with one or two keys; COUNT always yields a row.
   */
  private static Integer queryCount(SQLiteConnection connection, String _sql, Object key, Object key2) {
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      bindKey(_stmt, 1, key);
      // Callers whose SQL has one placeholder pass null for key2.
      if (key2 != null) {
        bindKey(_stmt, 2, key2);
      }
      return _stmt.step() && !_stmt.isNull(0) ? (int) _stmt.getLong(0) : null;
    } finally {
      _stmt.close();
    }
  }

  private static void bindKey(SQLiteStatement statement, int index, Object key) {
    // Only a Long binds as a number; any other key is cast to String, which is why callers turn
    // int keys into long before boxing, as an Integer would throw ClassCastException.
    if (key instanceof Long) {
      statement.bindLong(index, (Long) key);
    } else {
      bindText(statement, index, (String) key);
    }
  }

  private static List<VodMovie> readMovies(SQLiteStatement _stmt) {
    final int[] _index = new int[COLUMN_NAMES.length];
    for (int i = 0; i < _index.length; i++) {
      // The OrThrow lookup makes a typed query that lacks a vod_movie column fail at once, unlike
      // the raw-query converter, which skips it.
      _index[i] = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, COLUMN_NAMES[i]);
    }
    final List<VodMovie> _result = new ArrayList<VodMovie>();
    while (_stmt.step()) {
      _result.add(readMovie(_stmt, _index));
    }
    return _result;
  }

  /**
   * Builds a movie from the current row; _index holds the column positions in COLUMN_NAMES order,
   * -1 for a column the statement lacks.
   */
  private static VodMovie readMovie(SQLiteStatement _stmt, int[] _index) {
    final VodMovie _item = new VodMovie();
    if (_index[0] != -1) _item.setEnTitle(text(_stmt, _index[0]));
    if (_index[1] != -1) _item.setCategoryId(text(_stmt, _index[1]));
    if (_index[2] != -1) _item.setMovie_id(text(_stmt, _index[2]));
    if (_index[3] != -1) _item.setTitle(text(_stmt, _index[3]));
    if (_index[4] != -1) _item.setType((int) _stmt.getLong(_index[4]));
    if (_index[5] != -1) _item.setActors(text(_stmt, _index[5]));
    if (_index[6] != -1) _item.setDirectors(text(_stmt, _index[6]));
    if (_index[7] != -1) _item.setDesc(text(_stmt, _index[7]));
    if (_index[8] != -1) _item.setLanguage(text(_stmt, _index[8]));
    if (_index[9] != -1) _item.setOwner_id((int) _stmt.getLong(_index[9]));
    if (_index[10] != -1) _item.setCountry(text(_stmt, _index[10]));
    if (_index[11] != -1) _item.setRelease_year((int) _stmt.getLong(_index[11]));
    if (_index[12] != -1) _item.setGenres(text(_stmt, _index[12]));
    if (_index[13] != -1) _item.setCategoryType((int) _stmt.getLong(_index[13]));
    if (_index[14] != -1) _item.setSeasons((int) _stmt.getLong(_index[14]));
    // Any nonzero value is true, matching the 1 or 0 that bindMovie writes.
    if (_index[15] != -1) _item.setEnd(_stmt.getLong(_index[15]) != 0);
    if (_index[16] != -1) _item.setScore(_stmt.getDouble(_index[16]));
    if (_index[17] != -1) _item.setSequence((int) _stmt.getLong(_index[17]));
    if (_index[18] != -1) _item.setUpdate_at(_stmt.getLong(_index[18]));
    if (_index[19] != -1) _item.setStreams(Converters.toVodStreamList(text(_stmt, _index[19])));
    if (_index[20] != -1) _item.setPhotos(Converters.toVodPhotoList(text(_stmt, _index[20])));
    return _item;
  }

  private static String text(SQLiteStatement _stmt, int index) {
    // Keeps a NULL column as null in the entity.
    return _stmt.isNull(index) ? null : _stmt.getText(index);
  }
}
