/*
 * Implements the search-history DAO on Room's SQLiteConnection API. The constructor builds one
 * insert adapter and one delete adapter that bind a record's key and time. Each interface method
 * wraps its statement in RxRoom.createCompletable or createSingle, so nothing runs until
 * subscription. The static helpers at the bottom run the same statements against a connection the
 * caller passes in.
 */
package com.dorravik.iatv.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorravik.iatv.bean.VodMovieSearchRecord;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;

public final class VodMovieSearchRecordDao_Impl implements VodMovieSearchRecordDao {
  /**
   * The database every Rx wrapper below runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertAdapter<VodMovieSearchRecord> __insertAdapterOfVodMovieSearchRecord;

  private final EntityDeleteOrUpdateAdapter<VodMovieSearchRecord> __deleteAdapterOfVodMovieSearchRecord;

  public VodMovieSearchRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVodMovieSearchRecord = new EntityInsertAdapter<VodMovieSearchRecord>() {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE drops any row with the same key and inserts this one, with its new
        // time.
        return "INSERT OR REPLACE INTO `VodMovieSearchRecord` (`key`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, VodMovieSearchRecord entity) {
        // A null key is bound as SQL NULL rather than text.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getKey());
        }
        // Bind positions follow the column list (`key`, `time`), so time goes to slot 2.
        statement.bindLong(2, entity.getTime());
      }
    };
    this.__deleteAdapterOfVodMovieSearchRecord = new EntityDeleteOrUpdateAdapter<VodMovieSearchRecord>() {
      @Override
      public String createQuery() {
        // Matches on key alone; the record's time plays no part in the delete.
        return "DELETE FROM `VodMovieSearchRecord` WHERE `key` = ?";
      }

      @Override
      public void bind(SQLiteStatement statement, VodMovieSearchRecord entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getKey());
        }
      }
    };
  }

  @Override
  public Completable insertOrUpdate(final VodMovieSearchRecord record) {
    // The flags ask for a writable connection inside a transaction; the insert runs only when the
    // Completable is subscribed.
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      VodMovieSearchRecordDao_Impl.this.__insertAdapterOfVodMovieSearchRecord.insert(__connection, record);
      // The block is a Kotlin function type, so it has to return Unit.
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable delete(final VodMovieSearchRecord record) {
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      // handle runs the keyed DELETE; the count of affected rows is discarded.
      VodMovieSearchRecordDao_Impl.this.__deleteAdapterOfVodMovieSearchRecord.handle(__connection, record);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable deleteAll() {
    final String _sql = "DELETE FROM VodMovieSearchRecord";
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      // A fresh statement is prepared on each subscription and closed in finally, even if step
      // throws.
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // One step executes the DELETE, which has no result rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<VodMovieSearchRecord>> getAllRecords() {
    final String _sql = "SELECT * FROM VodMovieSearchRecord ORDER BY time DESC limit 6";
    // Read-only connection with no transaction, since this only selects.
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, and the lookup throws if a column is missing.
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final List<VodMovieSearchRecord> _result = new ArrayList<VodMovieSearchRecord>();
        // Each step yields one row, at most six because of the LIMIT.
        while (_stmt.step()) {
          final VodMovieSearchRecord _item;
          _item = new VodMovieSearchRecord();
          final String _tmpKey;
          // A NULL key stays null on the record instead of becoming an empty string.
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _item.setKey(_tmpKey);
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _item.setTime(_tmpTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters.
    return Collections.emptyList();
  }

  // Static entry points invoked by the query function objects; each runs the statement of the
  // method named in its comment.

  // delete
  public static Unit deleteRecord(VodMovieSearchRecordDao_Impl dao, VodMovieSearchRecord record, SQLiteConnection connection) {
    // Same delete as delete(), but it uses the connection given and opens no transaction of its
    // own.
    dao.__deleteAdapterOfVodMovieSearchRecord.handle(connection, record);
    return Unit.INSTANCE;
  }

  // insertOrUpdate
  public static Unit insertOrUpdateRecord(VodMovieSearchRecordDao_Impl dao, VodMovieSearchRecord record, SQLiteConnection connection) {
    // Same insert as insertOrUpdate(), on the given connection, with no transaction of its own.
    dao.__insertAdapterOfVodMovieSearchRecord.insert(connection, record);
    return Unit.INSTANCE;
  }

  // deleteAll
  public static Unit lambda$deleteAll$8(SQLiteConnection connection) {
    // Repeats the deleteAll() statement on the given connection and closes it in finally.
    final SQLiteStatement _stmt = connection.prepare("DELETE FROM VodMovieSearchRecord");
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // getAllRecords
  public static List<VodMovieSearchRecord> lambda$getAll$7(SQLiteConnection connection) {
    // Repeats the SQL and row mapping of getAllRecords; the two return the same list only while
    // their text matches.
    final SQLiteStatement _stmt = connection.prepare("SELECT * FROM VodMovieSearchRecord ORDER BY time DESC limit 6");
    try {
      final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
      final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
      final List<VodMovieSearchRecord> _result = new ArrayList<VodMovieSearchRecord>();
      while (_stmt.step()) {
        final VodMovieSearchRecord _item = new VodMovieSearchRecord();
        _item.setKey(_stmt.isNull(_columnIndexOfKey) ? null : _stmt.getText(_columnIndexOfKey));
        _item.setTime(_stmt.getLong(_columnIndexOfTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
