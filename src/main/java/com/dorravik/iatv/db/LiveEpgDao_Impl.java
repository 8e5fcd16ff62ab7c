/*
 * Stores, updates, removes and queries LiveEpg rows in SQLite through Room, covering inserts of
 * lists, updates, deletes by id, time or whole table, and selects by id, time window and
 * subscription flag. Each public method packs its arguments into a function object and hands it
 * either to DBUtil.performBlocking, which blocks the caller until the work finishes, or to RxRoom,
 * which runs it when the returned Single or Maybe is subscribed. The static run methods take a
 * live connection and forward to the private body methods. Those bodies prepare SQL, bind
 * arguments by 1-based position, step the statement and copy columns into beans. Update and delete
 * find a row by its epg_id and start pair, and isSub is stored as the integer 1 or 0.
 */
package com.dorravik.iatv.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorravik.iatv.bean.LiveEpg;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveEpgDao_Impl implements LiveEpgDao {

  // The database every operation runs against; DBUtil and RxRoom take it and supply the connection
  // that each body method receives.
  private final RoomDatabase db;

  // Builds the insert statement and its bindings once; insertAllBody reuses it for every element
  // of a list.
  private final EntityInsertAdapter<LiveEpg> insertAdapter;

  // Deletes by the entity's epg_id and start alone, so the other fields of the passed object play
  // no part in which row goes.
  private final EntityDeleteOrUpdateAdapter<LiveEpg> deleteAdapter;

  // Rewrites every column of the row whose epg_id and start equal the entity's own, binding nine
  // arguments in all.
  private final EntityDeleteOrUpdateAdapter<LiveEpg> updateAdapter;

  // Builds the three statement adapters once, so each insert, update or delete reuses their SQL
  // and binding code.
  public LiveEpgDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertAdapter<LiveEpg>() {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip, rather than fail on, a row that breaks a table constraint,
        // so one clash does not stop the rest of a list. The column order here fixes the bind
        // positions 1 to 7 used below.
        return "INSERT OR IGNORE INTO `LiveEpg` (`etag`,`epg_id`,`title`,`desc`,`start`,`end`,`isSub`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, LiveEpg entity) {
        // Text columns need an explicit bindNull for a null field; the same pattern repeats for
        // each text field here and in the update adapter.
        if (entity.getEtag() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEtag());
        }
        if (entity.getEpg_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEpg_id());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDesc());
        }
        // start and end are bound as plain longs with no null branch.
        statement.bindLong(5, entity.getStart());
        statement.bindLong(6, entity.getEnd());
        final int _tmp;
        // The flag is stored as 1 for true and 0 for false; readers turn any nonzero value back
        // into true, and getSubscribedEpgBody matches only the value 1.
        _tmp = entity.isSub() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<LiveEpg>() {
      @Override
      public String createQuery() {
        // Example: an entity with epg_id "ch7" and start 1000 removes only the row holding both
        // values; handle returns how many rows were removed, 0 when none match.
        return "DELETE FROM `LiveEpg` WHERE `epg_id` = ? AND `start` = ?";
      }

      @Override
      public void bind(SQLiteStatement statement, LiveEpg entity) {
        if (entity.getEpg_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEpg_id());
        }
        statement.bindLong(2, entity.getStart());
      }
    };
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<LiveEpg>() {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail this statement and undo its change instead of
        // skipping it. The SET list writes epg_id and start too, but since the WHERE values come
        // from the same entity, those two columns keep the values they had.
        return "UPDATE OR ABORT `LiveEpg` SET `etag` = ?,`epg_id` = ?,`title` = ?,`desc` = ?,`start` = ?,`end` = ?,`isSub` = ? WHERE `epg_id` = ? AND `start` = ?";
      }

      @Override
      public void bind(SQLiteStatement statement, LiveEpg entity) {
        if (entity.getEtag() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEtag());
        }
        if (entity.getEpg_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEpg_id());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDesc());
        }
        statement.bindLong(5, entity.getStart());
        statement.bindLong(6, entity.getEnd());
        final int _tmp;
        _tmp = entity.isSub() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Positions 8 and 9 repeat epg_id and start for the WHERE clause; a null epg_id binds
        // NULL, and epg_id = NULL is never true in SQL, so such an entity updates no row.
        if (entity.getEpg_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEpg_id());
        }
        statement.bindLong(9, entity.getStart());
      }
    };
  }

  // Returns an empty list, as no column needs a type converter: each field maps to text, a long or
  // an integer flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Entry points used by the query functions that run on a database connection.
  public static Integer runDeleteByEpgId(String id, SQLiteConnection connection) {
    return deleteByEpgIdBody(id, connection);
  }

  // Receives the SQL already built by getPlayEpgTitle together with its placeholder count, so the
  // binding in the body must follow that same layout.
  public static List<PlayEpgTitle> runGetPlayEpgTitle(String sql, List<String> itemIds, int offset,
      long time, SQLiteConnection connection) {
    return getPlayEpgTitleBody(sql, itemIds, offset, time, connection);
  }

  // Unlike most entry points this takes the DAO instance, because the insert, update and delete
  // bodies use the adapters held in its fields.
  public static Integer runDelete(LiveEpgDao_Impl dao, LiveEpg epg, SQLiteConnection connection) {
    return dao.deleteEpgBody(epg, connection);
  }

  public static List<LiveEpg> runGetEpgByEpgIdAndDate(String epgId, long start, long end,
      SQLiteConnection connection) {
    return getEpgByEpgIdAndDateBody(epgId, start, end, connection);
  }

  public static List<LiveEpg> runGetEpgAfterTime(long time, SQLiteConnection connection) {
    return getEpgAfterTimeBody(time, connection);
  }

  public static Integer runUpdate(LiveEpgDao_Impl dao, LiveEpg epg, SQLiteConnection connection) {
    return dao.updateBody(epg, connection);
  }

  public static Integer runDeleteBeforeTime(long time, SQLiteConnection connection) {
    return deleteBeforeTimeBody(time, connection);
  }

  public static Integer runDeleteBeforeStart(long start, SQLiteConnection connection) {
    return deleteBeforeStartBody(start, connection);
  }

  public static List<LiveEpg> runGetSubscribedEpg(SQLiteConnection connection) {
    return getSubscribedEpgBody(connection);
  }

  public static LiveEpg runGetByEpgId(String id, SQLiteConnection connection) {
    return getByEpgIdBody(id, connection);
  }

  public static List<LiveEpg> runGetEpgBeforeTime(long time, SQLiteConnection connection) {
    return getEpgBeforeTimeBody(time, connection);
  }

  // The arguments arrive as time then epgId and are passed on in the body's order, epgId then
  // time; runGetSinglePlayingEpg and runGetNextEpgByTime make the same swap.
  public static LiveEpg runGetPlayingEpg(long time, String epgId, SQLiteConnection connection) {
    return getPlayingEpgBody(epgId, time, connection);
  }

  public static LiveEpg runGetSinglePlayingEpg(long time, String epgId, SQLiteConnection connection) {
    return getSinglePlayingEpgBody(epgId, time, connection);
  }

  public static List<LiveEpg> runGetAll(SQLiteConnection connection) {
    return getAllBody(connection);
  }

  public static List<LiveEpg> runGetEpgByTimeRange(long start, long end, SQLiteConnection connection) {
    return getEpgByTimeRangeBody(start, end, connection);
  }

  public static LiveEpg runGetNextEpgByTime(long time, String epgId, SQLiteConnection connection) {
    return getNextEpgByTimeBody(epgId, time, connection);
  }

  public static Integer runDeleteAll(SQLiteConnection connection) {
    return deleteAllBody(connection);
  }

  public static List<Long> runInsertAll(LiveEpgDao_Impl dao, List<LiveEpg> list, SQLiteConnection connection) {
    return dao.insertAllBody(list, connection);
  }

  @Override
  public List<Long> insertAll(List<LiveEpg> list) {
    // Read-only false and in-transaction true run the whole list insert as one transaction, and
    // the caller blocks until the list of row ids comes back.
    return (List<Long>)DBUtil.performBlocking(this.db, false,
        true, new DaoListFunction(0,this,list) );}

  @Override
  public Single<Integer> delete(LiveEpg epgList) {
    // Runs only when the Single is subscribed, in a writable transaction; the Single carries the
    // count of rows removed.
    return RxRoom.createSingle(db, false, true, new LiveEpgDaoFunction(this, epgList,1));
  }

  // Binds and steps the insert once per element and returns one id per element, in list order.
  private List<Long> insertAllBody(List<LiveEpg> epgList,SQLiteConnection __connection) {
    return insertAdapter.insertAndReturnIdsList(__connection, epgList);
  }

  // Delegates to the delete adapter, which binds epg_id and start from the entity and reports the
  // removed-row count.
  private Integer deleteEpgBody(LiveEpg epgList,SQLiteConnection __connection) {
    return deleteAdapter.handle(__connection, epgList);
  }

  @Override
  public Single<Integer> update(LiveEpg epg) {
    // Same deferred, transactional path as delete; the emitted count is 0 when no row has the
    // entity's epg_id and start.
    return RxRoom.createSingle(db, false, true, new LiveEpgDaoFunction(this, epg,0));
  }

  private Integer updateBody(LiveEpg epgList,SQLiteConnection __connection) {
    return updateAdapter.handle(__connection, epgList);
  }

  @Override
  public Integer delete(long expire) {
    // Unlike the other deletes, this one blocks the caller and returns the count directly instead
    // of through a Single.
    return (Integer)DBUtil.performBlocking(db, false, true, new DaoLongKeyFunction(6, expire));
  }

  private static Integer deleteBeforeStartBody(long start,SQLiteConnection __connection) {
    // The condition ? > start removes rows whose start is strictly below the bound: with 500, a
    // row starting at 499 goes and one starting at 500 stays.
    final String _sql = "delete from liveepg where ? > start";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, start);
      _stmt.step();
      // The count comes from SQLite's changes(), which reports the statement stepped just before
      // on this connection, so this call must follow step.
      return SQLiteConnectionUtil.getTotalChangedRows(__connection);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<Integer> deleteAll() {
    // A method reference is enough here because the delete needs nothing but the connection.
    return RxRoom.createSingle(db, false, true, LiveEpgDao_Impl::runDeleteAll);
  }

  private static Integer deleteAllBody(SQLiteConnection __connection) {
    // No WHERE clause: every row of the table is removed, and the count of removed rows is
    // returned.
    final String _sql = "delete from LiveEpg";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      _stmt.step();
      return SQLiteConnectionUtil.getTotalChangedRows(__connection);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<Integer> deleteBeforeTime(long time) {
    return RxRoom.createSingle(db, false, true, new DaoLongKeyFunction(4, time));
  }

  private static Integer deleteBeforeTimeBody(long time,SQLiteConnection __connection) {
    // Strict < on end: with time 1000, a row ending at 999 is removed and one ending at 1000 is
    // kept, while getEpgBeforeTimeBody's <= would return that row.
    final String _sql = "delete from LiveEpg where end < ?";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, time);
      _stmt.step();
      return SQLiteConnectionUtil.getTotalChangedRows(__connection);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<Integer> deleteByEpgId(String id) {
    // The id is captured in a function object, and the delete runs in a writable transaction once
    // the Single is subscribed.
    return RxRoom.createSingle(db, false, true, new StringKeyQuery(id, 5));
  }

  private static Integer deleteByEpgIdBody(String id,SQLiteConnection __connection) {
    final String _sql = "delete from LiveEpg where epg_id = ?";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null id binds NULL, and epg_id = NULL matches no row in SQL, so the delete removes
      // nothing and returns 0.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      _stmt.step();
      return SQLiteConnectionUtil.getTotalChangedRows(__connection);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<List<LiveEpg>> getAll() {
    // Read-only and outside a transaction, as with every method in this class that only selects.
    return RxRoom.createSingle(db, true, false, LiveEpgDao_Impl::runGetAll);
  }

  private static List<LiveEpg> getAllBody(SQLiteConnection __connection) {
    // Rows come back ordered by start ascending; an empty table gives an empty list, not null.
    final String _sql = "select * from LiveEpg order by start asc";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      // Column positions are looked up once by name before the loop, and each lookup throws if the
      // result lacks that column, so a renamed column fails here rather than filling the wrong
      // field.
      final int _cursorIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
      final int _cursorIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
      final int _cursorIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
      final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
      final int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      // Each step moves to the next row and returns false after the last one, ending the loop;
      // every row becomes a new LiveEpg.
      while (_stmt.step()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.isNull(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.getText(_cursorIndexOfEtag));}
        if (_stmt.isNull(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.getText(_cursorIndexOfEpgId));}
        if (_stmt.isNull(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.getText(_cursorIndexOfTitle));}
        if (_stmt.isNull(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.getText(_cursorIndexOfDesc));}
        _item.setStart(_stmt.getLong(_cursorIndexOfStart));
        _item.setEnd(_stmt.getLong(_cursorIndexOfEnd));
        final int _tmp;
        // isSub is read as a long, and any nonzero value counts as subscribed.
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSub));
        _item.setSub(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<LiveEpg> getByEpgId(String id) {
    // Only one row is fetched; the body yields null when no row has this id.
    return RxRoom.createSingle(db, true, false, new StringKeyQuery(id, 6));
  }

  private static LiveEpg getByEpgIdBody(String id,SQLiteConnection __connection) {
    // limit 1 with no order by means that when several rows share the epg_id, SQLite decides which
    // one comes back.
    final String _sql = "select * from LiveEpg where epg_id = ? limit 1";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      final int _cursorIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
      final int _cursorIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
      final int _cursorIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
      final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
      final int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
      final LiveEpg _result;
      // One step reads at most one row; when step returns false nothing matched and the result
      // stays null.
      if (_stmt.step()) {
        _result = new LiveEpg();
        if (_stmt.isNull(_cursorIndexOfEtag)) {_result.setEtag(null);} else {_result.setEtag(_stmt.getText(_cursorIndexOfEtag));}
        if (_stmt.isNull(_cursorIndexOfEpgId)) {_result.setEpg_id(null);} else {_result.setEpg_id(_stmt.getText(_cursorIndexOfEpgId));}
        if (_stmt.isNull(_cursorIndexOfTitle)) {_result.setTitle(null);} else {_result.setTitle(_stmt.getText(_cursorIndexOfTitle));}
        if (_stmt.isNull(_cursorIndexOfDesc)) {_result.setDesc(null);} else {_result.setDesc(_stmt.getText(_cursorIndexOfDesc));}
        _result.setStart(_stmt.getLong(_cursorIndexOfStart));
        _result.setEnd(_stmt.getLong(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSub));
        _result.setSub(_tmp != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<List<LiveEpg>> getEpgAfterTime(long time) {
    // The time is captured in a function object and the select runs read-only when the Single is
    // subscribed.
    return RxRoom.createSingle(db, true, false, new DaoLongKeyFunction(5, time));
  }

  private static List<LiveEpg> getEpgAfterTimeBody(long time,SQLiteConnection __connection) {
    // start >= ? keeps programmes beginning at or after the time: with 1000, starts of 1000 and
    // 1500 are in and 999 is out, even if that programme is still running.
    final String _sql = "select * from LiveEpg where start >= ? order by start asc";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, time);
      final int _cursorIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
      final int _cursorIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
      final int _cursorIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
      final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
      final int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      while (_stmt.step()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.isNull(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.getText(_cursorIndexOfEtag));}
        if (_stmt.isNull(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.getText(_cursorIndexOfEpgId));}
        if (_stmt.isNull(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.getText(_cursorIndexOfTitle));}
        if (_stmt.isNull(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.getText(_cursorIndexOfDesc));}
        _item.setStart(_stmt.getLong(_cursorIndexOfStart));
        _item.setEnd(_stmt.getLong(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSub));
        _item.setSub(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<List<LiveEpg>> getEpgBeforeTime(long time) {
    // Read-only select deferred until subscription, like the other time queries.
    return RxRoom.createSingle(db, true, false, new DaoLongKeyFunction(3, time));
  }

  private static List<LiveEpg> getEpgBeforeTimeBody(long time,SQLiteConnection __connection) {
    // Selects programmes that have ended by the given time (end <= time), newest first by start,
    // the reverse of the other list queries.
    final String _sql = "select * from LiveEpg where end <= ? order by start desc";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, time);
      final int _cursorIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
      final int _cursorIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
      final int _cursorIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
      final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
      final int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      while (_stmt.step()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.isNull(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.getText(_cursorIndexOfEtag));}
        if (_stmt.isNull(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.getText(_cursorIndexOfEpgId));}
        if (_stmt.isNull(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.getText(_cursorIndexOfTitle));}
        if (_stmt.isNull(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.getText(_cursorIndexOfDesc));}
        _item.setStart(_stmt.getLong(_cursorIndexOfStart));
        _item.setEnd(_stmt.getLong(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSub));
        _item.setSub(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<List<LiveEpg>> getEpgByEpgIdAndDate(String epgId, long start, long end) {
    // The id and both bounds are captured together so the body receives them in the order epgId,
    // start, end.
    return RxRoom.createSingle(db, true, false, new DaoStringRangeFunction(epgId, start, end, 0));
  }

  private static List<LiveEpg> getEpgByEpgIdAndDateBody(String epgId,long start,long end,
      SQLiteConnection __connection) {
    // A half-open window on start only: with 1000 and 2000, a programme starting at 1999 is
    // included even if it runs past 2000, and one starting at 2000 is not.
    final String _sql = "select * from LiveEpg where epg_id = ? and start >= ? and start < ? order by start asc";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (epgId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, epgId);
      }
      // Bind positions follow the placeholder order in the SQL; reordering its conditions means
      // moving these indices as well.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, start);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, end);
      final int _cursorIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
      final int _cursorIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
      final int _cursorIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
      final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
      final int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      while (_stmt.step()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.isNull(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.getText(_cursorIndexOfEtag));}
        if (_stmt.isNull(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.getText(_cursorIndexOfEpgId));}
        if (_stmt.isNull(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.getText(_cursorIndexOfTitle));}
        if (_stmt.isNull(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.getText(_cursorIndexOfDesc));}
        _item.setStart(_stmt.getLong(_cursorIndexOfStart));
        _item.setEnd(_stmt.getLong(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSub));
        _item.setSub(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<List<LiveEpg>> getEpgByTimeRange(long start, long end) {
    // Same read-only, non-transactional path as the other selects.
    return RxRoom.createSingle(db, true, false, new DaoLongRangeFunction(start, end, 0));
  }

  private static List<LiveEpg> getEpgByTimeRangeBody(long start,long end,SQLiteConnection __connection) {
    // Both edges must fall inside the range: with 1000 and 2000, a programme from 1500 to 2100 is
    // left out because its end passes 2000, and one from 900 to 1100 is left out because it starts
    // too early.
    final String _sql = "select * from LiveEpg where start >= ? and end <= ? order by start asc";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, start);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, end);
      final int _cursorIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
      final int _cursorIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
      final int _cursorIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
      final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
      final int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      while (_stmt.step()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.isNull(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.getText(_cursorIndexOfEtag));}
        if (_stmt.isNull(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.getText(_cursorIndexOfEpgId));}
        if (_stmt.isNull(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.getText(_cursorIndexOfTitle));}
        if (_stmt.isNull(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.getText(_cursorIndexOfDesc));}
        _item.setStart(_stmt.getLong(_cursorIndexOfStart));
        _item.setEnd(_stmt.getLong(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSub));
        _item.setSub(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<LiveEpg> getNextEpgByTime(long time, String epgId) {
    // Both arguments go into one function object; the body returns null when the channel has no
    // later programme.
    return RxRoom.createSingle(db, true, false, new DaoStringLongFunction(0, epgId, time));
  }

  private static LiveEpg getNextEpgByTimeBody(String epgId,long time,SQLiteConnection __connection) {
    // start > ? is strict, so a programme starting exactly at the given time is skipped; ordering
    // by start with limit 1 picks the earliest one after it.
    final String _sql = "select * from LiveEpg where epg_id = ? and start > ? order by start asc limit 1";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (epgId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, epgId);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, time);
      final int _cursorIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
      final int _cursorIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
      final int _cursorIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
      final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
      final int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
      final LiveEpg _result;
      if (_stmt.step()) {
        _result = new LiveEpg();
        if (_stmt.isNull(_cursorIndexOfEtag)) {_result.setEtag(null);} else {_result.setEtag(_stmt.getText(_cursorIndexOfEtag));}
        if (_stmt.isNull(_cursorIndexOfEpgId)) {_result.setEpg_id(null);} else {_result.setEpg_id(_stmt.getText(_cursorIndexOfEpgId));}
        if (_stmt.isNull(_cursorIndexOfTitle)) {_result.setTitle(null);} else {_result.setTitle(_stmt.getText(_cursorIndexOfTitle));}
        if (_stmt.isNull(_cursorIndexOfDesc)) {_result.setDesc(null);} else {_result.setDesc(_stmt.getText(_cursorIndexOfDesc));}
        _result.setStart(_stmt.getLong(_cursorIndexOfStart));
        _result.setEnd(_stmt.getLong(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSub));
        _result.setSub(_tmp != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<List<LiveEpg>> getSubscribedEpg() {
    return RxRoom.createSingle(db, true, false, LiveEpgDao_Impl::runGetSubscribedEpg);
  }

  private static List<LiveEpg> getSubscribedEpgBody(SQLiteConnection __connection) {
    // Only rows stored with isSub = 1 are returned, the value both adapters write for a true flag.
    final String _sql = "select * from LiveEpg where isSub = 1 order by start asc";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      final int _cursorIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
      final int _cursorIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
      final int _cursorIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
      final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
      final int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      while (_stmt.step()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.isNull(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.getText(_cursorIndexOfEtag));}
        if (_stmt.isNull(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.getText(_cursorIndexOfEpgId));}
        if (_stmt.isNull(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.getText(_cursorIndexOfTitle));}
        if (_stmt.isNull(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.getText(_cursorIndexOfDesc));}
        _item.setStart(_stmt.getLong(_cursorIndexOfStart));
        _item.setEnd(_stmt.getLong(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSub));
        _item.setSub(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public List<PlayEpgTitle> getPlayEpgTitle(List<String> itemIds, long time) {
    // An IN list has one placeholder per id, so the SQL must be built here for each call before
    // the blocking query runs.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select title,epg_id from LiveEpg where epg_id in (");
    // A null list still gets one placeholder, later bound to NULL, so the SQL keeps a value in the
    // list; epg_id in (NULL) matches nothing, so the result is empty. An empty list gets zero
    // placeholders.
    final int _offset = (itemIds == null ? 1 : itemIds.size());
    // Example: three ids give in (?,?,?), and the two time placeholders that follow become
    // positions 4 and 5.
    StringUtil.appendPlaceholders(_stringBuilder, _offset);
    _stringBuilder.append(") and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" >= start and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" < end");
    final String _sql = _stringBuilder.toString();
    // The SQL, placeholder count, time and ids are passed together because the body needs the
    // count to find where the time arguments sit; the read blocks the caller.
    return (List<PlayEpgTitle>)DBUtil.performBlocking(db, true, false, new
        LiveEpgListFunction(_offset,time,_sql,itemIds) );}

  private static List<PlayEpgTitle> getPlayEpgTitleBody(String _sql,List<String> itemIds,
      int _offset,long time,SQLiteConnection __connection) {
    // Prepared from the caller's SQL, so its placeholders must match what getPlayEpgTitle
    // appended.
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Mirrors the null case above: one NULL fills the single placeholder; otherwise each id,
      // null or not, takes the next position starting at 1.
      if (itemIds == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _itemId : itemIds) {
          if (_itemId == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _itemId);
          }
          _argIndex++;
        }
      }
      // Time positions come from the offset, not from the loop counter, so they stay right for a
      // null list where the loop never runs. Both bounds take the same time, giving start <= time
      // < end.
      _argIndex = 1 + _offset;
      _stmt.bindLong(_argIndex, time);
      _argIndex = 2 + _offset;
      _stmt.bindLong(_argIndex, time);
      final List<PlayEpgTitle> _result = new ArrayList<PlayEpgTitle>();
      while (_stmt.step()) {
        final PlayEpgTitle _item;
        _item = new PlayEpgTitle();
        // Columns are read by fixed position, 0 for title and 1 for epg_id, matching the select
        // list order rather than looked up by name.
        if (_stmt.isNull(0)) {_item.title = null;} else {_item.title = _stmt.getText(0);}
        if (_stmt.isNull(1)) {_item.epg_id = null;} else {_item.epg_id = _stmt.getText(1);}
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Maybe<LiveEpg> getPlayingEpg(long time, String epgId) {
    // Returns a Maybe, unlike getSinglePlayingEpg, which runs the same SQL but wraps it in a
    // Single.
    RoomDatabase database = db;
    DaoStringLongFunction block = new DaoStringLongFunction(2, epgId, time);
    return RxRoom.createMaybe(database, true, false, block);
  }

  private static LiveEpg getPlayingEpgBody(String epgId,long time,SQLiteConnection __connection) {
    // Finds the programme airing at the time: start <= time < end. With a programme from 100 to
    // 200, time 100 matches and 200 does not, so one ending at 200 and the next starting at 200
    // never both match. If rows overlap, the lowest start wins.
    final String _sql = "select * from LiveEpg where epg_id = ? and ? >= start and ? < end order by start asc limit 1";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (epgId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, epgId);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, time);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, time);
      final int _cursorIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
      final int _cursorIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
      final int _cursorIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
      final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
      final int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
      final LiveEpg _result;
      if (_stmt.step()) {
        _result = new LiveEpg();
        if (_stmt.isNull(_cursorIndexOfEtag)) {_result.setEtag(null);} else {_result.setEtag(_stmt.getText(_cursorIndexOfEtag));}
        if (_stmt.isNull(_cursorIndexOfEpgId)) {_result.setEpg_id(null);} else {_result.setEpg_id(_stmt.getText(_cursorIndexOfEpgId));}
        if (_stmt.isNull(_cursorIndexOfTitle)) {_result.setTitle(null);} else {_result.setTitle(_stmt.getText(_cursorIndexOfTitle));}
        if (_stmt.isNull(_cursorIndexOfDesc)) {_result.setDesc(null);} else {_result.setDesc(_stmt.getText(_cursorIndexOfDesc));}
        _result.setStart(_stmt.getLong(_cursorIndexOfStart));
        _result.setEnd(_stmt.getLong(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSub));
        _result.setSub(_tmp != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<LiveEpg> getSinglePlayingEpg(long time, String epgId) {
    // Same SQL and binding as getPlayingEpgBody; the two differ only in the Rx type handed back.
    return RxRoom.createSingle(db, true, false, new DaoStringLongFunction(1, epgId, time));
  }

  private static LiveEpg getSinglePlayingEpgBody(String epgId,long time,SQLiteConnection __connection) {
    // time is bound twice, at positions 2 and 3, because each comparison has its own placeholder.
    final String _sql = "select * from LiveEpg where epg_id = ? and ? >= start and ? < end order by start asc limit 1";
    SQLiteStatement _stmt = __connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (epgId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, epgId);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, time);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, time);
      final int _cursorIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
      final int _cursorIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epg_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
      final int _cursorIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
      final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
      final int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
      final LiveEpg _result;
      if (_stmt.step()) {
        _result = new LiveEpg();
        if (_stmt.isNull(_cursorIndexOfEtag)) {_result.setEtag(null);} else {_result.setEtag(_stmt.getText(_cursorIndexOfEtag));}
        if (_stmt.isNull(_cursorIndexOfEpgId)) {_result.setEpg_id(null);} else {_result.setEpg_id(_stmt.getText(_cursorIndexOfEpgId));}
        if (_stmt.isNull(_cursorIndexOfTitle)) {_result.setTitle(null);} else {_result.setTitle(_stmt.getText(_cursorIndexOfTitle));}
        if (_stmt.isNull(_cursorIndexOfDesc)) {_result.setDesc(null);} else {_result.setDesc(_stmt.getText(_cursorIndexOfDesc));}
        _result.setStart(_stmt.getLong(_cursorIndexOfStart));
        _result.setEnd(_stmt.getLong(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSub));
        _result.setSub(_tmp != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
