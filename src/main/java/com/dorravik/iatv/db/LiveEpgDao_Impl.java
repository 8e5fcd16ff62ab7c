package com.dorravik.iatv.db;

import androidx.room.RoomDatabase;
import androidx.room.d_2;
import androidx.room.e_2;
import androidx.room.g0_2;
import androidx.room.n0_2;

import B0.a_2;
import B0.c_2;

import com.dorravik.iatv.bean.LiveEpg;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for LiveEpg rows. Each interface method hands a matching body method to a helper that
 * supplies the connection, and the static run methods expose the same bodies to the query function
 * objects. Every body closes its statement in finally, so it is also closed when binding or
 * stepping throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveEpgDao_Impl implements LiveEpgDao {

  private final RoomDatabase db;

  private final e_2<LiveEpg> insertAdapter;

  private final d_2<LiveEpg> deleteAdapter;

  private final d_2<LiveEpg> updateAdapter;

  // The three adapters are built once here and reused for every call.
  public LiveEpgDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new e_2<LiveEpg>() {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a constraint instead of failing the whole batch.
        // When the conflict is with a stored row, that row keeps its old values, isSub included.
        return "INSERT OR IGNORE INTO `LiveEpg` (`etag`,`epg_id`,`title`,`desc`,`start`,`end`,`isSub`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(c_2 statement, LiveEpg entity) {
        // Placeholders are numbered from 1 in the order of the column list above, so adding or
        // reordering a column means renumbering every bind below.
        if (entity.getEtag() == null) {
          statement.b(1);
        } else {
          statement.y(1, entity.getEtag());
        }
        if (entity.getEpg_id() == null) {
          statement.b(2);
        } else {
          statement.y(2, entity.getEpg_id());
        }
        if (entity.getTitle() == null) {
          statement.b(3);
        } else {
          statement.y(3, entity.getTitle());
        }
        if (entity.getDesc() == null) {
          statement.b(4);
        } else {
          statement.y(4, entity.getDesc());
        }
        statement.e(5, entity.getStart());
        statement.e(6, entity.getEnd());
        final int _tmp;
        // isSub is stored as 1 or 0. The readers turn any nonzero value back into true.
        _tmp = entity.isSub() ? 1 : 0;
        statement.e(7, _tmp);
      }
    };
    this.deleteAdapter = new d_2<LiveEpg>() {
      @Override
      public String createQuery() {
        // Matching uses only epg_id and start; the other fields of the passed entity are ignored.
        // If epg_id arrives as SQL NULL, `epg_id = ?` is never true and nothing is deleted.
        return "DELETE FROM `LiveEpg` WHERE `epg_id` = ? AND `start` = ?";
      }

      @Override
      public void bind(c_2 statement, LiveEpg entity) {
        if (entity.getEpg_id() == null) {
          statement.b(1);
        } else {
          statement.y(1, entity.getEpg_id());
        }
        statement.e(2, entity.getStart());
      }
    };
    this.updateAdapter = new d_2<LiveEpg>() {
      @Override
      public String createQuery() {
        // The row is found by the pair epg_id and start, the same pair the delete adapter matches
        // on. OR ABORT makes a constraint violation fail this statement and undo its changes,
        // unlike the insert, which skips such rows.
        return "UPDATE OR ABORT `LiveEpg` SET `etag` = ?,`epg_id` = ?,`title` = ?,`desc` = ?,`start` = ?,`end` = ?,`isSub` = ? WHERE `epg_id` = ? AND `start` = ?";
      }

      @Override
      public void bind(c_2 statement, LiveEpg entity) {
        if (entity.getEtag() == null) {
          statement.b(1);
        } else {
          statement.y(1, entity.getEtag());
        }
        if (entity.getEpg_id() == null) {
          statement.b(2);
        } else {
          statement.y(2, entity.getEpg_id());
        }
        if (entity.getTitle() == null) {
          statement.b(3);
        } else {
          statement.y(3, entity.getTitle());
        }
        if (entity.getDesc() == null) {
          statement.b(4);
        } else {
          statement.y(4, entity.getDesc());
        }
        statement.e(5, entity.getStart());
        statement.e(6, entity.getEnd());
        final int _tmp;
        _tmp = entity.isSub() ? 1 : 0;
        statement.e(7, _tmp);
        // Parameters 8 and 9 repeat the key that parameters 2 and 5 write, both read from the same
        // entity, so an update can only rewrite a row in place. It never moves an entry to a new
        // epg_id or start; changing either key column means deleting the old row and inserting a
        // new one.
        if (entity.getEpg_id() == null) {
          statement.b(8);
        } else {
          statement.y(8, entity.getEpg_id());
        }
        statement.e(9, entity.getStart());
      }
    };
  }

  // No type converters are needed, because every column maps to a string, a long or the 0/1 flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Entry points used by the query functions that run on a database connection.
  public static Integer runDeleteByEpgId(String id, a_2 connection) {
    return deleteByEpgIdBody(id, connection);
  }

  // Takes the SQL already built by getPlayEpgTitle; offset must be the id count that SQL was built
  // with.
  public static List<PlayEpgTitle> runGetPlayEpgTitle(String sql, List<String> itemIds, int offset,
      long time, a_2 connection) {
    return getPlayEpgTitleBody(sql, itemIds, offset, time, connection);
  }

  public static Integer runDelete(LiveEpgDao_Impl dao, LiveEpg epg, a_2 connection) {
    return dao.deleteEpgBody(epg, connection);
  }

  public static List<LiveEpg> runGetEpgByEpgIdAndDate(String epgId, long start, long end,
      a_2 connection) {
    return getEpgByEpgIdAndDateBody(epgId, start, end, connection);
  }

  public static List<LiveEpg> runGetEpgAfterTime(long time, a_2 connection) {
    return getEpgAfterTimeBody(time, connection);
  }

  public static Integer runUpdate(LiveEpgDao_Impl dao, LiveEpg epg, a_2 connection) {
    return dao.updateBody(epg, connection);
  }

  public static Integer runDeleteBeforeTime(long time, a_2 connection) {
    return deleteBeforeTimeBody(time, connection);
  }

  public static Integer runDeleteBeforeStart(long start, a_2 connection) {
    return deleteBeforeStartBody(start, connection);
  }

  public static List<LiveEpg> runGetSubscribedEpg(a_2 connection) {
    return getSubscribedEpgBody(connection);
  }

  public static LiveEpg runGetByEpgId(String id, a_2 connection) {
    return getByEpgIdBody(id, connection);
  }

  public static List<LiveEpg> runGetEpgBeforeTime(long time, a_2 connection) {
    return getEpgBeforeTimeBody(time, connection);
  }

  public static LiveEpg runGetPlayingEpg(long time, String epgId, a_2 connection) {
    // The argument order flips here: the body takes the id first and the time second.
    return getPlayingEpgBody(epgId, time, connection);
  }

  public static LiveEpg runGetSinglePlayingEpg(long time, String epgId, a_2 connection) {
    // The body takes the id before the time, the reverse of this method's parameters.
    return getSinglePlayingEpgBody(epgId, time, connection);
  }

  public static List<LiveEpg> runGetAll(a_2 connection) {
    return getAllBody(connection);
  }

  public static List<LiveEpg> runGetEpgByTimeRange(long start, long end, a_2 connection) {
    return getEpgByTimeRangeBody(start, end, connection);
  }

  public static LiveEpg runGetNextEpgByTime(long time, String epgId, a_2 connection) {
    // Same reversal: the id comes first and the time second in the body.
    return getNextEpgByTimeBody(epgId, time, connection);
  }

  public static Integer runDeleteAll(a_2 connection) {
    return deleteAllBody(connection);
  }

  public static List<Long> runInsertAll(LiveEpgDao_Impl dao, List<LiveEpg> list, a_2 connection) {
    return dao.insertAllBody(list, connection);
  }

  @Override
  public List<Long> insertAll(List<LiveEpg> list) {
    return (List<Long>)android.support.v4.media.session.g_2.R(this.db, false,
        true, new DaoListFunction(0,this,list) );}

  @Override
  public Single<Integer> delete(LiveEpg epgList) {
    return android.support.v4.media.session.g_2.i(db, false, true, new LiveEpgDaoFunction(this, epgList,1));
  }

  // The whole list goes through the OR IGNORE statement, so a conflicting entity is skipped
  // without failing the call.
  private List<Long> insertAllBody(List<LiveEpg> epgList,a_2 __connection) {
    return insertAdapter.insertAndReturnIdsList(__connection, epgList);
  }

  private Integer deleteEpgBody(LiveEpg epgList,a_2 __connection) {
    return deleteAdapter.handle(__connection, epgList);
  }

  @Override
  public Single<Integer> update(LiveEpg epg) {
    return android.support.v4.media.session.g_2.i(db, false, true, new LiveEpgDaoFunction(this, epg,0));
  }

  // An entity whose epg_id and start match no stored row leaves the table unchanged.
  private Integer updateBody(LiveEpg epgList,a_2 __connection) {
    return updateAdapter.handle(__connection, epgList);
  }

  @Override
  public Integer delete(long expire) {
    return (Integer)android.support.v4.media.session.g_2.R(db, false, true, new DaoLongKeyFunction(6, expire));
  }

  private static Integer deleteBeforeStartBody(long start,a_2 __connection) {
    // Removes entries that start strictly before the given value, whatever their end. An entry
    // still playing at that moment is deleted as well.
    final String _sql = "delete from liveepg where ? > start";
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      _stmt.e(_argIndex, start);
      _stmt.J();
      return androidx.room.T_2.O(__connection);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<Integer> deleteAll() {
    return android.support.v4.media.session.g_2.i(db, false, true, new n0_2(17));
  }

  private static Integer deleteAllBody(a_2 __connection) {
    // Clears every row, subscribed entries included.
    final String _sql = "delete from LiveEpg";
    c_2 _stmt = __connection.M(_sql);
    try {
      _stmt.J();
      return androidx.room.T_2.O(__connection);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<Integer> deleteBeforeTime(long time) {
    return android.support.v4.media.session.g_2.i(db, false, true, new DaoLongKeyFunction(4, time));
  }

  private static Integer deleteBeforeTimeBody(long time,a_2 __connection) {
    // The test is strictly less than, so an entry ending exactly at the given time is kept here,
    // even though the `end <= ?` test of getEpgBeforeTime returns it.
    final String _sql = "delete from LiveEpg where end < ?";
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      _stmt.e(_argIndex, time);
      _stmt.J();
      return androidx.room.T_2.O(__connection);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<Integer> deleteByEpgId(String id) {
    return android.support.v4.media.session.g_2.i(db, false, true, new StringKeyQuery(id, 5));
  }

  private static Integer deleteByEpgIdBody(String id,a_2 __connection) {
    // Removes every entry for this id, past and future, whether subscribed or not.
    final String _sql = "delete from LiveEpg where epg_id = ?";
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.y(_argIndex, id);
      }
      _stmt.J();
      return androidx.room.T_2.O(__connection);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<List<LiveEpg>> getAll() {
    return android.support.v4.media.session.g_2.i(db, true, false, new n0_2(15));
  }

  private static List<LiveEpg> getAllBody(a_2 __connection) {
    final String _sql = "select * from LiveEpg order by start asc";
    c_2 _stmt = __connection.M(_sql);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // `select *` does not matter.
      final int _cursorIndexOfEtag = com.bumptech.glide.c_2.y(_stmt, "etag");
      final int _cursorIndexOfEpgId = com.bumptech.glide.c_2.y(_stmt, "epg_id");
      final int _cursorIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
      final int _cursorIndexOfDesc = com.bumptech.glide.c_2.y(_stmt, "desc");
      final int _cursorIndexOfStart = com.bumptech.glide.c_2.y(_stmt, "start");
      final int _cursorIndexOfEnd = com.bumptech.glide.c_2.y(_stmt, "end");
      final int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      while (_stmt.J()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.H(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.j(_cursorIndexOfEtag));}
        if (_stmt.H(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.j(_cursorIndexOfEpgId));}
        if (_stmt.H(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.j(_cursorIndexOfTitle));}
        if (_stmt.H(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.j(_cursorIndexOfDesc));}
        _item.setStart(_stmt.w(_cursorIndexOfStart));
        _item.setEnd(_stmt.w(_cursorIndexOfEnd));
        final int _tmp;
        // Any nonzero stored value reads as subscribed.
        _tmp = (int) (_stmt.w(_cursorIndexOfIsSub));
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
    return android.support.v4.media.session.g_2.i(db, true, false, new StringKeyQuery(id, 6));
  }

  private static LiveEpg getByEpgIdBody(String id,a_2 __connection) {
    // There is no order by, so when several entries share the id, SQLite picks which one comes
    // back.
    final String _sql = "select * from LiveEpg where epg_id = ? limit 1";
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.y(_argIndex, id);
      }
      final int _cursorIndexOfEtag = com.bumptech.glide.c_2.y(_stmt, "etag");
      final int _cursorIndexOfEpgId = com.bumptech.glide.c_2.y(_stmt, "epg_id");
      final int _cursorIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
      final int _cursorIndexOfDesc = com.bumptech.glide.c_2.y(_stmt, "desc");
      final int _cursorIndexOfStart = com.bumptech.glide.c_2.y(_stmt, "start");
      final int _cursorIndexOfEnd = com.bumptech.glide.c_2.y(_stmt, "end");
      final int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
      final LiveEpg _result;
      if (_stmt.J()) {
        _result = new LiveEpg();
        if (_stmt.H(_cursorIndexOfEtag)) {_result.setEtag(null);} else {_result.setEtag(_stmt.j(_cursorIndexOfEtag));}
        if (_stmt.H(_cursorIndexOfEpgId)) {_result.setEpg_id(null);} else {_result.setEpg_id(_stmt.j(_cursorIndexOfEpgId));}
        if (_stmt.H(_cursorIndexOfTitle)) {_result.setTitle(null);} else {_result.setTitle(_stmt.j(_cursorIndexOfTitle));}
        if (_stmt.H(_cursorIndexOfDesc)) {_result.setDesc(null);} else {_result.setDesc(_stmt.j(_cursorIndexOfDesc));}
        _result.setStart(_stmt.w(_cursorIndexOfStart));
        _result.setEnd(_stmt.w(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.w(_cursorIndexOfIsSub));
        _result.setSub(_tmp != 0);
      } else {
        // When no row matches, the result is null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Single<List<LiveEpg>> getEpgAfterTime(long time) {
    return android.support.v4.media.session.g_2.i(db, true, false, new DaoLongKeyFunction(5, time));
  }

  private static List<LiveEpg> getEpgAfterTimeBody(long time,a_2 __connection) {
    final String _sql = "select * from LiveEpg where start >= ? order by start asc";
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      _stmt.e(_argIndex, time);
      final int _cursorIndexOfEtag = com.bumptech.glide.c_2.y(_stmt, "etag");
      final int _cursorIndexOfEpgId = com.bumptech.glide.c_2.y(_stmt, "epg_id");
      final int _cursorIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
      final int _cursorIndexOfDesc = com.bumptech.glide.c_2.y(_stmt, "desc");
      final int _cursorIndexOfStart = com.bumptech.glide.c_2.y(_stmt, "start");
      final int _cursorIndexOfEnd = com.bumptech.glide.c_2.y(_stmt, "end");
      final int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      while (_stmt.J()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.H(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.j(_cursorIndexOfEtag));}
        if (_stmt.H(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.j(_cursorIndexOfEpgId));}
        if (_stmt.H(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.j(_cursorIndexOfTitle));}
        if (_stmt.H(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.j(_cursorIndexOfDesc));}
        _item.setStart(_stmt.w(_cursorIndexOfStart));
        _item.setEnd(_stmt.w(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.w(_cursorIndexOfIsSub));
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
    return android.support.v4.media.session.g_2.i(db, true, false, new DaoLongKeyFunction(3, time));
  }

  private static List<LiveEpg> getEpgBeforeTimeBody(long time,a_2 __connection) {
    // Newest first, unlike the other list queries, which sort by start ascending.
    final String _sql = "select * from LiveEpg where end <= ? order by start desc";
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      _stmt.e(_argIndex, time);
      final int _cursorIndexOfEtag = com.bumptech.glide.c_2.y(_stmt, "etag");
      final int _cursorIndexOfEpgId = com.bumptech.glide.c_2.y(_stmt, "epg_id");
      final int _cursorIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
      final int _cursorIndexOfDesc = com.bumptech.glide.c_2.y(_stmt, "desc");
      final int _cursorIndexOfStart = com.bumptech.glide.c_2.y(_stmt, "start");
      final int _cursorIndexOfEnd = com.bumptech.glide.c_2.y(_stmt, "end");
      final int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      while (_stmt.J()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.H(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.j(_cursorIndexOfEtag));}
        if (_stmt.H(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.j(_cursorIndexOfEpgId));}
        if (_stmt.H(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.j(_cursorIndexOfTitle));}
        if (_stmt.H(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.j(_cursorIndexOfDesc));}
        _item.setStart(_stmt.w(_cursorIndexOfStart));
        _item.setEnd(_stmt.w(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.w(_cursorIndexOfIsSub));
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
    return android.support.v4.media.session.g_2.i(db, true, false, new DaoStringRangeFunction(epgId, start, end, 0));
  }

  private static List<LiveEpg> getEpgByEpgIdAndDateBody(String epgId,long start,long end,
      a_2 __connection) {
    // Selects entries whose start falls in the range [start, end). An entry that began before the
    // range and runs into it is left out. For a range of 100 to 200, an entry starting at 150 is
    // kept, but one running from 90 to 120 is not.
    final String _sql = "select * from LiveEpg where epg_id = ? and start >= ? and start < ? order by start asc";
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      if (epgId == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.y(_argIndex, epgId);
      }
      _argIndex = 2;
      _stmt.e(_argIndex, start);
      _argIndex = 3;
      _stmt.e(_argIndex, end);
      final int _cursorIndexOfEtag = com.bumptech.glide.c_2.y(_stmt, "etag");
      final int _cursorIndexOfEpgId = com.bumptech.glide.c_2.y(_stmt, "epg_id");
      final int _cursorIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
      final int _cursorIndexOfDesc = com.bumptech.glide.c_2.y(_stmt, "desc");
      final int _cursorIndexOfStart = com.bumptech.glide.c_2.y(_stmt, "start");
      final int _cursorIndexOfEnd = com.bumptech.glide.c_2.y(_stmt, "end");
      final int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      while (_stmt.J()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.H(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.j(_cursorIndexOfEtag));}
        if (_stmt.H(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.j(_cursorIndexOfEpgId));}
        if (_stmt.H(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.j(_cursorIndexOfTitle));}
        if (_stmt.H(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.j(_cursorIndexOfDesc));}
        _item.setStart(_stmt.w(_cursorIndexOfStart));
        _item.setEnd(_stmt.w(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.w(_cursorIndexOfIsSub));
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
    return android.support.v4.media.session.g_2.i(db, true, false, new DaoLongRangeFunction(start, end, 0));
  }

  private static List<LiveEpg> getEpgByTimeRangeBody(long start,long end,a_2 __connection) {
    // Only entries lying wholly inside the range are returned; an entry that crosses either edge
    // is excluded.
    final String _sql = "select * from LiveEpg where start >= ? and end <= ? order by start asc";
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      _stmt.e(_argIndex, start);
      _argIndex = 2;
      _stmt.e(_argIndex, end);
      final int _cursorIndexOfEtag = com.bumptech.glide.c_2.y(_stmt, "etag");
      final int _cursorIndexOfEpgId = com.bumptech.glide.c_2.y(_stmt, "epg_id");
      final int _cursorIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
      final int _cursorIndexOfDesc = com.bumptech.glide.c_2.y(_stmt, "desc");
      final int _cursorIndexOfStart = com.bumptech.glide.c_2.y(_stmt, "start");
      final int _cursorIndexOfEnd = com.bumptech.glide.c_2.y(_stmt, "end");
      final int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      while (_stmt.J()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.H(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.j(_cursorIndexOfEtag));}
        if (_stmt.H(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.j(_cursorIndexOfEpgId));}
        if (_stmt.H(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.j(_cursorIndexOfTitle));}
        if (_stmt.H(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.j(_cursorIndexOfDesc));}
        _item.setStart(_stmt.w(_cursorIndexOfStart));
        _item.setEnd(_stmt.w(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.w(_cursorIndexOfIsSub));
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
    return android.support.v4.media.session.g_2.i(db, true, false, new DaoStringLongFunction(0, epgId, time));
  }

  private static LiveEpg getNextEpgByTimeBody(String epgId,long time,a_2 __connection) {
    // The comparison is strictly after the given time. An entry starting exactly at that time
    // counts as playing under the `? >= start` test of getPlayingEpg, so the two lookups never
    // return the same entry for the same time.
    final String _sql = "select * from LiveEpg where epg_id = ? and start > ? order by start asc limit 1";
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      if (epgId == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.y(_argIndex, epgId);
      }
      _argIndex = 2;
      _stmt.e(_argIndex, time);
      final int _cursorIndexOfEtag = com.bumptech.glide.c_2.y(_stmt, "etag");
      final int _cursorIndexOfEpgId = com.bumptech.glide.c_2.y(_stmt, "epg_id");
      final int _cursorIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
      final int _cursorIndexOfDesc = com.bumptech.glide.c_2.y(_stmt, "desc");
      final int _cursorIndexOfStart = com.bumptech.glide.c_2.y(_stmt, "start");
      final int _cursorIndexOfEnd = com.bumptech.glide.c_2.y(_stmt, "end");
      final int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
      final LiveEpg _result;
      if (_stmt.J()) {
        _result = new LiveEpg();
        if (_stmt.H(_cursorIndexOfEtag)) {_result.setEtag(null);} else {_result.setEtag(_stmt.j(_cursorIndexOfEtag));}
        if (_stmt.H(_cursorIndexOfEpgId)) {_result.setEpg_id(null);} else {_result.setEpg_id(_stmt.j(_cursorIndexOfEpgId));}
        if (_stmt.H(_cursorIndexOfTitle)) {_result.setTitle(null);} else {_result.setTitle(_stmt.j(_cursorIndexOfTitle));}
        if (_stmt.H(_cursorIndexOfDesc)) {_result.setDesc(null);} else {_result.setDesc(_stmt.j(_cursorIndexOfDesc));}
        _result.setStart(_stmt.w(_cursorIndexOfStart));
        _result.setEnd(_stmt.w(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.w(_cursorIndexOfIsSub));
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
    return android.support.v4.media.session.g_2.i(db, true, false, new n0_2(16));
  }

  private static List<LiveEpg> getSubscribedEpgBody(a_2 __connection) {
    // Only the stored value 1 counts as subscribed here, which matches what both adapters write
    // for true.
    final String _sql = "select * from LiveEpg where isSub = 1 order by start asc";
    c_2 _stmt = __connection.M(_sql);
    try {
      final int _cursorIndexOfEtag = com.bumptech.glide.c_2.y(_stmt, "etag");
      final int _cursorIndexOfEpgId = com.bumptech.glide.c_2.y(_stmt, "epg_id");
      final int _cursorIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
      final int _cursorIndexOfDesc = com.bumptech.glide.c_2.y(_stmt, "desc");
      final int _cursorIndexOfStart = com.bumptech.glide.c_2.y(_stmt, "start");
      final int _cursorIndexOfEnd = com.bumptech.glide.c_2.y(_stmt, "end");
      final int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
      final List<LiveEpg> _result = new ArrayList<LiveEpg>();
      while (_stmt.J()) {
        final LiveEpg _item;
        _item = new LiveEpg();
        if (_stmt.H(_cursorIndexOfEtag)) {_item.setEtag(null);} else {_item.setEtag(_stmt.j(_cursorIndexOfEtag));}
        if (_stmt.H(_cursorIndexOfEpgId)) {_item.setEpg_id(null);} else {_item.setEpg_id(_stmt.j(_cursorIndexOfEpgId));}
        if (_stmt.H(_cursorIndexOfTitle)) {_item.setTitle(null);} else {_item.setTitle(_stmt.j(_cursorIndexOfTitle));}
        if (_stmt.H(_cursorIndexOfDesc)) {_item.setDesc(null);} else {_item.setDesc(_stmt.j(_cursorIndexOfDesc));}
        _item.setStart(_stmt.w(_cursorIndexOfStart));
        _item.setEnd(_stmt.w(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.w(_cursorIndexOfIsSub));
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
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select title,epg_id from LiveEpg where epg_id in (");
    // This is how many id placeholders go into the IN list: one per id, or a single slot when the
    // list is null. The same count is handed to the body, which puts the two time parameters right
    // after the ids. For example, three ids fill slots 1 to 3, and the time goes into slots 4 and
    // 5.
    final int _offset = (itemIds == null ? 1 : itemIds.size());
    a.a_2.e(_stringBuilder, _offset);
    _stringBuilder.append(") and ");
    // Both placeholders receive the same time, which gives a half-open window. An entry with start
    // 100 and end 200 matches times 100 through 199 but not 200.
    _stringBuilder.append("?");
    _stringBuilder.append(" >= start and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" < end");
    final String _sql = _stringBuilder.toString();
    return (List<PlayEpgTitle>)android.support.v4.media.session.g_2.R(db, true, false, new
        LiveEpgListFunction(_offset,time,_sql,itemIds) );}

  private static List<PlayEpgTitle> getPlayEpgTitleBody(String _sql,List<String> itemIds,
      int _offset,long time,a_2 __connection) {
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      // A null list fills its single slot on this branch. If that slot holds SQL NULL, the IN test
      // is true for no row and the result is empty.
      if (itemIds == null) {
        _stmt.b(_argIndex);
      } else {
        for (String _itemId : itemIds) {
          if (_itemId == null) {
            _stmt.b(_argIndex);
          } else {
            _stmt.y(_argIndex, _itemId);
          }
          _argIndex++;
        }
      }
      // The time slots must follow directly after the ids. If this count differs from the one used
      // to build the SQL, every later parameter lands in the wrong slot.
      _argIndex = 1 + _offset;
      _stmt.e(_argIndex, time);
      _argIndex = 2 + _offset;
      _stmt.e(_argIndex, time);
      final List<PlayEpgTitle> _result = new ArrayList<PlayEpgTitle>();
      while (_stmt.J()) {
        final PlayEpgTitle _item;
        _item = new PlayEpgTitle();
        // Columns are read by position, so the select list must keep title first and epg_id
        // second.
        if (_stmt.H(0)) {_item.title = null;} else {_item.title = _stmt.j(0);}
        if (_stmt.H(1)) {_item.epg_id = null;} else {_item.epg_id = _stmt.j(1);}
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Maybe<LiveEpg> getPlayingEpg(long time, String epgId) {
    // Unlike the Single methods, this one builds the Maybe directly on the database's query
    // context.
    RoomDatabase database = db;
    DaoStringLongFunction block = new DaoStringLongFunction(2, epgId, time);
    p3.i_2 queryContext = database.getQueryContext();
    H3.u_2 jobKey = H3.u_2.c;
    p3.i_2 context = queryContext.u(jobKey);
    g0_2 source = new g0_2(database, block, null);
    // The Maybe's Disposable manages the query's lifecycle, so its context must not carry a job.
    if (context.x(jobKey) != null) {
      throw new IllegalArgumentException("Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
          + context);
    }
    return Maybe.create(new I0.i_2(context, source));
  }

  private static LiveEpg getPlayingEpgBody(String epgId,long time,a_2 __connection) {
    // Half-open window: an entry with start 100 and end 200 is playing at times 100 to 199, and at
    // 200 it no longer matches. If entries overlap, the one with the earliest start wins.
    final String _sql = "select * from LiveEpg where epg_id = ? and ? >= start and ? < end order by start asc limit 1";
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      if (epgId == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.y(_argIndex, epgId);
      }
      _argIndex = 2;
      _stmt.e(_argIndex, time);
      _argIndex = 3;
      _stmt.e(_argIndex, time);
      final int _cursorIndexOfEtag = com.bumptech.glide.c_2.y(_stmt, "etag");
      final int _cursorIndexOfEpgId = com.bumptech.glide.c_2.y(_stmt, "epg_id");
      final int _cursorIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
      final int _cursorIndexOfDesc = com.bumptech.glide.c_2.y(_stmt, "desc");
      final int _cursorIndexOfStart = com.bumptech.glide.c_2.y(_stmt, "start");
      final int _cursorIndexOfEnd = com.bumptech.glide.c_2.y(_stmt, "end");
      final int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
      final LiveEpg _result;
      if (_stmt.J()) {
        _result = new LiveEpg();
        if (_stmt.H(_cursorIndexOfEtag)) {_result.setEtag(null);} else {_result.setEtag(_stmt.j(_cursorIndexOfEtag));}
        if (_stmt.H(_cursorIndexOfEpgId)) {_result.setEpg_id(null);} else {_result.setEpg_id(_stmt.j(_cursorIndexOfEpgId));}
        if (_stmt.H(_cursorIndexOfTitle)) {_result.setTitle(null);} else {_result.setTitle(_stmt.j(_cursorIndexOfTitle));}
        if (_stmt.H(_cursorIndexOfDesc)) {_result.setDesc(null);} else {_result.setDesc(_stmt.j(_cursorIndexOfDesc));}
        _result.setStart(_stmt.w(_cursorIndexOfStart));
        _result.setEnd(_stmt.w(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.w(_cursorIndexOfIsSub));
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
    return android.support.v4.media.session.g_2.i(db, true, false, new DaoStringLongFunction(1, epgId, time));
  }

  private static LiveEpg getSinglePlayingEpgBody(String epgId,long time,a_2 __connection) {
    final String _sql = "select * from LiveEpg where epg_id = ? and ? >= start and ? < end order by start asc limit 1";
    c_2 _stmt = __connection.M(_sql);
    try {
      int _argIndex = 1;
      if (epgId == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.y(_argIndex, epgId);
      }
      _argIndex = 2;
      _stmt.e(_argIndex, time);
      _argIndex = 3;
      _stmt.e(_argIndex, time);
      final int _cursorIndexOfEtag = com.bumptech.glide.c_2.y(_stmt, "etag");
      final int _cursorIndexOfEpgId = com.bumptech.glide.c_2.y(_stmt, "epg_id");
      final int _cursorIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
      final int _cursorIndexOfDesc = com.bumptech.glide.c_2.y(_stmt, "desc");
      final int _cursorIndexOfStart = com.bumptech.glide.c_2.y(_stmt, "start");
      final int _cursorIndexOfEnd = com.bumptech.glide.c_2.y(_stmt, "end");
      final int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
      final LiveEpg _result;
      if (_stmt.J()) {
        _result = new LiveEpg();
        if (_stmt.H(_cursorIndexOfEtag)) {_result.setEtag(null);} else {_result.setEtag(_stmt.j(_cursorIndexOfEtag));}
        if (_stmt.H(_cursorIndexOfEpgId)) {_result.setEpg_id(null);} else {_result.setEpg_id(_stmt.j(_cursorIndexOfEpgId));}
        if (_stmt.H(_cursorIndexOfTitle)) {_result.setTitle(null);} else {_result.setTitle(_stmt.j(_cursorIndexOfTitle));}
        if (_stmt.H(_cursorIndexOfDesc)) {_result.setDesc(null);} else {_result.setDesc(_stmt.j(_cursorIndexOfDesc));}
        _result.setStart(_stmt.w(_cursorIndexOfStart));
        _result.setEnd(_stmt.w(_cursorIndexOfEnd));
        final int _tmp;
        _tmp = (int) (_stmt.w(_cursorIndexOfIsSub));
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
