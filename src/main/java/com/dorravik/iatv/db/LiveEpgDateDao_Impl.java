/*
 * Stores and reads LiveEpgDate rows, each carrying an EPG id, a date, a local date and an etag.
 * Four adapters hold the SQL for a replacing insert, an ignoring insert, an update and a delete,
 * and the last two match rows on epg_id plus date. The instance methods run those adapters or
 * inline SQL in one of two ways. Some block through DBUtil.performBlocking; the others run lazily
 * as RxJava Singles through RxRoom. Writes run in a transaction and reads run read-only. The
 * static methods at the end run the same statements on a connection the caller supplies, sharing
 * bindArgs, runUpdate, runQuery and runDateQuery, and they reach the adapters of a DAO instance
 * passed in.
 */
package com.dorravik.iatv.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorravik.iatv.bean.LiveEpgDate;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

public final class LiveEpgDateDao_Impl implements LiveEpgDateDao {
  /**
   * Database that every instance method runs against; the adapters bind into statements prepared
   * on its connections.
   */
  private final RoomDatabase __db;

  /**
   * Backs replaceAll and insertReplacingInTx. On a uniqueness conflict SQLite drops the existing
   * row and inserts the new one.
   */
  private final EntityInsertAdapter<LiveEpgDate> __insertAdapterOfLiveEpgDate;

  /**
   * Backs ignoreAll and ignoreAllInTx. A row that conflicts with an existing one is skipped, and
   * the stored row stays as it was.
   */
  private final EntityInsertAdapter<LiveEpgDate> __insertAdapterOfLiveEpgDate_1;

  /**
   * Backs update and updateInTx. Rows are matched by epg_id and date, so an object with a null
   * epg_id or date matches nothing, because SQL equality with NULL is never true.
   */
  private final EntityDeleteOrUpdateAdapter<LiveEpgDate> __updateAdapterOfLiveEpgDate;

  /**
   * Backs delete(LiveEpgDate) and deleteInTx, with the same epg_id plus date match as the update
   * adapter, so null key fields delete nothing.
   */
  private final EntityDeleteOrUpdateAdapter<LiveEpgDate> __deleteAdapterOfLiveEpgDate;

