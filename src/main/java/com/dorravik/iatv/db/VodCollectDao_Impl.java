/*
 * Stores and reads VodCollect rows in a Room database. The three write operations go through
 * entity adapters that are built once in the constructor. Every other method prepares a SQL
 * statement on a connection, binds its arguments and maps the result rows to VodCollect objects.
 * Each public method passes a connection callback to RxRoom or DBUtil. For the Rx return types the
 * work runs on subscription, while deleteAll(List), getCollects and getMovieCollect block the
 * caller. The two Flowable queries watch the VodCollect table and emit a fresh list after each
 * write to it.
 */
package com.dorravik.iatv.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import com.dorravik.iatv.bean.VodCollect;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

/**
 * The only state is the database and the three adapters, all set in the constructor and never
 * reassigned.
 */
public final class VodCollectDao_Impl implements VodCollectDao {
  /**
   * Every connection used by the callbacks below comes from this database, through RxRoom or
   * DBUtil.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert(): a row that breaks a uniqueness constraint of the table makes the statement
   * fail instead of overwriting anything.
   */
  private final EntityInsertAdapter<VodCollect> __insertAdapterOfVodCollect;

  /**
   * Used by update(). It has the same columns and binding as the plain insert adapter, but a
   * conflicting row is replaced.
   */
  private final EntityInsertAdapter<VodCollect> __insertReplaceAdapterOfVodCollect;

  /**
   * Used by delete(VodCollect). It matches on movieId alone, so every other field of the entity
   * passed in is ignored.
   */
  private final EntityDeleteOrUpdateAdapter<VodCollect> __deleteAdapterOfVodCollect;

