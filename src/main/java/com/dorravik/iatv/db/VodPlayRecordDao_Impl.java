/*
 * Stores and reads VodPlayRecord objects in the vod_play_record table of a RoomDatabase. Writes go
 * through three adapters built once in the constructor (insert-or-replace, delete by key and
 * update by key) or through DELETE statements prepared on the spot, and each runs inside a write
 * transaction. Reads prepare a SELECT, bind its arguments and copy each row into a new
 * VodPlayRecord. The public methods differ mainly in how the work is scheduled: an RxJava
 * Completable, Single or Flowable, a LiveData, or a blocking call on the caller's thread. A second
 * group of static methods runs the same statements, plus plain, ignoring and upsert inserts, on an
 * SQLiteConnection the caller supplies, sharing the helpers queryRecords, execute, bindArgs and
 * insertRecord.
 */
package com.dorravik.iatv.db;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorravik.iatv.bean.VodPlayRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The unchecked warnings come from the raw List parameters of the static tasks, such as the cast
 * to List<VodPlayRecord> in insertOrUpdateAllTask.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VodPlayRecordDao_Impl implements VodPlayRecordDao {
  // Passed to every RxRoom, DBUtil and invalidation-tracker call; it supplies the connection that
  // each lambda receives.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement. It is shared by insertOrUpdate,
  // insertOrUpdateSync, insertOrUpdateAll, insertOrUpdateAllTask and insertOrReplaceTask.
  private final EntityInsertAdapter<VodPlayRecord> __insertAdapterOfVodPlayRecord;

  // Deletes the row that matches a record's vod_id and stream_index. It is used by delete,
  // deleteSync and deleteTask.
  private final EntityDeleteOrUpdateAdapter<VodPlayRecord> __deleteAdapterOfVodPlayRecord;

  // Rewrites all seven columns of the row keyed by a record's vod_id and stream_index. It is used
  // by update, updateSync, updateTask and the fallback branch of upsertTask.
  private final EntityDeleteOrUpdateAdapter<VodPlayRecord> __updateAdapterOfVodPlayRecord;

  // The adapters are created once and kept for the life of the DAO. They hold only SQL text and
  // binding logic and receive a connection on each call.
  public VodPlayRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVodPlayRecord = new EntityInsertAdapter<VodPlayRecord>() {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with the new one is deleted and the new row is
        // inserted in its place, so every column comes from the new record. For example, a record
        // with a null title overwrites a stored title with NULL instead of keeping it.
        return "INSERT OR REPLACE INTO `vod_play_record` (`vod_id`,`vod_title`,`vod_poster_url`,`current_position`,`last_played_time`,`stream_index`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement stmt, VodPlayRecord value) {
        if (value.getVodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getVodId());
        }
        if (value.getVodTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getVodTitle());
        }
        if (value.getVodPosterUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getVodPosterUrl());
        }
        stmt.bindLong(4, value.getCurrentPosition());
        stmt.bindLong(5, value.getLastPlayedTime());
        stmt.bindLong(6, value.getStreamIndex());
        // The bind order must stay in step with the column list in createQuery; swapping two
        // bindLong calls would silently store values in the wrong columns.
        stmt.bindLong(7, value.getType());
      }
    };
    this.__deleteAdapterOfVodPlayRecord = new EntityDeleteOrUpdateAdapter<VodPlayRecord>() {
      @Override
      public String createQuery() {
        // Matches the row of one stream only; deleteById removes every stream row of a video
        // instead.
        return "DELETE FROM `vod_play_record` WHERE `vod_id` = ? AND `stream_index` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, VodPlayRecord value) {
        // A null vod_id is bound as NULL. Because vod_id = NULL is never true in SQL, such a
        // record deletes nothing.
        if (value.getVodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getVodId());
        }
        stmt.bindLong(2, value.getStreamIndex());
      }
    };
    this.__updateAdapterOfVodPlayRecord = new EntityDeleteOrUpdateAdapter<VodPlayRecord>() {
      @Override
      public String createQuery() {
        // OR ABORT matters only on a constraint error, which undoes this statement. A record with
        // no matching row changes nothing and raises no error, and handle then reports 0 changed
        // rows.
        return "UPDATE OR ABORT `vod_play_record` SET `vod_id` = ?,`vod_title` = ?,`vod_poster_url` = ?,`current_position` = ?,`last_played_time` = ?,`stream_index` = ?,`type` = ? WHERE `vod_id` = ? AND `stream_index` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, VodPlayRecord value) {
        if (value.getVodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getVodId());
        }
        if (value.getVodTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getVodTitle());
        }
        if (value.getVodPosterUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getVodPosterUrl());
        }
        stmt.bindLong(4, value.getCurrentPosition());
        stmt.bindLong(5, value.getLastPlayedTime());
        stmt.bindLong(6, value.getStreamIndex());
        stmt.bindLong(7, value.getType());
        // Same null handling as position 1: a record whose vod_id is null matches no row, because
        // the WHERE test vod_id = NULL is never true.
        if (value.getVodId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getVodId());
        }
        stmt.bindLong(9, value.getStreamIndex());
      }
    };
  }

  @Override
  public Completable insertOrUpdate(final VodPlayRecord record) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // Unit.INSTANCE is only the non-null value the block must return; the Completable carries no
      // result.
      __insertAdapterOfVodPlayRecord.insert(_connection, record);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void insertOrUpdateSync(final VodPlayRecord record) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVodPlayRecord.insert(_connection, record);
      return null;
    });
  }

  @Override
  public Completable insertOrUpdateAll(final List<VodPlayRecord> records) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfVodPlayRecord.insert(_connection, records);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable delete(final VodPlayRecord record) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __deleteAdapterOfVodPlayRecord.handle(_connection, record);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable update(final VodPlayRecord record) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __updateAdapterOfVodPlayRecord.handle(_connection, record);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<Integer> updateSync(final VodPlayRecord record) {
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      return __updateAdapterOfVodPlayRecord.handle(_connection, record);
    });
  }

  @Override
  public int deleteSync(final VodPlayRecord record) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfVodPlayRecord.handle(_connection, record);
    });
  }

  @Override
  public Completable deleteAll() {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM vod_play_record");
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally releases the prepared statement even if step() throws; the exception
        // then ends the transaction without a commit.
        _stmt.close();
      }
    });
  }

  @Override
  public Completable deleteAll(final int type) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("delete from vod_play_record where type = ?");
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, (long) type);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAll(final List<String> vodIds) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("delete from vod_play_record where vod_id in(");
    // A null list still gets one placeholder, which is bound to NULL below. Since vod_id in(NULL)
    // matches no row, a null list deletes nothing.
    final int _inputSize = vodIds == null ? 1 : vodIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are filled in list order starting at 1. A null entry is bound as NULL and
        // matches nothing, while the other ids still delete their rows. Duplicate ids are harmless
        // because IN only tests membership.
        if (vodIds == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : vodIds) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        _stmt.step();
        // Returns the changed-row count that SQLiteConnectionUtil reads from the same connection
        // right after the delete, still inside this transaction.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable deleteById(final String vodId) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM vod_play_record WHERE vod_id = ?");
      try {
        int _argIndex = 1;
        if (vodId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vodId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable deleteOldRecords(final long time) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM vod_play_record WHERE last_played_time < ?");
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<VodPlayRecord>> getAllRecords() {
    final String _sql = "SELECT * FROM vod_play_record ORDER BY last_played_time DESC ";
    // The false argument runs the query without a transaction; the table-name array tells the
    // invalidation tracker which table to watch.
    return RxRoom.createFlowable(__db, false, new String[]{"vod_play_record"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per run, before stepping, so the loop below
        // reads by index. A column the result lacks throws here rather than partway through the
        // rows.
        final int _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_id");
        final int _cursorIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
        final int _cursorIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
        final int _cursorIndexOfCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_position");
        final int _cursorIndexOfLastPlayedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_played_time");
        final int _cursorIndexOfStreamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_index");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<VodPlayRecord> _result = new ArrayList<VodPlayRecord>();
        // step() moves to the next row and returns false after the last, so the loop builds one
        // new VodPlayRecord per row, in ORDER BY order.
        while (_stmt.step()) {
          final VodPlayRecord _item;
          _item = new VodPlayRecord();
          final String _tmpVodId;
          // Text columns are tested for NULL first so that a stored NULL becomes a Java null.
          if (_stmt.isNull(_cursorIndexOfVodId)) {
            _tmpVodId = null;
          } else {
            _tmpVodId = _stmt.getText(_cursorIndexOfVodId);
          }
          _item.setVodId(_tmpVodId);
          final String _tmpVodTitle;
          if (_stmt.isNull(_cursorIndexOfVodTitle)) {
            _tmpVodTitle = null;
          } else {
            _tmpVodTitle = _stmt.getText(_cursorIndexOfVodTitle);
          }
          _item.setVodTitle(_tmpVodTitle);
          final String _tmpVodPosterUrl;
          if (_stmt.isNull(_cursorIndexOfVodPosterUrl)) {
            _tmpVodPosterUrl = null;
          } else {
            _tmpVodPosterUrl = _stmt.getText(_cursorIndexOfVodPosterUrl);
          }
          _item.setVodPosterUrl(_tmpVodPosterUrl);
          final long _tmpCurrentPosition;
          // The numeric columns are read without the NULL test used for the three text columns.
          _tmpCurrentPosition = _stmt.getLong(_cursorIndexOfCurrentPosition);
          _item.setCurrentPosition(_tmpCurrentPosition);
          final long _tmpLastPlayedTime;
          _tmpLastPlayedTime = _stmt.getLong(_cursorIndexOfLastPlayedTime);
          _item.setLastPlayedTime(_tmpLastPlayedTime);
          final int _tmpStreamIndex;
          // stream_index and type are read as 64-bit integers but held as int in the record, so
          // the cast keeps only the low 32 bits. Values that fit in an int come back unchanged.
          _tmpStreamIndex = (int)(_stmt.getLong(_cursorIndexOfStreamIndex));
          _item.setStreamIndex(_tmpStreamIndex);
          final int _tmpType;
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
          _item.setType(_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<VodPlayRecord>> getRecentRecords(final int limit) {
    final String _sql = "SELECT * FROM vod_play_record ORDER BY last_played_time DESC LIMIT ?";
    return __db.getInvalidationTracker().createLiveData(new String[]{"vod_play_record"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // With limit 5 and 8 stored rows, the five most recently played rows come back; a limit of
        // 0 gives an empty list.
        _stmt.bindLong(_argIndex, (long) limit);
        final int _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_id");
        final int _cursorIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
        final int _cursorIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
        final int _cursorIndexOfCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_position");
        final int _cursorIndexOfLastPlayedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_played_time");
        final int _cursorIndexOfStreamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_index");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<VodPlayRecord> _result = new ArrayList<VodPlayRecord>();
        while (_stmt.step()) {
          final VodPlayRecord _item;
          _item = new VodPlayRecord();
          final String _tmpVodId;
          if (_stmt.isNull(_cursorIndexOfVodId)) {
            _tmpVodId = null;
          } else {
            _tmpVodId = _stmt.getText(_cursorIndexOfVodId);
          }
          _item.setVodId(_tmpVodId);
          final String _tmpVodTitle;
          if (_stmt.isNull(_cursorIndexOfVodTitle)) {
            _tmpVodTitle = null;
          } else {
            _tmpVodTitle = _stmt.getText(_cursorIndexOfVodTitle);
          }
          _item.setVodTitle(_tmpVodTitle);
          final String _tmpVodPosterUrl;
          if (_stmt.isNull(_cursorIndexOfVodPosterUrl)) {
            _tmpVodPosterUrl = null;
          } else {
            _tmpVodPosterUrl = _stmt.getText(_cursorIndexOfVodPosterUrl);
          }
          _item.setVodPosterUrl(_tmpVodPosterUrl);
          final long _tmpCurrentPosition;
          _tmpCurrentPosition = _stmt.getLong(_cursorIndexOfCurrentPosition);
          _item.setCurrentPosition(_tmpCurrentPosition);
          final long _tmpLastPlayedTime;
          _tmpLastPlayedTime = _stmt.getLong(_cursorIndexOfLastPlayedTime);
          _item.setLastPlayedTime(_tmpLastPlayedTime);
          final int _tmpStreamIndex;
          _tmpStreamIndex = (int)(_stmt.getLong(_cursorIndexOfStreamIndex));
          _item.setStreamIndex(_tmpStreamIndex);
          final int _tmpType;
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
          _item.setType(_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<VodPlayRecord>> getRecentRecordsFlowable(final int limit) {
    final String _sql = "SELECT * FROM vod_play_record ORDER BY last_played_time DESC LIMIT ?";
    return RxRoom.createFlowable(__db, false, new String[]{"vod_play_record"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, (long) limit);
        final int _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_id");
        final int _cursorIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
        final int _cursorIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
        final int _cursorIndexOfCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_position");
        final int _cursorIndexOfLastPlayedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_played_time");
        final int _cursorIndexOfStreamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_index");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<VodPlayRecord> _result = new ArrayList<VodPlayRecord>();
        while (_stmt.step()) {
          final VodPlayRecord _item;
          _item = new VodPlayRecord();
          final String _tmpVodId;
          if (_stmt.isNull(_cursorIndexOfVodId)) {
            _tmpVodId = null;
          } else {
            _tmpVodId = _stmt.getText(_cursorIndexOfVodId);
          }
          _item.setVodId(_tmpVodId);
          final String _tmpVodTitle;
          if (_stmt.isNull(_cursorIndexOfVodTitle)) {
            _tmpVodTitle = null;
          } else {
            _tmpVodTitle = _stmt.getText(_cursorIndexOfVodTitle);
          }
          _item.setVodTitle(_tmpVodTitle);
          final String _tmpVodPosterUrl;
          if (_stmt.isNull(_cursorIndexOfVodPosterUrl)) {
            _tmpVodPosterUrl = null;
          } else {
            _tmpVodPosterUrl = _stmt.getText(_cursorIndexOfVodPosterUrl);
          }
          _item.setVodPosterUrl(_tmpVodPosterUrl);
          final long _tmpCurrentPosition;
          _tmpCurrentPosition = _stmt.getLong(_cursorIndexOfCurrentPosition);
          _item.setCurrentPosition(_tmpCurrentPosition);
          final long _tmpLastPlayedTime;
          _tmpLastPlayedTime = _stmt.getLong(_cursorIndexOfLastPlayedTime);
          _item.setLastPlayedTime(_tmpLastPlayedTime);
          final int _tmpStreamIndex;
          _tmpStreamIndex = (int)(_stmt.getLong(_cursorIndexOfStreamIndex));
          _item.setStreamIndex(_tmpStreamIndex);
          final int _tmpType;
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
          _item.setType(_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<VodPlayRecord>> getAllRecordsSorted() {
    // Picks, for each vod_id, the row with the latest last_played_time among rows whose type is
    // not 8 and whose current_position is above 0, then lists those rows newest first. Example:
    // video A has stream 0 at time 100 and stream 1 at time 200, both with a position above 0, so
    // only stream 1 appears. If stream 1 had position 0, the subquery would skip it and stream 0
    // would be picked. Two streams that share the latest time both appear. The outer query repeats
    // the filter so that a row outside the filter with the same vod_id and time is not returned.
    final String _sql = "SELECT * FROM vod_play_record WHERE type != 8 AND current_position > 0 AND (vod_id, last_played_time) IN (    SELECT vod_id, MAX(last_played_time) FROM vod_play_record     WHERE type != 8 AND current_position > 0     GROUP BY vod_id) ORDER BY last_played_time DESC";
    return RxRoom.createFlowable(__db, false, new String[]{"vod_play_record"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_id");
        final int _cursorIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
        final int _cursorIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
        final int _cursorIndexOfCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_position");
        final int _cursorIndexOfLastPlayedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_played_time");
        final int _cursorIndexOfStreamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_index");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<VodPlayRecord> _result = new ArrayList<VodPlayRecord>();
        while (_stmt.step()) {
          final VodPlayRecord _item;
          _item = new VodPlayRecord();
          final String _tmpVodId;
          if (_stmt.isNull(_cursorIndexOfVodId)) {
            _tmpVodId = null;
          } else {
            _tmpVodId = _stmt.getText(_cursorIndexOfVodId);
          }
          _item.setVodId(_tmpVodId);
          final String _tmpVodTitle;
          if (_stmt.isNull(_cursorIndexOfVodTitle)) {
            _tmpVodTitle = null;
          } else {
            _tmpVodTitle = _stmt.getText(_cursorIndexOfVodTitle);
          }
          _item.setVodTitle(_tmpVodTitle);
          final String _tmpVodPosterUrl;
          if (_stmt.isNull(_cursorIndexOfVodPosterUrl)) {
            _tmpVodPosterUrl = null;
          } else {
            _tmpVodPosterUrl = _stmt.getText(_cursorIndexOfVodPosterUrl);
          }
          _item.setVodPosterUrl(_tmpVodPosterUrl);
          final long _tmpCurrentPosition;
          _tmpCurrentPosition = _stmt.getLong(_cursorIndexOfCurrentPosition);
          _item.setCurrentPosition(_tmpCurrentPosition);
          final long _tmpLastPlayedTime;
          _tmpLastPlayedTime = _stmt.getLong(_cursorIndexOfLastPlayedTime);
          _item.setLastPlayedTime(_tmpLastPlayedTime);
          final int _tmpStreamIndex;
          _tmpStreamIndex = (int)(_stmt.getLong(_cursorIndexOfStreamIndex));
          _item.setStreamIndex(_tmpStreamIndex);
          final int _tmpType;
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
          _item.setType(_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<VodPlayRecord>> getAllRecordsSortedByType(final int type) {
    // The same one-row-per-video selection, restricted to a single type. The type placeholder
    // appears twice, once in the outer query and once in the subquery, and both are bound to the
    // same value below.
    final String _sql = "SELECT * FROM vod_play_record WHERE type = ? AND current_position > 0 AND (vod_id, last_played_time) IN (    SELECT vod_id, MAX(last_played_time) FROM vod_play_record     WHERE type = ? AND current_position > 0     GROUP BY vod_id) ORDER BY last_played_time DESC";
    return RxRoom.createFlowable(__db, false, new String[]{"vod_play_record"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, (long) type);
        // Position 2 is the type inside the subquery. Left unbound it would be NULL, the inner
        // filter would match no row, and the result would be empty.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, (long) type);
        final int _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_id");
        final int _cursorIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
        final int _cursorIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
        final int _cursorIndexOfCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_position");
        final int _cursorIndexOfLastPlayedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_played_time");
        final int _cursorIndexOfStreamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_index");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<VodPlayRecord> _result = new ArrayList<VodPlayRecord>();
        while (_stmt.step()) {
          final VodPlayRecord _item;
          _item = new VodPlayRecord();
          final String _tmpVodId;
          if (_stmt.isNull(_cursorIndexOfVodId)) {
            _tmpVodId = null;
          } else {
            _tmpVodId = _stmt.getText(_cursorIndexOfVodId);
          }
          _item.setVodId(_tmpVodId);
          final String _tmpVodTitle;
          if (_stmt.isNull(_cursorIndexOfVodTitle)) {
            _tmpVodTitle = null;
          } else {
            _tmpVodTitle = _stmt.getText(_cursorIndexOfVodTitle);
          }
          _item.setVodTitle(_tmpVodTitle);
          final String _tmpVodPosterUrl;
          if (_stmt.isNull(_cursorIndexOfVodPosterUrl)) {
            _tmpVodPosterUrl = null;
          } else {
            _tmpVodPosterUrl = _stmt.getText(_cursorIndexOfVodPosterUrl);
          }
          _item.setVodPosterUrl(_tmpVodPosterUrl);
          final long _tmpCurrentPosition;
          _tmpCurrentPosition = _stmt.getLong(_cursorIndexOfCurrentPosition);
          _item.setCurrentPosition(_tmpCurrentPosition);
          final long _tmpLastPlayedTime;
          _tmpLastPlayedTime = _stmt.getLong(_cursorIndexOfLastPlayedTime);
          _item.setLastPlayedTime(_tmpLastPlayedTime);
          final int _tmpStreamIndex;
          _tmpStreamIndex = (int)(_stmt.getLong(_cursorIndexOfStreamIndex));
          _item.setStreamIndex(_tmpStreamIndex);
          final int _tmpType;
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
          _item.setType(_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<VodPlayRecord> getVodRecord(final String vodId, final int streamIndex) {
    final String _sql = "select * from vod_play_record where vod_id=? and stream_index=?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (vodId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vodId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, (long) streamIndex);
        final int _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_id");
        final int _cursorIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
        final int _cursorIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
        final int _cursorIndexOfCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_position");
        final int _cursorIndexOfLastPlayedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_played_time");
        final int _cursorIndexOfStreamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_index");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final VodPlayRecord _result;
        // A single step() reads only the first row; any further rows are left unread.
        if (_stmt.step()) {
          _result = new VodPlayRecord();
          final String _tmpVodId;
          if (_stmt.isNull(_cursorIndexOfVodId)) {
            _tmpVodId = null;
          } else {
            _tmpVodId = _stmt.getText(_cursorIndexOfVodId);
          }
          _result.setVodId(_tmpVodId);
          final String _tmpVodTitle;
          if (_stmt.isNull(_cursorIndexOfVodTitle)) {
            _tmpVodTitle = null;
          } else {
            _tmpVodTitle = _stmt.getText(_cursorIndexOfVodTitle);
          }
          _result.setVodTitle(_tmpVodTitle);
          final String _tmpVodPosterUrl;
          if (_stmt.isNull(_cursorIndexOfVodPosterUrl)) {
            _tmpVodPosterUrl = null;
          } else {
            _tmpVodPosterUrl = _stmt.getText(_cursorIndexOfVodPosterUrl);
          }
          _result.setVodPosterUrl(_tmpVodPosterUrl);
          final long _tmpCurrentPosition;
          _tmpCurrentPosition = _stmt.getLong(_cursorIndexOfCurrentPosition);
          _result.setCurrentPosition(_tmpCurrentPosition);
          final long _tmpLastPlayedTime;
          _tmpLastPlayedTime = _stmt.getLong(_cursorIndexOfLastPlayedTime);
          _result.setLastPlayedTime(_tmpLastPlayedTime);
          final int _tmpStreamIndex;
          _tmpStreamIndex = (int)(_stmt.getLong(_cursorIndexOfStreamIndex));
          _result.setStreamIndex(_tmpStreamIndex);
          final int _tmpType;
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
          _result.setType(_tmpType);
        } else {
          // When no row matches, the block returns null, and RxRoom then ends the Single with an
          // error instead of a value.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<VodPlayRecord>> getRecordList(final String vodId) {
    final String _sql = "select * from vod_play_record where vod_id =  ? ORDER BY stream_index DESC ";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (vodId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vodId);
        }
        final int _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_id");
        final int _cursorIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
        final int _cursorIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
        final int _cursorIndexOfCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_position");
        final int _cursorIndexOfLastPlayedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_played_time");
        final int _cursorIndexOfStreamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_index");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<VodPlayRecord> _result = new ArrayList<VodPlayRecord>();
        while (_stmt.step()) {
          final VodPlayRecord _item;
          _item = new VodPlayRecord();
          final String _tmpVodId;
          if (_stmt.isNull(_cursorIndexOfVodId)) {
            _tmpVodId = null;
          } else {
            _tmpVodId = _stmt.getText(_cursorIndexOfVodId);
          }
          _item.setVodId(_tmpVodId);
          final String _tmpVodTitle;
          if (_stmt.isNull(_cursorIndexOfVodTitle)) {
            _tmpVodTitle = null;
          } else {
            _tmpVodTitle = _stmt.getText(_cursorIndexOfVodTitle);
          }
          _item.setVodTitle(_tmpVodTitle);
          final String _tmpVodPosterUrl;
          if (_stmt.isNull(_cursorIndexOfVodPosterUrl)) {
            _tmpVodPosterUrl = null;
          } else {
            _tmpVodPosterUrl = _stmt.getText(_cursorIndexOfVodPosterUrl);
          }
          _item.setVodPosterUrl(_tmpVodPosterUrl);
          final long _tmpCurrentPosition;
          _tmpCurrentPosition = _stmt.getLong(_cursorIndexOfCurrentPosition);
          _item.setCurrentPosition(_tmpCurrentPosition);
          final long _tmpLastPlayedTime;
          _tmpLastPlayedTime = _stmt.getLong(_cursorIndexOfLastPlayedTime);
          _item.setLastPlayedTime(_tmpLastPlayedTime);
          final int _tmpStreamIndex;
          _tmpStreamIndex = (int)(_stmt.getLong(_cursorIndexOfStreamIndex));
          _item.setStreamIndex(_tmpStreamIndex);
          final int _tmpType;
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
          _item.setType(_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Integer> getRecordCount() {
    final String _sql = "SELECT COUNT(*) FROM vod_play_record";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int)(_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<VodPlayRecord> getRecordNewById(final String vodId) {
    final String _sql = "SELECT * FROM vod_play_record WHERE vod_id = ? ORDER BY last_played_time DESC ";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (vodId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vodId);
        }
        final int _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_id");
        final int _cursorIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
        final int _cursorIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
        final int _cursorIndexOfCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_position");
        final int _cursorIndexOfLastPlayedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_played_time");
        final int _cursorIndexOfStreamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_index");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final VodPlayRecord _result;
        if (_stmt.step()) {
          _result = new VodPlayRecord();
          final String _tmpVodId;
          if (_stmt.isNull(_cursorIndexOfVodId)) {
            _tmpVodId = null;
          } else {
            _tmpVodId = _stmt.getText(_cursorIndexOfVodId);
          }
          _result.setVodId(_tmpVodId);
          final String _tmpVodTitle;
          if (_stmt.isNull(_cursorIndexOfVodTitle)) {
            _tmpVodTitle = null;
          } else {
            _tmpVodTitle = _stmt.getText(_cursorIndexOfVodTitle);
          }
          _result.setVodTitle(_tmpVodTitle);
          final String _tmpVodPosterUrl;
          if (_stmt.isNull(_cursorIndexOfVodPosterUrl)) {
            _tmpVodPosterUrl = null;
          } else {
            _tmpVodPosterUrl = _stmt.getText(_cursorIndexOfVodPosterUrl);
          }
          _result.setVodPosterUrl(_tmpVodPosterUrl);
          final long _tmpCurrentPosition;
          _tmpCurrentPosition = _stmt.getLong(_cursorIndexOfCurrentPosition);
          _result.setCurrentPosition(_tmpCurrentPosition);
          final long _tmpLastPlayedTime;
          _tmpLastPlayedTime = _stmt.getLong(_cursorIndexOfLastPlayedTime);
          _result.setLastPlayedTime(_tmpLastPlayedTime);
          final int _tmpStreamIndex;
          _tmpStreamIndex = (int)(_stmt.getLong(_cursorIndexOfStreamIndex));
          _result.setStreamIndex(_tmpStreamIndex);
          final int _tmpType;
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
          _result.setType(_tmpType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public VodPlayRecord getRecordByIdSync(final String vodId) {
    final String _sql = "SELECT * FROM vod_play_record WHERE vod_id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (vodId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vodId);
        }
        final int _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_id");
        final int _cursorIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
        final int _cursorIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
        final int _cursorIndexOfCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_position");
        final int _cursorIndexOfLastPlayedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_played_time");
        final int _cursorIndexOfStreamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_index");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final VodPlayRecord _result;
        if (_stmt.step()) {
          _result = new VodPlayRecord();
          final String _tmpVodId;
          if (_stmt.isNull(_cursorIndexOfVodId)) {
            _tmpVodId = null;
          } else {
            _tmpVodId = _stmt.getText(_cursorIndexOfVodId);
          }
          _result.setVodId(_tmpVodId);
          final String _tmpVodTitle;
          if (_stmt.isNull(_cursorIndexOfVodTitle)) {
            _tmpVodTitle = null;
          } else {
            _tmpVodTitle = _stmt.getText(_cursorIndexOfVodTitle);
          }
          _result.setVodTitle(_tmpVodTitle);
          final String _tmpVodPosterUrl;
          if (_stmt.isNull(_cursorIndexOfVodPosterUrl)) {
            _tmpVodPosterUrl = null;
          } else {
            _tmpVodPosterUrl = _stmt.getText(_cursorIndexOfVodPosterUrl);
          }
          _result.setVodPosterUrl(_tmpVodPosterUrl);
          final long _tmpCurrentPosition;
          _tmpCurrentPosition = _stmt.getLong(_cursorIndexOfCurrentPosition);
          _result.setCurrentPosition(_tmpCurrentPosition);
          final long _tmpLastPlayedTime;
          _tmpLastPlayedTime = _stmt.getLong(_cursorIndexOfLastPlayedTime);
          _result.setLastPlayedTime(_tmpLastPlayedTime);
          final int _tmpStreamIndex;
          _tmpStreamIndex = (int)(_stmt.getLong(_cursorIndexOfStreamIndex));
          _result.setStreamIndex(_tmpStreamIndex);
          final int _tmpType;
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
          _result.setType(_tmpType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists the type converters this DAO needs. The list is empty because each column maps directly
  // to a String, long or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Static entry points invoked by the query function objects; each runs the statement of the
  // method named in its comment, or the write its name gives.

  // getRecentRecords, getRecentRecordsFlowable
  public static List<VodPlayRecord> queryRecentRecords(final int limit, final SQLiteConnection _connection) {
    // The limit is widened to long so that bindArgs takes its Long branch; an Integer would reach
    // the String cast there and throw ClassCastException.
    return queryRecords(_connection, "SELECT * FROM vod_play_record ORDER BY last_played_time DESC LIMIT ?", (long) limit);
  }

  public static List<VodPlayRecord> queryRecentRecordsFlowable(final int limit, final SQLiteConnection _connection) {
    // Delegates so that both entry points share one statement.
    return queryRecentRecords(limit, _connection);
  }

  // getAllRecordsSortedByType
  public static List<VodPlayRecord> queryAllRecordsSortedByType(final int type, final SQLiteConnection _connection) {
    // type is passed twice because the SQL has two placeholders, the second inside the subquery;
    // bindArgs fills them in order.
    return queryRecords(_connection, "SELECT * FROM vod_play_record WHERE type = ? AND current_position > 0 AND (vod_id, last_played_time) IN (    SELECT vod_id, MAX(last_played_time) FROM vod_play_record     WHERE type = ? AND current_position > 0     GROUP BY vod_id) ORDER BY last_played_time DESC", (long) type, (long) type);
  }

  // getAllRecords
  public static List<VodPlayRecord> lambda$findAllTask$11(final SQLiteConnection _connection) {
    // Takes no arguments, so bindArgs binds nothing and all rows come back, newest play first.
    return queryRecords(_connection, "SELECT * FROM vod_play_record ORDER BY last_played_time DESC ");
  }

  // getAllRecordsSorted
  public static List<VodPlayRecord> lambda$findAllTaskSortByDesc$9(final SQLiteConnection _connection) {
    // The type != 8 filter is part of the SQL text itself, so this query takes no arguments.
    return queryRecords(_connection, "SELECT * FROM vod_play_record WHERE type != 8 AND current_position > 0 AND (vod_id, last_played_time) IN (    SELECT vod_id, MAX(last_played_time) FROM vod_play_record     WHERE type != 8 AND current_position > 0     GROUP BY vod_id) ORDER BY last_played_time DESC");
  }

  // getVodRecord
  public static VodPlayRecord queryVodRecord(final int streamIndex, final String vodId, final SQLiteConnection _connection) {
    // Arguments follow placeholder order, vodId then stream index, even though this method takes
    // them the other way round. first turns an empty result into null.
    return first(queryRecords(_connection, "select * from vod_play_record where vod_id=? and stream_index=?", vodId, (long) streamIndex));
  }

  // getRecordList
  public static List<VodPlayRecord> queryRecordList(final String vodId, final SQLiteConnection _connection) {
    // An empty list comes back when the video has no rows, as with getRecordList.
    return queryRecords(_connection, "select * from vod_play_record where vod_id =  ? ORDER BY stream_index DESC ", vodId);
  }

  // getRecordNewById
  public static VodPlayRecord queryRecordNewById(final String vodId, final SQLiteConnection _connection) {
    // Reads all of the video's rows newest first and keeps the first one; first returns null when
    // there are none.
    return first(queryRecords(_connection, "SELECT * FROM vod_play_record WHERE vod_id = ? ORDER BY last_played_time DESC ", vodId));
  }

  // getRecordByIdSync
  public static VodPlayRecord queryRecordByIdSync(final String vodId, final SQLiteConnection _connection) {
    // Reads at most one row because of LIMIT 1; first returns null when the video has no row.
    return first(queryRecords(_connection, "SELECT * FROM vod_play_record WHERE vod_id = ? LIMIT 1", vodId));
  }

  // getRecordCount
  public static Integer lambda$getCount$13(final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM vod_play_record");
    try {
      // Returns null when step() finds no row or the count is NULL, and otherwise the count
      // narrowed to int.
      return _stmt.step() && !_stmt.isNull(0) ? (int) _stmt.getLong(0) : null;
    } finally {
      _stmt.close();
    }
  }

  // deleteAll()
  public static Unit lambda$deleteAllTask$10(final SQLiteConnection _connection) {
    // The statement has no placeholders; execute gets an empty args array and binds nothing.
    execute(_connection, "DELETE FROM vod_play_record");
    return Unit.INSTANCE;
  }

  // deleteAll(int)
  public static Unit deleteAllByTypeTask(final int type, final SQLiteConnection _connection) {
    // The type is widened to long so that bindArgs binds it with bindLong.
    execute(_connection, "delete from vod_play_record where type = ?", (long) type);
    return Unit.INSTANCE;
  }

  // deleteById
  public static Unit deleteByIdTask(final String vodId, final SQLiteConnection _connection) {
    // A null vodId reaches bindArgs as null, is bound as NULL and deletes nothing.
    execute(_connection, "DELETE FROM vod_play_record WHERE vod_id = ?", vodId);
    return Unit.INSTANCE;
  }

  // deleteOldRecords
  public static Unit deleteOldRecordsTask(final long time, final SQLiteConnection _connection) {
    // time is already a long and boxes to Long, so bindArgs binds it as an integer; the comparison
    // is strict, as in deleteOldRecords.
    execute(_connection, "DELETE FROM vod_play_record WHERE last_played_time < ?", time);
    return Unit.INSTANCE;
  }

  /**
   * deleteAll(List): _sql is the statement built there, one placeholder per id.
   */
  public static Integer deleteAllInIdsTask(final String _sql, final List vodIds, final SQLiteConnection _connection) {
    // A null list becomes a one-element array holding null, which fills the single placeholder
    // that deleteAll(List) builds for that case. Otherwise the list size must equal the number of
    // placeholders in _sql, and its elements must be Strings or null because bindArgs casts
    // everything that is not a Long to String.
    execute(_connection, _sql, vodIds == null ? new Object[] {null} : vodIds.toArray());
    return SQLiteConnectionUtil.getTotalChangedRows(_connection);
  }

  // insertOrUpdateAll
  public static Unit insertOrUpdateAllTask(final VodPlayRecordDao_Impl dao, final List records, final SQLiteConnection _connection) {
    // The raw List is cast without a check; an element that is not a VodPlayRecord fails with
    // ClassCastException when the adapter binds it, inside the caller's transaction.
    dao.__insertAdapterOfVodPlayRecord.insert(_connection, (List<VodPlayRecord>) records);
    return Unit.INSTANCE;
  }

  // delete
  public static Integer deleteTask(final VodPlayRecordDao_Impl dao, final VodPlayRecord record, final SQLiteConnection _connection) {
    // Returns the number of rows removed, 0 when the key matched nothing.
    return dao.__deleteAdapterOfVodPlayRecord.handle(_connection, record);
  }

  // update
  public static Integer updateTask(final VodPlayRecordDao_Impl dao, final VodPlayRecord record, final SQLiteConnection _connection) {
    // Returns the number of rows changed; as in update, the key columns keep their values.
    return dao.__updateAdapterOfVodPlayRecord.handle(_connection, record);
  }

  // insertOrUpdate
  public static Long insertOrReplaceTask(final VodPlayRecordDao_Impl dao, final VodPlayRecord record, final SQLiteConnection _connection) {
    // insertAndReturnId gives the row id of the newly inserted row. With OR REPLACE, a conflicting
    // row is removed first, so the id belongs to the new row.
    return dao.__insertAdapterOfVodPlayRecord.insertAndReturnId(_connection, record);
  }

  /**
   * A plain insert: a record whose vod_id and stream_index are stored already makes it fail.
   */
  public static Long insertTask(final VodPlayRecordDao_Impl dao, final VodPlayRecord record, final SQLiteConnection _connection) {
    // Only the conflict clause differs from the insert adapter's statement; the column list and
    // binding order are the same.
    return insertRecord(_connection, "INSERT OR ABORT", record);
  }

  /**
   * Leaves a stored record with the same vod_id and stream_index as it is; returns -1 then.
   */
  public static Long insertIgnoreTask(final VodPlayRecordDao_Impl dao, final VodPlayRecord record, final SQLiteConnection _connection) {
    // A conflict leaves the stored row as it is, and insertRecord then reports -1 instead of a row
    // id.
    return insertRecord(_connection, "INSERT OR IGNORE", record);
  }

  /**
   * Inserts the record, or updates the stored one with the same vod_id and stream_index.
   */
  public static Unit upsertTask(final VodPlayRecordDao_Impl dao, final VodPlayRecord record, final SQLiteConnection _connection) {
    // For a new key, the insert succeeds and returns a row id, so the update is skipped. For a key
    // already stored, the insert is ignored and returns -1, and the update then rewrites the
    // stored columns. Unlike insertOrUpdate, the row is changed in place rather than deleted and
    // inserted again. Comparing the boxed Long with -1L unboxes it, so this is a value comparison.
    if (insertRecord(_connection, "INSERT OR IGNORE", record) == -1L) {
      dao.__updateAdapterOfVodPlayRecord.handle(_connection, record);
    }
    return Unit.INSTANCE;
  }

  private static Long insertRecord(final SQLiteConnection _connection, final String _insert, final VodPlayRecord value) {
    // The conflict clause is prepended to the shared column list, so _insert must be a complete
    // verb such as "INSERT OR ABORT". Placeholders 1 to 7 follow the same order as in the insert
    // adapter.
    final SQLiteStatement _stmt = _connection.prepare(_insert + " INTO `vod_play_record` (`vod_id`,`vod_title`,`vod_poster_url`,`current_position`,`last_played_time`,`stream_index`,`type`) VALUES (?,?,?,?,?,?,?)");
    try {
      // stream_index and type are cast to long so that bindArgs binds them as integers; the three
      // strings may be null and are bound as NULL.
      bindArgs(_stmt, value.getVodId(), value.getVodTitle(), value.getVodPosterUrl(), value.getCurrentPosition(),
          value.getLastPlayedTime(), (long) value.getStreamIndex(), (long) value.getType());
      _stmt.step();
    } finally {
      _stmt.close();
    }
    // When the helper reports no changed rows, as after an ignored conflict, -1 is returned. This
    // avoids reporting SQLite's last inserted row id, which an ignored insert leaves at the value
    // of an earlier insert.
    return SQLiteConnectionUtil.getTotalChangedRows(_connection) > 0 ? SQLiteConnectionUtil.getLastInsertedRowId(_connection) : -1L;
  }

  /**
   * Binds each argument to the next placeholder: null as NULL, a Long as a long, anything else as
   * text.
   */
  private static void bindArgs(final SQLiteStatement _stmt, final Object... args) {
    // Placeholders are numbered from 1, so argument i goes to position i + 1: the arguments ("a",
    // 5L) bind "a" to position 1 and 5 to position 2. An Integer, Double or byte array is not
    // supported and throws ClassCastException at the String cast.
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _stmt.bindNull(i + 1);
      } else if (args[i] instanceof Long) {
        _stmt.bindLong(i + 1, (Long) args[i]);
      } else {
        _stmt.bindText(i + 1, (String) args[i]);
      }
    }
  }

  // Runs a statement that returns no rows with a single step(). Closing in finally releases the
  // statement even when binding or stepping throws.
  private static void execute(final SQLiteConnection _connection, final String _sql, final Object... args) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      bindArgs(_stmt, args);
      _stmt.step();
    } finally {
      _stmt.close();
    }
  }

  // Returns null for an empty list, so single-record lookups report "not found" as null; rows
  // after the first are ignored.
  private static VodPlayRecord first(final List<VodPlayRecord> records) {
    return records.isEmpty() ? null : records.get(0);
  }

  // Shared row reader for the static queries. It binds args in order, resolves the seven column
  // positions once, then builds one VodPlayRecord per row, and closes the statement in finally
  // even if a lookup or step throws.
  private static List<VodPlayRecord> queryRecords(final SQLiteConnection _connection, final String _sql, final Object... args) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      bindArgs(_stmt, args);
      final int _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_id");
      final int _cursorIndexOfVodTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_title");
      final int _cursorIndexOfVodPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vod_poster_url");
      final int _cursorIndexOfCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_position");
      final int _cursorIndexOfLastPlayedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_played_time");
      final int _cursorIndexOfStreamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_index");
      final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final List<VodPlayRecord> _result = new ArrayList<VodPlayRecord>();
      while (_stmt.step()) {
        final VodPlayRecord _item = new VodPlayRecord();
        // Text columns map NULL to null; numeric columns are read straight through getLong, and
        // stream_index and type are narrowed to int, as in the instance readers.
        _item.setVodId(_stmt.isNull(_cursorIndexOfVodId) ? null : _stmt.getText(_cursorIndexOfVodId));
        _item.setVodTitle(_stmt.isNull(_cursorIndexOfVodTitle) ? null : _stmt.getText(_cursorIndexOfVodTitle));
        _item.setVodPosterUrl(_stmt.isNull(_cursorIndexOfVodPosterUrl) ? null : _stmt.getText(_cursorIndexOfVodPosterUrl));
        _item.setCurrentPosition(_stmt.getLong(_cursorIndexOfCurrentPosition));
        _item.setLastPlayedTime(_stmt.getLong(_cursorIndexOfLastPlayedTime));
        _item.setStreamIndex((int) _stmt.getLong(_cursorIndexOfStreamIndex));
        _item.setType((int) _stmt.getLong(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