  public LiveEpgDateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveEpgDate = new EntityInsertAdapter<LiveEpgDate>() {
      @Override
      public String createQuery() {
        // The column order localDate, epg_id, date, etag must stay in step with bind indexes 1 to
        // 4 below.
        return "INSERT OR REPLACE INTO `LiveEpgDate` (`localDate`,`epg_id`,`date`,`etag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement stmt, LiveEpgDate value) {
        // Each nullable field is checked before binding, so a null Long is bound as NULL instead
        // of throwing when it is unboxed for bindLong.
        if (value.getLocalDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalDate());
        }
        if (value.getEpg_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getEpg_id());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        if (value.getEtag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getEtag());
        }
      }
    };
    this.__insertAdapterOfLiveEpgDate_1 = new EntityInsertAdapter<LiveEpgDate>() {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `LiveEpgDate` (`localDate`,`epg_id`,`date`,`etag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement stmt, LiveEpgDate value) {
        if (value.getLocalDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalDate());
        }
        if (value.getEpg_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getEpg_id());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        if (value.getEtag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getEtag());
        }
      }
    };
    this.__updateAdapterOfLiveEpgDate = new EntityDeleteOrUpdateAdapter<LiveEpgDate>() {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 carry the new values and 5 to 6 the key. Both come from the same
        // object, so the key columns are rewritten with the values they are matched on. An update
        // therefore never moves a row to another epg_id or date. OR ABORT makes a constraint
        // failure abort the statement with an error.
        return "UPDATE OR ABORT `LiveEpgDate` SET `localDate` = ?,`epg_id` = ?,`date` = ?,`etag` = ? WHERE `epg_id` = ? AND `date` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, LiveEpgDate value) {
        if (value.getLocalDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalDate());
        }
        if (value.getEpg_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getEpg_id());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        if (value.getEtag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getEtag());
        }
        // Indexes 5 and 6 bind epg_id and date a second time, for the WHERE clause.
        if (value.getEpg_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getEpg_id());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDate());
        }
      }
    };
    this.__deleteAdapterOfLiveEpgDate = new EntityDeleteOrUpdateAdapter<LiveEpgDate>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `LiveEpgDate` WHERE `epg_id` = ? AND `date` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, LiveEpgDate value) {
        if (value.getEpg_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getEpg_id());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDate());
        }
      }
    };
  }

  @Override
  public void insertAll(List<LiveEpgDate> data) {
    // Hands the whole batch to LiveEpgDateUpdater.updateEpgDates together with this DAO, so what
    // gets written is decided there, not by an adapter here.
    LiveEpgDateUpdater.updateEpgDates(this, data);
  }

  @NonNull
  @Override
  public List<Long> ignoreAll(@NonNull List<LiveEpgDate> list) {
    // Blocks the calling thread and runs the ignoring insert in a write transaction, returning the
    // adapter's list of row ids for the inserted list.
    return (List<Long>) DBUtil.performBlocking(__db, false, true, __c -> __insertAdapterOfLiveEpgDate_1.insertAndReturnIdsList(__c, list));
  }

  @NonNull
  @Override
  public List<Long> replaceAll(@NonNull List<LiveEpgDate> list) {
    // Blocking counterpart of ignoreAll that uses the replacing insert, so conflicting stored rows
    // are overwritten.
    return (List<Long>) DBUtil.performBlocking(__db, false, true, __c -> __insertAdapterOfLiveEpgDate.insertAndReturnIdsList(__c, list));
  }

  @NonNull
  @Override
  public Single<Integer> update(@NonNull LiveEpgDate value) {
    // Nothing runs until the Single is subscribed. It then emits the number of rows the update
    // changed, which is 0 when no row has that epg_id and date.
    return RxRoom.createSingle(__db, false, true, __c -> __updateAdapterOfLiveEpgDate.handle(__c, value));
  }

  @NonNull
  @Override
  public Single<Integer> delete(@NonNull LiveEpgDate value) {
    // Lazy like update: it emits the count of rows deleted on the epg_id plus date match.
    return RxRoom.createSingle(__db, false, true, __c -> __deleteAdapterOfLiveEpgDate.handle(__c, value));
  }

  @NonNull
  @Override
  public Single<List<LiveEpgDate>> getAll() {
    final String _sql = "select * from LiveEpgDate";
    // Read-only and outside a transaction. Each subscription prepares the statement anew and
    // closes it in finally, even if mapping throws.
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop; a missing column throws
        // instead of reading the wrong index.
        final int _columnIndexOfLocalDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localDate");
        final int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
        final List<LiveEpgDate> _result = new ArrayList<LiveEpgDate>();
        // Each step yields one row, mapped into a fresh LiveEpgDate; an empty table yields an
        // empty list.
        while (_stmt.step()) {
          final LiveEpgDate _item;
          _item = new LiveEpgDate();
          final Long _tmpLocalDate;
          // isNull is checked first, so a NULL column becomes a null Long rather than the 0 that
          // getLong would give.
          if (_stmt.isNull(_columnIndexOfLocalDate)) {
            _tmpLocalDate = null;
          } else {
            _tmpLocalDate = _stmt.getLong(_columnIndexOfLocalDate);
          }
          _item.setLocalDate(_tmpLocalDate);
          final String _tmpEpg_id;
          if (_stmt.isNull(_columnIndexOfEpgId)) {
            _tmpEpg_id = null;
          } else {
            _tmpEpg_id = _stmt.getText(_columnIndexOfEpgId);
          }
          _item.setEpg_id(_tmpEpg_id);
          final Long _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          _item.setDate(_tmpDate);
          final String _tmpEtag;
          if (_stmt.isNull(_columnIndexOfEtag)) {
            _tmpEtag = null;
          } else {
            _tmpEtag = _stmt.getText(_columnIndexOfEtag);
          }
          _item.setEtag(_tmpEtag);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Single<List<LiveEpgDate>> getByEpgId(@NonNull String epgId) {
    final String _sql = "select * from LiveEpgDate where epg_id = ?";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // epgId is annotated @NonNull, but a null is still bound as NULL, which matches no row and
        // gives an empty list.
        if (epgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, epgId);
        }
        final int _columnIndexOfLocalDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localDate");
        final int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
        final List<LiveEpgDate> _result = new ArrayList<LiveEpgDate>();
        while (_stmt.step()) {
          final LiveEpgDate _item;
          _item = new LiveEpgDate();
          final Long _tmpLocalDate;
          if (_stmt.isNull(_columnIndexOfLocalDate)) {
            _tmpLocalDate = null;
          } else {
            _tmpLocalDate = _stmt.getLong(_columnIndexOfLocalDate);
          }
          _item.setLocalDate(_tmpLocalDate);
          final String _tmpEpg_id;
          if (_stmt.isNull(_columnIndexOfEpgId)) {
            _tmpEpg_id = null;
          } else {
            _tmpEpg_id = _stmt.getText(_columnIndexOfEpgId);
          }
          _item.setEpg_id(_tmpEpg_id);
          final Long _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          _item.setDate(_tmpDate);
          final String _tmpEtag;
          if (_stmt.isNull(_columnIndexOfEtag)) {
            _tmpEtag = null;
          } else {
            _tmpEtag = _stmt.getText(_columnIndexOfEtag);
          }
          _item.setEtag(_tmpEtag);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Single<List<Long>> getDatesByEpgId(@NonNull String epgId) {
    // Returns each distinct localDate for the id. The rows are ordered by the date column, not by
    // the localDate values returned.
    final String _sql = "select distinct localDate from LiveEpgDate where epg_id = ? order by date asc";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (epgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, epgId);
        }
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          // Column 0 is the only selected column, localDate.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public List<LiveEpgDate> getEpgDatesByIds(@NonNull List<String> epgIds) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("select * from liveepgdate where epg_id in (");
    // A null list builds one placeholder that is later bound to NULL, so nothing matches.
    // Otherwise one placeholder is built per id; for example, three ids give in (?,?,?).
    final int _inputSize = epgIds == null ? 1 : epgIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Unlike the other reads, this one blocks the caller and returns the list directly.
    return (List<LiveEpgDate>) DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (epgIds == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // _argIndex advances for every id, null or not, so each value stays aligned with its
          // placeholder. A repeated id only repeats a value in the IN list and does not return
          // rows twice.
          for (String _item : epgIds) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        final int _columnIndexOfLocalDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localDate");
        final int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
        final List<LiveEpgDate> _result = new ArrayList<LiveEpgDate>();
        while (_stmt.step()) {
          final LiveEpgDate _item_1;
          _item_1 = new LiveEpgDate();
          final Long _tmpLocalDate;
          if (_stmt.isNull(_columnIndexOfLocalDate)) {
            _tmpLocalDate = null;
          } else {
            _tmpLocalDate = _stmt.getLong(_columnIndexOfLocalDate);
          }
          _item_1.setLocalDate(_tmpLocalDate);
          final String _tmpEpg_id;
          if (_stmt.isNull(_columnIndexOfEpgId)) {
            _tmpEpg_id = null;
          } else {
            _tmpEpg_id = _stmt.getText(_columnIndexOfEpgId);
          }
          _item_1.setEpg_id(_tmpEpg_id);
          final Long _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          _item_1.setDate(_tmpDate);
          final String _tmpEtag;
          if (_stmt.isNull(_columnIndexOfEtag)) {
            _tmpEtag = null;
          } else {
            _tmpEtag = _stmt.getText(_columnIndexOfEtag);
          }
          _item_1.setEtag(_tmpEtag);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Single<List<Long>> getLastSevenDaysRecords(@NonNull String epgId, @NonNull Long startTime,
      @NonNull Long endTime) {
    // Both bounds are inclusive and results come newest first. Example: with startTime 10 and
    // endTime 20, stored localDates 5, 10, 15, 20 and 25 give 20, 15, 10.
    final String _sql = "SELECT distinct localDate FROM liveEpgDate where epg_id = ? and localDate >= ? AND localDate <= ? ORDER BY localDate desc";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (epgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, epgId);
        }
        // Indexes are set explicitly to follow the placeholder order: 1 is epgId, 2 is startTime,
        // 3 is endTime.
        _argIndex = 2;
        if (startTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, startTime);
        }
        _argIndex = 3;
        if (endTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, endTime);
        }
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Single<LiveEpgDate> get(@NonNull String epgId, @NonNull Long date) {
    // limit 1 keeps only the first match, even if several rows share the key.
    final String _sql = "select * from LiveEpgDate where epg_id = ? and date = ? limit 1";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (epgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, epgId);
        }
        _argIndex = 2;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, date);
        }
        final int _columnIndexOfLocalDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localDate");
        final int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
        final LiveEpgDate _result;
        // Only the first step is read. With no row, _result stays null and that null is what the
        // callable returns.
        if (_stmt.step()) {
          _result = new LiveEpgDate();
          final Long _tmpLocalDate;
          if (_stmt.isNull(_columnIndexOfLocalDate)) {
            _tmpLocalDate = null;
          } else {
            _tmpLocalDate = _stmt.getLong(_columnIndexOfLocalDate);
          }
          _result.setLocalDate(_tmpLocalDate);
          final String _tmpEpg_id;
          if (_stmt.isNull(_columnIndexOfEpgId)) {
            _tmpEpg_id = null;
          } else {
            _tmpEpg_id = _stmt.getText(_columnIndexOfEpgId);
          }
          _result.setEpg_id(_tmpEpg_id);
          final Long _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          _result.setDate(_tmpDate);
          final String _tmpEtag;
          if (_stmt.isNull(_columnIndexOfEtag)) {
            _tmpEtag = null;
          } else {
            _tmpEtag = _stmt.getText(_columnIndexOfEtag);
          }
          _result.setEtag(_tmpEtag);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Single<Integer> delete(@NonNull String epgId, @NonNull Long date) {
    final String _sql = "delete from LiveEpgDate where epg_id = ? and date = ?";
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (epgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, epgId);
        }
        _argIndex = 2;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, date);
        }
        // step executes the delete once. The changed-row count is then read from the same
        // connection before any other statement runs on it.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Integer delete(long today) {
    // Removes rows whose localDate is strictly below today. Rows with a NULL localDate stay,
    // because the comparison yields NULL. Example: today 100 deletes localDate 99 and keeps 100.
    final String _sql = "delete from liveepgdate where ? > localDate";
    // Blocks the caller and returns the count directly instead of wrapping it in a Single.
    return (Integer) DBUtil.performBlocking(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // today is a primitive long, so there is no null branch here.
        _stmt.bindLong(_argIndex, today);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Single<Integer> updateEtag(@NonNull String epgId, @NonNull Long date,
      @NonNull String etag) {
    // Only etag changes; epgId and date select the row. The placeholder order puts etag first, so
    // binding starts with etag even though it is the last parameter.
    final String _sql = "update LiveEpgDate set etag = ? where epg_id = ? and date = ?";
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (etag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, etag);
        }
        _argIndex = 2;
        if (epgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, epgId);
        }
        _argIndex = 3;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, date);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Single<Integer> deleteAll() {
    // With no WHERE clause every row is removed, and the Single emits how many there were.
    final String _sql = "delete from LiveEpgDate";
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Single<Integer> deleteByEpgId(@NonNull String epgId) {
    // Removes every date row for one EPG id. A null id binds NULL and removes nothing.
    final String _sql = "delete from LiveEpgDate where epg_id = ?";
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (epgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, epgId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a Long or a String.
    return Collections.emptyList();
  }

  // Static entry points invoked by the query function objects; they run the same statements as
  // the methods above.

  public static Integer deleteBeforeDate(long today, SQLiteConnection _connection) {
    // Same statement as delete(long). bindArgs binds the long as a number because autoboxing turns
    // it into a Long.
    return runUpdate(_connection, "delete from liveepgdate where ? > localDate", today);
  }

  public static Integer deleteByEpgIdAndDateInTx(String epgId, Long date, SQLiteConnection _connection) {
    // The argument order epgId, date matches the placeholders, and date goes in as a Long so it is
    // bound as a number.
    return runUpdate(_connection, "delete from LiveEpgDate where epg_id = ? and date = ?", epgId, date);
  }

  public static Integer deleteRowsByEpgId(String epgId, SQLiteConnection _connection) {
    return runUpdate(_connection, "delete from LiveEpgDate where epg_id = ?", epgId);
  }

  public static Integer updateEtagRows(String epgId, String etag, Long date, SQLiteConnection _connection) {
    // The parameters arrive as epgId, etag, date but are passed as etag, epgId, date to follow the
    // placeholders. Swapping them would write the id into etag.
    return runUpdate(_connection, "update LiveEpgDate set etag = ? where epg_id = ? and date = ?", etag, epgId, date);
  }

  public static Integer deleteInTx(LiveEpgDateDao_Impl dao, LiveEpgDate value, SQLiteConnection _connection) {
    // Reaches the private adapter of the given instance and runs it on the caller's connection, so
    // any transaction belongs to the caller.
    return dao.__deleteAdapterOfLiveEpgDate.handle(_connection, value);
  }

  public static Integer updateInTx(LiveEpgDateDao_Impl dao, LiveEpgDate value, SQLiteConnection _connection) {
    return dao.__updateAdapterOfLiveEpgDate.handle(_connection, value);
  }

  public static List<Long> ignoreAllInTx(LiveEpgDateDao_Impl dao, List list, SQLiteConnection _connection) {
    // The raw List is cast without a check; an element that is not a LiveEpgDate fails only when
    // the adapter binds it.
    return dao.__insertAdapterOfLiveEpgDate_1.insertAndReturnIdsList(_connection, (List<LiveEpgDate>) list);
  }

  public static List<Long> insertReplacingInTx(LiveEpgDateDao_Impl dao, List list, SQLiteConnection _connection) {
    return dao.__insertAdapterOfLiveEpgDate.insertAndReturnIdsList(_connection, (List<LiveEpgDate>) list);
  }

  public static LiveEpgDate queryByEpgIdAndDate(String epgId, Long date, SQLiteConnection _connection) {
    final List<LiveEpgDate> _result = runQuery(_connection, "select * from LiveEpgDate where epg_id = ? and date = ? limit 1", epgId, date);
    // An empty result maps to null, just as the limit 1 lookup in get does.
    return _result.isEmpty() ? null : _result.get(0);
  }

  public static List<LiveEpgDate> queryByEpgId(String epgId, SQLiteConnection _connection) {
    return runQuery(_connection, "select * from LiveEpgDate where epg_id = ?", epgId);
  }

  /**
   * _sql is the statement built by getEpgDatesByIds, one placeholder per id.
   */
  public static List<LiveEpgDate> queryByEpgIds(String _sql, List epgIds, SQLiteConnection _connection) {
    // A null list becomes a single null argument, matching the one placeholder built for null.
    // Otherwise each id fills its placeholder in list order, so the argument count must equal the
    // placeholders in _sql.
    return runQuery(_connection, _sql, epgIds == null ? new Object[] {null} : epgIds.toArray());
  }

  public static List<Long> queryDatesByEpgId(String epgId, SQLiteConnection _connection) {
    return runDateQuery(_connection, "select distinct localDate from LiveEpgDate where epg_id = ? order by date asc", epgId);
  }

  public static List<Long> queryRecentDates(String epgId, Long startTime, Long endTime, SQLiteConnection _connection) {
    return runDateQuery(_connection, "SELECT distinct localDate FROM liveEpgDate where epg_id = ? and localDate >= ? AND localDate <= ? ORDER BY localDate desc", epgId, startTime, endTime);
  }

  /**
   * Binds each argument to the next placeholder: null as NULL, a Long as a long, anything else as
   * text.
   */
  private static void bindArgs(SQLiteStatement _stmt, Object... args) {
    // Placeholders are 1-based, so argument i binds to index i + 1.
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

  private static Integer runUpdate(SQLiteConnection _connection, String _sql, Object... args) {
    // Executes one write and returns the changed-row count. The statement is closed in finally
    // even if binding or stepping throws.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      bindArgs(_stmt, args);
      _stmt.step();
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static List<Long> runDateQuery(SQLiteConnection _connection, String _sql, Object... args) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      bindArgs(_stmt, args);
      final List<Long> _result = new ArrayList<Long>();
      while (_stmt.step()) {
        // Reads column 0 only, so the SQL must select a single numeric column; a NULL stays null
        // in the list.
        _result.add(_stmt.isNull(0) ? null : _stmt.getLong(0));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<LiveEpgDate> runQuery(SQLiteConnection _connection, String _sql, Object... args) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      bindArgs(_stmt, args);
      // The lookup by name requires the SQL to return localDate, epg_id, date and etag, as select
      // * on this table does.
      final int _columnIndexOfLocalDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localDate");
      final int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
      final List<LiveEpgDate> _result = new ArrayList<LiveEpgDate>();
      while (_stmt.step()) {
        final LiveEpgDate _item = new LiveEpgDate();
        _item.setLocalDate(_stmt.isNull(_columnIndexOfLocalDate) ? null : _stmt.getLong(_columnIndexOfLocalDate));
        _item.setEpg_id(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
        _item.setDate(_stmt.isNull(_columnIndexOfDate) ? null : _stmt.getLong(_columnIndexOfDate));
        _item.setEtag(_stmt.isNull(_columnIndexOfEtag) ? null : _stmt.getText(_columnIndexOfEtag));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