  public VodCollectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVodCollect = new EntityInsertAdapter<VodCollect>() {
      @Override
      @NonNull
      public String createQuery() {
        // The six placeholders are filled by bind() in exactly this column order, so adding a
        // column means changing both the list and the indexes.
        return "INSERT OR ABORT INTO `VodCollect` (`vod_title`,`vod_poster_url`,`type`,`collectTime`,`movieId`,`isCollect`) VALUES (?,?,?,?,?,?)";
      }

      // Text fields go through bindNull when they are null, because bindText needs a non-null
      // string. The numeric fields are primitives and are bound directly.
      @Override
      public void bind(@NonNull final SQLiteStatement statement, final VodCollect entity) {
        if (entity.getVodTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVodTitle());
        }
        if (entity.getVodPosterUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVodPosterUrl());
        }
        // The int values from getType and getIsCollect widen to long for SQLite's integer binding.
        // collectTime is stored in whatever unit the caller uses.
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getCollectTime());
        if (entity.getMovieId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMovieId());
        }
        statement.bindLong(6, entity.getIsCollect());
      }
    };
    // The binding is identical to the insert adapter, so both have to change together if the
    // entity gains a field.
    this.__insertReplaceAdapterOfVodCollect = new EntityInsertAdapter<VodCollect>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is deleted and this one is
        // inserted, so the row id returned belongs to the new row.
        return "INSERT OR REPLACE INTO `VodCollect` (`vod_title`,`vod_poster_url`,`type`,`collectTime`,`movieId`,`isCollect`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final VodCollect entity) {
        if (entity.getVodTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVodTitle());
        }
        if (entity.getVodPosterUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVodPosterUrl());
        }
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getCollectTime());
        if (entity.getMovieId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMovieId());
        }
        statement.bindLong(6, entity.getIsCollect());
      }
    };
    this.__deleteAdapterOfVodCollect = new EntityDeleteOrUpdateAdapter<VodCollect>() {
      @Override
      @NonNull
      public String createQuery() {
        // Every row with this movieId matches, so one entity can remove several rows if movieId is
        // not unique.
        return "DELETE FROM `VodCollect` WHERE `movieId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final VodCollect entity) {
        // A null movieId binds NULL. The comparison `movieId = NULL` is never true, so nothing is
        // deleted and the count is 0.
        if (entity.getMovieId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMovieId());
        }
      }
    };
  }

  @Override
  @NonNull
  public Single<Long> insert(final VodCollect vodCollect) {
    // The flags false and true mean a write run inside a transaction. Nothing happens until the
    // Single is subscribed, and the Single's value is the new row id.
    return RxRoom.createSingle(__db, false, true,
        (_connection) -> insertCollect(this, vodCollect, _connection));
  }

  @Override
  @NonNull
  public Single<Long> update(final VodCollect vodCollect) {
    // Runs the INSERT OR REPLACE adapter: a row with no conflict is simply inserted, a conflicting
    // one is replaced, and in both cases the Single emits the row id.
    return RxRoom.createSingle(__db, false, true,
        (_connection_1) -> updateCollect(this, vodCollect, _connection_1));
  }

  @Override
  @NonNull
  public Single<Integer> delete(final VodCollect vodCollect) {
    // Emits the number of rows removed, which is 0 when no row has the entity's movieId.
    return RxRoom.createSingle(__db, false, true,
        (_connection_2) -> deleteCollect(this, vodCollect, _connection_2));
  }

  /**
   * This is static, so the callback can pass in the connection RxRoom supplies; _this gives access
   * to the instance's adapter.
   */
  @NonNull
  public static Long insertCollect(final VodCollectDao_Impl _this, final VodCollect vodCollect,
      @NonNull final SQLiteConnection _connection) {
    // insertAndReturnId binds the entity, runs the statement and returns the new rowid. A
    // constraint conflict throws instead, and the Single fails with that error.
    return _this.__insertAdapterOfVodCollect.insertAndReturnId(_connection, vodCollect);
  }

  @NonNull
  public static Long updateCollect(final VodCollectDao_Impl _this, final VodCollect vodCollect,
      @NonNull final SQLiteConnection _connection) {
    return _this.__insertReplaceAdapterOfVodCollect.insertAndReturnId(_connection, vodCollect);
  }

  @NonNull
  public static Integer deleteCollect(final VodCollectDao_Impl _this, final VodCollect vodCollect,
      @NonNull final SQLiteConnection _connection) {
    // handle runs the bound delete and returns how many rows it changed.
    return _this.__deleteAdapterOfVodCollect.handle(_connection, vodCollect);
  }

  @Override
  @NonNull
  public Single<Integer> delete(final String movieId) {
    // Same condition as the delete adapter, but keyed by a bare id, so the caller needs no entity.
    final String _sql = "delete from VodCollect where movieId = ?";
    return RxRoom.createSingle(__db, false, true, (_connection) -> doDeleteByMovieId(_sql, movieId, _connection));
  }

  @NonNull
  public static Integer doDeleteByMovieId(@NonNull final String _sql, final String movieId,
      @NonNull final SQLiteConnection _connection) {
    // The statement is closed in finally, so it is released even when binding or step() throws.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (movieId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, movieId);
      }
      // A DELETE yields no rows, so a single step() runs it to completion.
      _stmt.step();
      // Read right after step() on the same connection. It gives the rows changed by the delete
      // just run, for example 2 when two rows shared the id.
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  /**
   * Runs on the calling thread and returns only after the delete has finished, unlike the Rx-based
   * delete methods.
   */
  @Override
  public Integer deleteAll(final List<String> ids) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("delete from VodCollect where movieId in(");
    // Adds one placeholder per id: ids [a, b, c] give "movieId in(?,?,?)". A null list still gets
    // one placeholder, which is bound to NULL below, so it matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, ids == null ? 1 : ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL is fixed before the callback runs, so the placeholder count has to equal the number
    // of values doDeleteMoviesIn binds.
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> doDeleteMoviesIn(_sql, ids, _connection));
  }

  @NonNull
  public static Integer doDeleteMoviesIn(@NonNull final String _sql, final List<String> ids,
      @NonNull final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Mirrors the null case of the SQL builder: the single placeholder gets NULL, so no row
      // matches and the count returned is 0.
      if (ids == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : ids) {
          // A null id binds NULL, which no IN comparison matches. It still uses up its
          // placeholder, so later ids keep their positions.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  @Override
  @NonNull
  public List<VodCollect> getCollects(final int type) {
    // Returns only rows of this type that are flagged isCollect=1. There is no ORDER BY, so the
    // list comes in whatever order SQLite returns.
    final String _sql = "select * from VodCollect where type = ? and isCollect=1";
    // The flags true and false mean read-only and outside a transaction, run on the calling
    // thread.
    return (List<VodCollect>) DBUtil.performBlocking(__db, true, false, (_connection) -> doQueryCollectsByType(_sql, type, _connection));
  }

  @NonNull
  public static List<VodCollect> doQueryCollectsByType(@NonNull final String _sql, final int type,
      @NonNull final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      // Column indexes are looked up once, before stepping. Each lookup throws if the result set
      // lacks that column name.
      final int _columnIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
      final int _columnIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCollectTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collectTime");
      final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movieId");
      final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
      final List<VodCollect> _result = new ArrayList<VodCollect>();
      // step() moves to the next row and returns false after the last one, so no matching rows
      // gives an empty list, never null.
      while (_stmt.step()) {
        final VodCollect _item;
        _item = new VodCollect();
        final String _tmpVodTitle;
        // A SQL NULL in a text column stays a Java null, because getText is called only on
        // non-null cells.
        if (_stmt.isNull(_columnIndexOfVodTitle)) {
          _tmpVodTitle = null;
        } else {
          _tmpVodTitle = _stmt.getText(_columnIndexOfVodTitle);
        }
        _item.setVodTitle(_tmpVodTitle);
        final String _tmpVodPosterUrl;
        if (_stmt.isNull(_columnIndexOfVodPosterUrl)) {
          _tmpVodPosterUrl = null;
        } else {
          _tmpVodPosterUrl = _stmt.getText(_columnIndexOfVodPosterUrl);
        }
        _item.setVodPosterUrl(_tmpVodPosterUrl);
        final int _tmpType;
        // Numeric columns have no null check, so a NULL reads as 0. The long is then narrowed to
        // int, which keeps its low 32 bits.
        _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
        _item.setType(_tmpType);
        final long _tmpCollectTime;
        // collectTime stays a long, so no narrowing happens here.
        _tmpCollectTime = _stmt.getLong(_columnIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final String _tmpMovieId;
        if (_stmt.isNull(_columnIndexOfMovieId)) {
          _tmpMovieId = null;
        } else {
          _tmpMovieId = _stmt.getText(_columnIndexOfMovieId);
        }
        _item.setMovieId(_tmpMovieId);
        final int _tmpIsCollect;
        _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
        _item.setIsCollect(_tmpIsCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  @NonNull
  public List<VodCollect> getMovieCollect(final String movieId) {
    // Returns every row with this movieId. The list is empty when there is none, and also for a
    // null id, since `= NULL` never matches.
    final String _sql = "select * from VodCollect where movieId = ?";
    return (List<VodCollect>) DBUtil.performBlocking(__db, true, false, (_connection) -> doQueryMovieCollects(_sql, movieId, _connection));
  }

  @NonNull
  public static List<VodCollect> doQueryMovieCollects(@NonNull final String _sql,
      final String movieId, @NonNull final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (movieId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, movieId);
      }
      final int _columnIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
      final int _columnIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCollectTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collectTime");
      final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movieId");
      final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
      final List<VodCollect> _result = new ArrayList<VodCollect>();
      while (_stmt.step()) {
        final VodCollect _item;
        _item = new VodCollect();
        final String _tmpVodTitle;
        if (_stmt.isNull(_columnIndexOfVodTitle)) {
          _tmpVodTitle = null;
        } else {
          _tmpVodTitle = _stmt.getText(_columnIndexOfVodTitle);
        }
        _item.setVodTitle(_tmpVodTitle);
        final String _tmpVodPosterUrl;
        if (_stmt.isNull(_columnIndexOfVodPosterUrl)) {
          _tmpVodPosterUrl = null;
        } else {
          _tmpVodPosterUrl = _stmt.getText(_columnIndexOfVodPosterUrl);
        }
        _item.setVodPosterUrl(_tmpVodPosterUrl);
        final int _tmpType;
        _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
        _item.setType(_tmpType);
        final long _tmpCollectTime;
        _tmpCollectTime = _stmt.getLong(_columnIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final String _tmpMovieId;
        if (_stmt.isNull(_columnIndexOfMovieId)) {
          _tmpMovieId = null;
        } else {
          _tmpMovieId = _stmt.getText(_columnIndexOfMovieId);
        }
        _item.setMovieId(_tmpMovieId);
        final int _tmpIsCollect;
        _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
        _item.setIsCollect(_tmpIsCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  @NonNull
  public Flowable<List<VodCollect>> getAllCollectsSorted() {
    // Newest first. Rows with equal collectTime come out in no set order.
    final String _sql = "SELECT * FROM VodCollect ORDER BY collectTime DESC";
    // The Flowable emits once on subscribe, then re-runs this query and emits a new list each time
    // the VodCollect table is written.
    return RxRoom.createFlowable(__db, false, new String[] {"VodCollect"}, (_connection) -> doQueryAllCollectsSorted(_sql, _connection));
  }

  @NonNull
  public static List<VodCollect> doQueryAllCollectsSorted(@NonNull final String _sql,
      @NonNull final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
      final int _columnIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCollectTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collectTime");
      final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movieId");
      final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
      final List<VodCollect> _result = new ArrayList<VodCollect>();
      // The row mapping is the same in all four query readers, so any change to a column has to be
      // repeated in each of them.
      while (_stmt.step()) {
        final VodCollect _item;
        _item = new VodCollect();
        final String _tmpVodTitle;
        if (_stmt.isNull(_columnIndexOfVodTitle)) {
          _tmpVodTitle = null;
        } else {
          _tmpVodTitle = _stmt.getText(_columnIndexOfVodTitle);
        }
        _item.setVodTitle(_tmpVodTitle);
        final String _tmpVodPosterUrl;
        if (_stmt.isNull(_columnIndexOfVodPosterUrl)) {
          _tmpVodPosterUrl = null;
        } else {
          _tmpVodPosterUrl = _stmt.getText(_columnIndexOfVodPosterUrl);
        }
        _item.setVodPosterUrl(_tmpVodPosterUrl);
        final int _tmpType;
        _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
        _item.setType(_tmpType);
        final long _tmpCollectTime;
        _tmpCollectTime = _stmt.getLong(_columnIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final String _tmpMovieId;
        if (_stmt.isNull(_columnIndexOfMovieId)) {
          _tmpMovieId = null;
        } else {
          _tmpMovieId = _stmt.getText(_columnIndexOfMovieId);
        }
        _item.setMovieId(_tmpMovieId);
        final int _tmpIsCollect;
        _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
        _item.setIsCollect(_tmpIsCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  @NonNull
  public Flowable<List<VodCollect>> getAllCollectsSortedByType(final int type) {
    // Same as getAllCollectsSorted but limited to one type. Unlike getCollects, it does not filter
    // on isCollect.
    final String _sql = "SELECT * FROM VodCollect where type = ? ORDER BY collectTime DESC";
    // It watches the whole VodCollect table, so a write to rows of any type triggers a re-query
    // and a new emission.
    return RxRoom.createFlowable(__db, false, new String[] {"VodCollect"}, (_connection) -> doQueryAllCollectsSortedByType(_sql, type, _connection));
  }

  @NonNull
  public static List<VodCollect> doQueryAllCollectsSortedByType(@NonNull final String _sql,
      final int type, @NonNull final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      final int _columnIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
      final int _columnIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCollectTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collectTime");
      final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movieId");
      final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
      final List<VodCollect> _result = new ArrayList<VodCollect>();
      while (_stmt.step()) {
        final VodCollect _item;
        _item = new VodCollect();
        final String _tmpVodTitle;
        if (_stmt.isNull(_columnIndexOfVodTitle)) {
          _tmpVodTitle = null;
        } else {
          _tmpVodTitle = _stmt.getText(_columnIndexOfVodTitle);
        }
        _item.setVodTitle(_tmpVodTitle);
        final String _tmpVodPosterUrl;
        if (_stmt.isNull(_columnIndexOfVodPosterUrl)) {
          _tmpVodPosterUrl = null;
        } else {
          _tmpVodPosterUrl = _stmt.getText(_columnIndexOfVodPosterUrl);
        }
        _item.setVodPosterUrl(_tmpVodPosterUrl);
        final int _tmpType;
        _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
        _item.setType(_tmpType);
        final long _tmpCollectTime;
        _tmpCollectTime = _stmt.getLong(_columnIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final String _tmpMovieId;
        if (_stmt.isNull(_columnIndexOfMovieId)) {
          _tmpMovieId = null;
        } else {
          _tmpMovieId = _stmt.getText(_columnIndexOfMovieId);
        }
        _item.setMovieId(_tmpMovieId);
        final int _tmpIsCollect;
        _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
        _item.setIsCollect(_tmpIsCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  @NonNull
  public Completable deleteAll(final int type) {
    // Removes every row of one type, whatever its isCollect flag.
    final String _sql = "delete from VodCollect where type = ?";
    // The Completable finishes once the delete has run inside its transaction.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> doDeleteAllByType(_sql, type, _connection));
  }

  /**
   * These deletes report no row count. The lambda returns the shared Unit.INSTANCE, and the
   * caller gets a Completable.
   */
  @NonNull
  public static Unit doDeleteAllByType(@NonNull final String _sql, final int type,
      @NonNull final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  @Override
  @NonNull
  public Completable deleteAll() {
    // There is no WHERE clause, so every row in the table is removed.
    final String _sql = "delete from VodCollect";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> doDeleteEverything(_sql, _connection));
  }

  @NonNull
  public static Unit doDeleteEverything(@NonNull final String _sql,
      @NonNull final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // There are no parameters to bind, so the statement runs straight away.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  @Override
  @NonNull
  public Completable deleteOldRecords(final long thresholdTime) {
    // The comparison is strict: with thresholdTime 1000, a row at 999 is deleted and one at 1000
    // is kept. The threshold must use the same unit as collectTime.
    final String _sql = "DELETE FROM VodCollect WHERE collectTime < ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> doDeleteOlderThan(_sql, thresholdTime, _connection));
  }

  @NonNull
  public static Unit doDeleteOlderThan(@NonNull final String _sql, final long thresholdTime,
      @NonNull final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, thresholdTime);
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO declares no type converters.
    return Collections.emptyList();
  }

  // Static entry points invoked by the query function objects; each runs the statement of the
  // method named in its comment.

  // getAllCollectsSortedByType
  public static List<VodCollect> queryAllCollectsSortedByType(final int type, @NonNull final SQLiteConnection _connection) {
    // Each helper below repeats its SQL text instead of sharing the string of the matching
    // instance method, so a query edited in one place must be edited in the other.
    return doQueryAllCollectsSortedByType("SELECT * FROM VodCollect where type = ? ORDER BY collectTime DESC", type, _connection);
  }

  // deleteAll(int)
  public static Unit deleteAllByType(final int type, @NonNull final SQLiteConnection _connection) {
    return doDeleteAllByType("delete from VodCollect where type = ?", type, _connection);
  }

  // getCollects
  public static List<VodCollect> queryCollectsByType(final int type, @NonNull final SQLiteConnection _connection) {
    return doQueryCollectsByType("select * from VodCollect where type = ? and isCollect=1", type, _connection);
  }

  // deleteOldRecords
  public static Unit deleteOlderThan(final long thresholdTime, @NonNull final SQLiteConnection _connection) {
    return doDeleteOlderThan("DELETE FROM VodCollect WHERE collectTime < ?", thresholdTime, _connection);
  }

  // delete(String)
  public static Integer deleteByMovieId(final String movieId, @NonNull final SQLiteConnection _connection) {
    return doDeleteByMovieId("delete from VodCollect where movieId = ?", movieId, _connection);
  }

  // getMovieCollect
  public static List<VodCollect> queryMovieCollects(final String movieId, @NonNull final SQLiteConnection _connection) {
    return doQueryMovieCollects("select * from VodCollect where movieId = ?", movieId, _connection);
  }

  // getAllCollectsSorted
  public static List<VodCollect> lambda$getAllSortedByLastUpdated$5(@NonNull final SQLiteConnection _connection) {
    // Runs the same query as getAllCollectsSorted and takes only the connection, because that
    // query has no parameters.
    return doQueryAllCollectsSorted("SELECT * FROM VodCollect ORDER BY collectTime DESC", _connection);
  }

  // deleteAll()
  public static Unit lambda$deleteAllTask$6(@NonNull final SQLiteConnection _connection) {
    // Deletes every row, as deleteAll() does.
    return doDeleteEverything("delete from VodCollect", _connection);
  }
}
