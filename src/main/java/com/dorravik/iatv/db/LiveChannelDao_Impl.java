/*
 * Maps LiveChannel and LiveHotChannel objects to rows of the liveChannel and LiveHotChannel SQLite
 * tables through Room's connection API, and reads them back, alone or joined with liveepg to get
 * the programme title at a given time. Each public DAO method hands a lambda to
 * DBUtil.performBlocking, which runs it now on the calling thread, or to RxRoom.createSingle,
 * which runs it when the Single is subscribed. Both are told whether the work is read-only or a
 * write inside a transaction. The lambda calls a public static bridge, which forwards to a private
 * run method that prepares, binds, steps, maps and closes one statement. Whole-entity writes
 * instead go through the insert, delete and update adapters built once in the constructor. Queries
 * with an IN list are assembled per call, because their placeholder count depends on the input.
 */
package com.dorravik.iatv.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorravik.iatv.bean.ChannelWithPlayingEpg;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveHotChannel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Every field is final and assigned only in the constructor, and no method keeps other state
 * between calls. All per-call data lives in locals and in the statement the run method prepares
 * and closes.
 */
public final class LiveChannelDao_Impl implements LiveChannelDao {
   /**
    * The database every public method passes to DBUtil.performBlocking or RxRoom.createSingle.
    * Those helpers open the SQLiteConnection that the bridge and run methods then receive as their
    * last argument.
    */
   private final RoomDatabase __db;
   /**
    * OR IGNORE insert adapter for liveChannel, used by insert(LiveChannel) through
    * runInsertChannel. A row that hits a constraint conflict is skipped without an error.
    */
   private final EntityInsertAdapter __insertAdapterOfLiveChannel;
   /**
    * OR ABORT insert adapter for liveChannel, used only by insert(List) through runInsert. Its row
    * ids are returned to the caller, and a conflict throws instead of skipping.
    */
   private final EntityInsertAdapter __insertAdapterOfLiveChannel_1;
   /**
    * OR IGNORE insert adapter for the LiveHotChannel table, used by insertHot through
    * runInsertHot.
    */
   private final EntityInsertAdapter __insertAdapterOfLiveHotChannel;
   /**
    * Deletes the liveChannel row whose channelId equals the entity's channelId.
    * delete(LiveChannel) uses it through runDelete, and handle returns the number of rows removed.
    */
   private final EntityDeleteOrUpdateAdapter __deleteAdapterOfLiveChannel;
   /**
    * Counterpart of the delete adapter above for the LiveHotChannel table, reached from deleteHot
    * through runDeleteHot.
    */
   private final EntityDeleteOrUpdateAdapter __deleteAdapterOfLiveHotChannel;
   /**
    * Overwrites every column of the liveChannel row matched by channelId. update(LiveChannel) uses
    * it through runUpdate(LiveChannel, SQLiteConnection).
    */
   private final EntityDeleteOrUpdateAdapter __updateAdapterOfLiveChannel;

   /**
    * Builds the six adapters. Each one pairs an SQL string from createQuery with a bind routine
    * that fills that string's placeholders by position from one entity.
    */
   public LiveChannelDao_Impl(final RoomDatabase __db) {
      this.__db = __db;
      // Bind positions 1 to 10 follow the column list in the INSERT text: playback, channelId,
      // title, icon, stream_id, number, epgId, isLock, isCollect, playTime. Reordering either side
      // alone would store values in the wrong columns.
      this.__insertAdapterOfLiveChannel = new EntityInsertAdapter<LiveChannel>() {
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `liveChannel` (`playback`,`channelId`,`title`,`icon`,`stream_id`,`number`,`epgId`,`isLock`,`isCollect`,`playTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         // Text fields are bound as NULL when their getter returns null, because bindText takes a
         // non-null string. Numeric getters go straight to bindLong, so those columns always
         // receive a number from this adapter.
         public void bind(final SQLiteStatement statement, final LiveChannel entity) {
            statement.bindLong(1, entity.getPlayback());
            if (entity.getChannelId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getChannelId());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getTitle());
            }

            if (entity.getIcon() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getIcon());
            }

            if (entity.getStream_id() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getStream_id());
            }

            statement.bindLong(6, entity.getNumber());
            if (entity.getEpgId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entity.getEpgId());
            }

            // isLock and isCollect are stored as plain integers. The read queries test isLock != 1
            // and isCollect = 1, so 1 is the value that marks a channel as locked or collected.
            statement.bindLong(8, entity.getIsLock());
            statement.bindLong(9, entity.getIsCollect());
            // playTime is bound as a full long. It is also read back with getLong without the int
            // cast the other numeric columns get.
            statement.bindLong(10, entity.getPlayTime());
         }
      };
      // Same column list and binding as the adapter above, but with a different conflict clause.
      // OR ABORT makes a conflicting row stop the statement with an error instead of being
      // dropped.
      this.__insertAdapterOfLiveChannel_1 = new EntityInsertAdapter<LiveChannel>() {
         @Override
         public String createQuery() {
            return "INSERT OR ABORT INTO `liveChannel` (`playback`,`channelId`,`title`,`icon`,`stream_id`,`number`,`epgId`,`isLock`,`isCollect`,`playTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(final SQLiteStatement statement, final LiveChannel entity) {
            statement.bindLong(1, entity.getPlayback());
            if (entity.getChannelId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getChannelId());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getTitle());
            }

            if (entity.getIcon() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getIcon());
            }

            if (entity.getStream_id() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getStream_id());
            }

            statement.bindLong(6, entity.getNumber());
            if (entity.getEpgId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entity.getEpgId());
            }

            statement.bindLong(8, entity.getIsLock());
            statement.bindLong(9, entity.getIsCollect());
            statement.bindLong(10, entity.getPlayTime());
         }
      };
      // LiveHotChannel uses the same ten columns as liveChannel. That shared layout is why the
      // hot-table queries further down can use the identical column lookups and setters.
      this.__insertAdapterOfLiveHotChannel = new EntityInsertAdapter<LiveHotChannel>() {
         @Override
         public String createQuery() {
            // With OR IGNORE, a conflicting hot channel leaves the stored row unchanged, and
            // insertHot still returns normally.
            return "INSERT OR IGNORE INTO `LiveHotChannel` (`playback`,`channelId`,`title`,`icon`,`stream_id`,`number`,`epgId`,`isLock`,`isCollect`,`playTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(final SQLiteStatement statement, final LiveHotChannel entity) {
            statement.bindLong(1, entity.getPlayback());
            if (entity.getChannelId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getChannelId());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getTitle());
            }

            if (entity.getIcon() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getIcon());
            }

            if (entity.getStream_id() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getStream_id());
            }

            statement.bindLong(6, entity.getNumber());
            if (entity.getEpgId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entity.getEpgId());
            }

            statement.bindLong(8, entity.getIsLock());
            statement.bindLong(9, entity.getIsCollect());
            statement.bindLong(10, entity.getPlayTime());
         }
      };
      // Only channelId is bound, so any LiveChannel carrying the right channelId deletes the
      // stored row, whatever its other fields hold. A null channelId binds NULL, and `channelId =
      // NULL` is never true in SQL, so nothing is removed and handle returns 0.
      this.__deleteAdapterOfLiveChannel = new EntityDeleteOrUpdateAdapter<LiveChannel>() {
         @Override
         public String createQuery() {
            return "DELETE FROM `liveChannel` WHERE `channelId` = ?";
         }

         public void bind(final SQLiteStatement statement, final LiveChannel entity) {
            if (entity.getChannelId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getChannelId());
            }

         }
      };
      // Removes LiveHotChannel rows by channelId, with the same NULL behaviour as the liveChannel
      // delete adapter.
      this.__deleteAdapterOfLiveHotChannel = new EntityDeleteOrUpdateAdapter<LiveHotChannel>() {
         @Override
         public String createQuery() {
            return "DELETE FROM `LiveHotChannel` WHERE `channelId` = ?";
         }

         public void bind(final SQLiteStatement statement, final LiveHotChannel entity) {
            if (entity.getChannelId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getChannelId());
            }

         }
      };
      // Unlike the static runUpdate, which touches five columns, this adapter rewrites all ten
      // columns, including playback, isLock, isCollect and playTime.
      this.__updateAdapterOfLiveChannel = new EntityDeleteOrUpdateAdapter<LiveChannel>() {
         @Override
         public String createQuery() {
            // The entity's channelId is bound twice: at position 2 in SET and at position 11 in
            // WHERE. The key column is therefore written back with the value used to find the row.
            return "UPDATE OR ABORT `liveChannel` SET `playback` = ?,`channelId` = ?,`title` = ?,`icon` = ?,`stream_id` = ?,`number` = ?,`epgId` = ?,`isLock` = ?,`isCollect` = ?,`playTime` = ? WHERE `channelId` = ?";
         }

         public void bind(final SQLiteStatement statement, final LiveChannel entity) {
            statement.bindLong(1, entity.getPlayback());
            if (entity.getChannelId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getChannelId());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getTitle());
            }

            if (entity.getIcon() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getIcon());
            }

            if (entity.getStream_id() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getStream_id());
            }

            statement.bindLong(6, entity.getNumber());
            if (entity.getEpgId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entity.getEpgId());
            }

            statement.bindLong(8, entity.getIsLock());
            statement.bindLong(9, entity.getIsCollect());
            statement.bindLong(10, entity.getPlayTime());
            // Position 11 fills the WHERE clause. A null channelId compares with NULL and matches
            // no row, so handle reports 0 changed rows.
            if (entity.getChannelId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, entity.getChannelId());
            }

         }
      };
   }

   /**
    * Static bridges like this one are what the lambdas in the public methods call. Each forwards
    * its arguments unchanged to one private run method and returns its result. This one serves
    * getPlayRecord inside a read-only blocking call.
    */
   public static List queryPlayRecord(SQLiteConnection _connection) {
      return runGetPlayRecord(_connection);
   }

   /**
    * Reached from delete() through RxRoom.createSingle, so the table-wide delete runs inside a
    * write transaction only when the returned Single is subscribed.
    */
   public static Integer deleteAllChannels(SQLiteConnection _connection) {
      return runDeleteAll(_connection);
   }

   /**
    * Used by searchChannel. The keyword reaches the LIKE clause exactly as given, with no
    * wildcards added.
    */
   public static List querySearchChannel(String keyword, SQLiteConnection _connection) {
      return runSearchChannel(keyword, _connection);
   }

   /**
    * Used by getChannel(int). The result is null when no channel with that number has isLock
    * different from 1.
    */
   public static LiveChannel queryChannelByNumber(int number, SQLiteConnection _connection) {
      return runGetChannelByNumber(number, _connection);
   }

   /**
    * lock(channelId, isLock) calls this with isLock first. That order matches the placeholders in
    * runLock, where isLock is bound at position 1 and channelId at position 2.
    */
   public static Integer lockChannel(int isLock, String channelId, SQLiteConnection _connection) {
      return runLock(isLock, channelId, _connection);
   }

   /**
    * Takes the DAO explicitly because runUpdate(LiveChannel, SQLiteConnection) is an instance
    * method that needs the update adapter field. update(LiveChannel) passes this.
    */
   public static Integer updateChannelTx(LiveChannelDao_Impl dao, LiveChannel channel, SQLiteConnection _connection) {
      return dao.runUpdate(channel, _connection);
   }

   /**
    * Returns the null that runInsertHot produces. insertHot is void and discards it.
    */
   public static Object insertHotChannelTx(LiveChannelDao_Impl dao, LiveHotChannel channel, SQLiteConnection _connection) {
      return dao.runInsertHot(channel, _connection);
   }

   /**
    * channelId comes last here, while updateHot takes it first. The order here mirrors the UPDATE
    * text, where channelId fills the WHERE placeholder at position 6.
    */
   public static Integer updateHotChannelInfo(String title, String icon, int number, String streamId, String epgId, String channelId, SQLiteConnection _connection) {
      return runUpdateHot(title, icon, number, streamId, epgId, channelId, _connection);
   }

   /**
    * Used by getFirstRecord. It yields the unlocked channel with the largest playTime, or null.
    */
   public static LiveChannel queryFirstChannel(SQLiteConnection _connection) {
      return runGetFirstRecord(_connection);
   }

   /**
    * Same argument order as updateHotChannelInfo, but it writes liveChannel through the static
    * six-argument runUpdate, not the entity overload.
    */
   public static Integer updateChannelInfo(String title, String icon, int number, String streamId, String epgId, String channelId, SQLiteConnection _connection) {
      return runUpdate(title, icon, number, streamId, epgId, channelId, _connection);
   }

   /**
    * Runs the channel syncer for a list. The Unit result only gives the lambda in updateChannels a
    * value to return.
    */
   public static Unit updateChannelsTx(LiveChannelDao_Impl dao, List channels, SQLiteConnection _connection) {
      return dao.runUpdateChannels(channels, _connection);
   }

   /**
    * Used by getCollectChannel inside a read-only blocking call.
    */
   public static List queryCollectChannels(SQLiteConnection _connection) {
      return runGetCollectChannel(_connection);
   }

   /**
    * Returns the row ids from the OR ABORT insert adapter, one per channel in the order of the
    * input list.
    */
   public static List insertChannelsTx(LiveChannelDao_Impl dao, List channels, SQLiteConnection _connection) {
      return dao.runInsert(channels, _connection);
   }

   /**
    * Returns an empty list because every column is bound and read with bindText/bindLong and
    * getText/getLong directly, so no type converter takes part.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * sql must already hold one placeholder per id, which getCategoryChannel builds before calling
    * this.
    */
   public static List queryCategoryChannels(String sql, List channelIds, SQLiteConnection _connection) {
      return runGetCategoryChannel(sql, channelIds, _connection);
   }

   /**
    * Returns the hot delete adapter's count, which is 0 when no LiveHotChannel row has the given
    * channelId.
    */
   public static Integer deleteHotChannelTx(LiveChannelDao_Impl dao, LiveHotChannel channel, SQLiteConnection _connection) {
      return dao.runDeleteHot(channel, _connection);
   }

   /**
    * Returns the number of liveChannel rows deleted for the entity's channelId.
    * delete(LiveChannel) unboxes it to int.
    */
   public static Integer deleteChannelTx(LiveChannelDao_Impl dao, LiveChannel channel, SQLiteConnection _connection) {
      return dao.runDelete(channel, _connection);
   }

   /**
    * sql must contain one placeholder per array element, as built by getNumsChannel.
    */
   public static List queryNumsChannels(String sql, int[] numbers, SQLiteConnection _connection) {
      return runGetNumsChannel(sql, numbers, _connection);
   }

   /**
    * As with lockChannel, the flag comes before channelId, matching the bind order of the UPDATE
    * in runCollect.
    */
   public static Integer collectChannel(int isCollect, String channelId, SQLiteConnection _connection) {
      return runCollect(isCollect, channelId, _connection);
   }

   /**
    * sql must have the two time placeholders before the id placeholders, the layout
    * getChannelsWithPlayingEpgForCategory writes.
    */
   public static List queryChannelsWithPlayingEpgForCategory(String sql, long time, List channelIds, SQLiteConnection _connection) {
      return runGetChannelsWithPlayingEpgForCategory(sql, time, channelIds, _connection);
   }

   /**
    * Serves getHotCategoryChannel2, the Single variant. It reads the hot table but returns
    * LiveChannel objects.
    */
   public static List queryHotCategoryChannels2(String sql, List channelIds, SQLiteConnection _connection) {
      return runGetHotCategoryChannel2(sql, channelIds, _connection);
   }

   /**
    * Used by getHotFirstRecord. The result is null when every hot channel is locked or the table
    * is empty.
    */
   public static LiveHotChannel queryHotFirstRecord(SQLiteConnection _connection) {
      return runGetHotFirstRecord(_connection);
   }

   /**
    * Used by getChannel(String). The result is null when no row has that channelId.
    */
   public static LiveChannel queryChannelById(String channelId, SQLiteConnection _connection) {
      return runGetChannel(channelId, _connection);
   }

   /**
    * Used by getChannel(). It returns whatever single row SQLite yields first, or null for an
    * empty table.
    */
   public static LiveChannel queryFirstChannelRecord(SQLiteConnection _connection) {
      return runGetChannelFirst(_connection);
   }

   /**
    * Serves the blocking getHotCategoryChannel. It shares its run logic with
    * queryHotCategoryChannels2.
    */
   public static List queryHotCategoryChannels(String sql, List channelIds, SQLiteConnection _connection) {
      return runGetHotCategoryChannel(sql, channelIds, _connection);
   }

   /**
    * Serves getChannelsByCategoryId with SQL that the caller built for the id count.
    */
   public static List queryChannelsByCategory(String sql, List channelIds, SQLiteConnection _connection) {
      return runGetChannelsByCategoryId(sql, channelIds, _connection);
   }

   /**
    * Used by delete(String). It returns how many rows had that channelId.
    */
   public static Integer deleteChannelById(String channelId, SQLiteConnection _connection) {
      return runDeleteById(channelId, _connection);
   }

   /**
    * Serves getChannelsWithPlayingEpg. time is the instant compared against each programme's start
    * and end.
    */
   public static List queryChannelsWithPlayingEpg(long time, SQLiteConnection _connection) {
      return runGetChannelsWithPlayingEpg(time, _connection);
   }

   /**
    * Used by getOpenAll. It returns channels whose isLock is not 1, ordered by number.
    */
   public static List queryOpenChannels(SQLiteConnection _connection) {
      return runGetOpenAll(_connection);
   }

   /**
    * Used by getEpgIdChannel. It returns the first channel with that epgId, or null.
    */
   public static LiveChannel queryChannelByEpgId(String epgId, SQLiteConnection _connection) {
      return runGetEpgIdChannel(epgId, _connection);
   }

   /**
    * Returns null so that insert's lambda has a value. The insert itself goes through the OR
    * IGNORE adapter.
    */
   public static Object insertChannelTx(LiveChannelDao_Impl dao, LiveChannel channel, SQLiteConnection _connection) {
      return dao.runInsertChannel(channel, _connection);
   }

   /**
    * Runs the hot-channel syncer. Unit.INSTANCE gives updateHotChannels' lambda its value.
    */
   public static Unit updateHotChannelsTx(LiveChannelDao_Impl dao, List channels, SQLiteConnection _connection) {
      return dao.runUpdateHotChannels(channels, _connection);
   }

   /**
    * Used by getAll. Every channel comes back, locked or not.
    */
   public static List queryAllChannels(SQLiteConnection _connection) {
      return runGetAll(_connection);
   }

   /**
    * Sets isCollect on rows matching channelId and returns how many changed. For example, a known
    * id gives 1, and an unknown or null id gives 0.
    */
   private static Integer runCollect(int isCollect, String channelId, SQLiteConnection _connection) {
      try {
         String _sql = "update liveChannel set isCollect = ? where channelId = ? ";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         // The int is widened to long because bindLong is the integer bind the statement offers.
         // For example, a flag of 1 is stored as 1.
         long _value = isCollect;
         try {
            _stmt.bindLong(1, _value);
            if (channelId == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindText(2, channelId);
            }
            // An UPDATE yields no result rows, so one step runs it to completion and its boolean
            // return is not needed.
            _stmt.step();
            // getTotalChangedRows asks SQLite for the change count of the latest statement on this
            // connection. It has to follow step directly, before anything else runs on that
            // connection.
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
         } finally {
            // Closing in finally releases the prepared statement even when a bind or the step
            // throws.
            _stmt.close();
         }
      } catch (Throwable _error) {
         // Whatever was thrown, checked or not, leaves unwrapped through rethrow.
         throw rethrow(_error);
      }
   }

   /**
    * Removes every liveChannel row and returns how many were removed; LiveHotChannel is not
    * touched. SQLite table names ignore case, so livechannel is the same table as liveChannel.
    */
   private static Integer runDeleteAll(SQLiteConnection _connection) {
      try {
         String _sql = "delete from livechannel";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
         } finally {
            _stmt.close();
         }
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Deletes by channelId alone and returns the count. A null id binds NULL, matches no row, and
    * gives 0.
    */
   private static Integer runDeleteById(String channelId, SQLiteConnection _connection) {
      try {
         String _sql = "delete from livechannel where channelId=?";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            if (channelId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, channelId);
            }
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
         } finally {
            _stmt.close();
         }
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * handle binds the entity's channelId into the adapter's DELETE, runs it, and returns the
    * number of rows removed.
    */
   private Integer runDelete(LiveChannel channel, SQLiteConnection _connection) {
      return this.__deleteAdapterOfLiveChannel.handle(_connection, channel);
   }

   /**
    * Same as runDelete, but for the LiveHotChannel table.
    */
   private Integer runDeleteHot(LiveHotChannel channel, SQLiteConnection _connection) {
      return this.__deleteAdapterOfLiveHotChannel.handle(_connection, channel);
   }

   /**
    * Reads every channel, including locked ones, in ascending number order. Each row is mapped to
    * a new LiveChannel, and an empty table gives an empty list.
    */
   private static List runGetAll(SQLiteConnection _connection) {
      try {
         String _sql = "select * from livechannel order by number asc";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         List<LiveChannel> _result;
         try {
            // Column positions are looked up by name once, before any row is read, so the order of
            // select * does not matter. getColumnIndexOrThrow fails at once if a column is missing
            // from the result.
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = new ArrayList<>();
            // Each step moves to the next row, and the loop ends when step returns false.
            while (_stmt.step()) {
               LiveChannel _item = new LiveChannel();
               // The (int) casts keep only the low 32 bits. For example, a stored 4294967297 comes
               // back as 1.
               _item.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               // isNull is checked first so that a SQL NULL becomes a Java null instead of being
               // read as text.
               _item.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _item.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _item.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _item.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _item.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _item.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               // playTime is the one numeric column read without narrowing, keeping its full long
               // value.
               _item.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         // The list is returned only after finally has closed the statement. Every row has been
         // copied into it by then.
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Runs a caller-built IN query, binding ids in list order from position 1. A null list binds
    * NULL into the single placeholder the builder wrote for that case. `channelId IN (NULL)`
    * matches nothing, so the result is empty.
    */
   private static List runGetCategoryChannel(String sql, List channelIds, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);
         int _argIndex = 1;
         List<LiveChannel> _result;
         try {
            if (channelIds == null) {
               _stmt.bindNull(1);
            } else {
               // The unchecked cast assumes every element is a String. Any other element type
               // fails with ClassCastException while iterating.
               for (String _channelId : (List<String>) channelIds) {
                  // A null element binds NULL, which matches no channel, while the other ids still
                  // match.
                  if (_channelId == null) {
                     _stmt.bindNull(_argIndex);
                  } else {
                     _stmt.bindText(_argIndex, _channelId);
                  }
                  // The index advances for every element, so ids [a, b, c] land at positions 1, 2
                  // and 3, one per placeholder.
                  _argIndex++;
               }
            }
            // The lookup needs only the prepared statement's result columns, so it can run after
            // binding and before the first step.
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               LiveChannel _item = new LiveChannel();
               _item.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _item.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _item.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _item.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _item.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _item.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _item.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _item.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Returns the first channel with the given number whose isLock is not 1, or null. A NULL isLock
    * is excluded too, because comparing NULL with 1 is not true.
    */
   private static LiveChannel runGetChannelByNumber(int number, SQLiteConnection _connection) {
      try {
         // There is no ORDER BY before LIMIT 1. If two unlocked channels share a number, the one
         // returned depends on SQLite's row order.
         String _sql = "select * from livechannel where number = ? and isLock!=1  limit 1";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         long _number = number;
         LiveChannel _result;
         try {
            _stmt.bindLong(1, _number);
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            // _result starts as null, so the method returns null when step finds no row.
            _result = null;
            if (_stmt.step()) {
               _result = new LiveChannel();
               _result.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _result.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _result.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _result.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _result.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _result.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _result.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _result.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _result.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _result.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Returns one liveChannel row with no filter and no ordering, so locked channels can be
    * returned. An empty table gives null.
    */
   private static LiveChannel runGetChannelFirst(SQLiteConnection _connection) {
      try {
         String _sql = "select * from livechannel limit 1";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         LiveChannel _result;
         try {
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = null;
            if (_stmt.step()) {
               _result = new LiveChannel();
               _result.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _result.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _result.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _result.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _result.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _result.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _result.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _result.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _result.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _result.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Looks up a channel by channelId and returns the first match. A null or unknown id gives null.
    */
   private static LiveChannel runGetChannel(String channelId, SQLiteConnection _connection) {
      try {
         String _sql = "select * from livechannel where channelId = ? limit 1";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         LiveChannel _result;
         try {
            if (channelId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, channelId);
            }
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = null;
            if (_stmt.step()) {
               _result = new LiveChannel();
               _result.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _result.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _result.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _result.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _result.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _result.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _result.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _result.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _result.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _result.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Binding and mapping are the same as in runGetCategoryChannel. The two differ only in their
    * callers: a blocking list here versus a Single.
    */
   private static List runGetChannelsByCategoryId(String sql, List channelIds, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);
         int _argIndex = 1;
         List<LiveChannel> _result;
         try {
            if (channelIds == null) {
               _stmt.bindNull(1);
            } else {
               for (String _channelId : (List<String>) channelIds) {
                  if (_channelId == null) {
                     _stmt.bindNull(_argIndex);
                  } else {
                     _stmt.bindText(_argIndex, _channelId);
                  }
                  _argIndex++;
               }
            }
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               LiveChannel _item = new LiveChannel();
               _item.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _item.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _item.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _item.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _item.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _item.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _item.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _item.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Returns one entry per unlocked channel, ordered by number, each paired with the title of a
    * programme airing at time, or with null.
    */
   private static List runGetChannelsWithPlayingEpg(long time, SQLiteConnection _connection) {
      try {
         // The LEFT JOIN keeps channels with no matching programme. A programme matches when start
         // <= time < end. For example, start 900 and end 1100 match time 1000 but not time 1100.
         // MIN picks the lowest title when several programmes overlap, and GROUP BY merges rows
         // that share a channelId.
         String _sql = "SELECT c.*, MIN(e.title) AS playing_epg_title FROM livechannel c LEFT JOIN liveepg e ON c.epgId = e.epg_id AND ? >= e.start AND ? < e.`end` WHERE c.isLock!=1 GROUP BY c.channelId ORDER BY c.number ASC";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         List<ChannelWithPlayingEpg> _result;
         try {
            // The same value fills both placeholders: the first is compared with start, the second
            // with end.
            _stmt.bindLong(1, time);
            _stmt.bindLong(2, time);
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            // playing_epg_title is the alias given in the SELECT text. Renaming it in one place
            // only makes this lookup throw.
            int _columnIndexOfPlayingEpgTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playing_epg_title");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               LiveChannel _channel;
               // A row whose channel columns are all NULL carries no channel
               if (_stmt.isNull(_columnIndexOfPlayback) && _stmt.isNull(_columnIndexOfChannelId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfIcon) && _stmt.isNull(_columnIndexOfStreamId) && _stmt.isNull(_columnIndexOfNumber) && _stmt.isNull(_columnIndexOfEpgId) && _stmt.isNull(_columnIndexOfIsLock)
                     && _stmt.isNull(_columnIndexOfIsCollect) && _stmt.isNull(_columnIndexOfPlayTime)) {
                  _channel = null;
               } else {
                  // A column that is NULL while others are not is read as 0 by getLong under
                  // SQLite's conversion, so int fields get 0 rather than failing.
                  _channel = new LiveChannel();
                  _channel.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
                  _channel.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
                  _channel.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                  _channel.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
                  _channel.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
                  _channel.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
                  _channel.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
                  _channel.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
                  _channel.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
                  _channel.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               }
               ChannelWithPlayingEpg _item = new ChannelWithPlayingEpg();
               // NULL here means no programme for this channel covers the given time.
               if (_stmt.isNull(_columnIndexOfPlayingEpgTitle)) {
                  _item.playingEpgTitle = null;
               } else {
                  _item.playingEpgTitle = _stmt.getText(_columnIndexOfPlayingEpgTitle);
               }
               // channel is set for every row. Channels without a current programme still appear,
               // because the join is LEFT.
               _item.channel = _channel;
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Like runGetChannelsWithPlayingEpg, but limited to the listed channelIds. The SQL the caller
    * builds has no isLock filter, so locked channels in the list are returned.
    */
   private static List runGetChannelsWithPlayingEpgForCategory(String sql, long time, List channelIds, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);
         List<ChannelWithPlayingEpg> _result;
         try {
            // time takes positions 1 and 2 because the two ? of the ON clause come before the IN
            // list in the SQL text.
            _stmt.bindLong(1, time);
            _stmt.bindLong(2, time);
            // Ids start at position 3. For example, ids [a, b] bind to positions 3 and 4.
            int _argIndex = 3;
            if (channelIds == null) {
               // For a null list the builder wrote one placeholder, which sits at position 3. It
               // is bound to NULL and matches nothing.
               _stmt.bindNull(3);
            } else {
               for (String _channelId : (List<String>) channelIds) {
                  if (_channelId == null) {
                     _stmt.bindNull(_argIndex);
                  } else {
                     _stmt.bindText(_argIndex, _channelId);
                  }
                  _argIndex++;
               }
            }
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            int _columnIndexOfPlayingEpgTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playing_epg_title");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               LiveChannel _channel;
               // A row whose channel columns are all NULL carries no channel
               if (_stmt.isNull(_columnIndexOfPlayback) && _stmt.isNull(_columnIndexOfChannelId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfIcon) && _stmt.isNull(_columnIndexOfStreamId) && _stmt.isNull(_columnIndexOfNumber) && _stmt.isNull(_columnIndexOfEpgId) && _stmt.isNull(_columnIndexOfIsLock)
                     && _stmt.isNull(_columnIndexOfIsCollect) && _stmt.isNull(_columnIndexOfPlayTime)) {
                  _channel = null;
               } else {
                  _channel = new LiveChannel();
                  _channel.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
                  _channel.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
                  _channel.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                  _channel.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
                  _channel.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
                  _channel.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
                  _channel.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
                  _channel.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
                  _channel.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
                  _channel.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               }
               ChannelWithPlayingEpg _item = new ChannelWithPlayingEpg();
               if (_stmt.isNull(_columnIndexOfPlayingEpgTitle)) {
                  _item.playingEpgTitle = null;
               } else {
                  _item.playingEpgTitle = _stmt.getText(_columnIndexOfPlayingEpgTitle);
               }
               _item.channel = _channel;
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Returns collected channels in number order. The isLock != 1 condition still drops a channel
    * that is both collected and locked.
    */
   private static List runGetCollectChannel(SQLiteConnection _connection) {
      try {
         String _sql = "select * from livechannel where isCollect = 1 and isLock!=1  order by number asc";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         List<LiveChannel> _result;
         try {
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               LiveChannel _item = new LiveChannel();
               _item.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _item.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _item.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _item.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _item.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _item.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _item.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _item.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * There is no LIMIT, yet only the first row is read. When several channels share an epgId, the
    * rest are dropped and the statement is closed without stepping further.
    */
   private static LiveChannel runGetEpgIdChannel(String epgId, SQLiteConnection _connection) {
      try {
         String _sql = "select * from liveChannel where epgId = ?";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         LiveChannel _result;
         try {
            if (epgId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, epgId);
            }
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = null;
            if (_stmt.step()) {
               _result = new LiveChannel();
               _result.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _result.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _result.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _result.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _result.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _result.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _result.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _result.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _result.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _result.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Picks the unlocked channel with the largest playTime, and on a tie the one with the lowest
    * number. For example, rows (playTime 50, number 3), (50, 1) and (20, 0) give the one with
    * number 1.
    */
   private static LiveChannel runGetFirstRecord(SQLiteConnection _connection) {
      try {
         String _sql = "select * from liveChannel where isLock!=1  order by playTime desc,number asc limit 1";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         LiveChannel _result;
         try {
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = null;
            if (_stmt.step()) {
               _result = new LiveChannel();
               _result.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _result.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _result.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _result.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _result.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _result.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _result.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _result.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _result.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _result.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Reads from LiveHotChannel but fills LiveChannel objects. This works because both tables carry
    * the same ten columns.
    */
   private static List runGetHotCategoryChannel(String sql, List channelIds, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);
         int _argIndex = 1;
         List<LiveChannel> _result;
         try {
            if (channelIds == null) {
               _stmt.bindNull(1);
            } else {
               for (String _channelId : (List<String>) channelIds) {
                  if (_channelId == null) {
                     _stmt.bindNull(_argIndex);
                  } else {
                     _stmt.bindText(_argIndex, _channelId);
                  }
                  _argIndex++;
               }
            }
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               LiveChannel _item = new LiveChannel();
               _item.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _item.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _item.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _item.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _item.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _item.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _item.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _item.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Same statement handling and mapping as runGetHotCategoryChannel. getHotCategoryChannel2
    * reaches it through a Single instead of a blocking call.
    */
   private static List runGetHotCategoryChannel2(String sql, List channelIds, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);
         int _argIndex = 1;
         List<LiveChannel> _result;
         try {
            if (channelIds == null) {
               _stmt.bindNull(1);
            } else {
               for (String _channelId : (List<String>) channelIds) {
                  if (_channelId == null) {
                     _stmt.bindNull(_argIndex);
                  } else {
                     _stmt.bindText(_argIndex, _channelId);
                  }
                  _argIndex++;
               }
            }
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               LiveChannel _item = new LiveChannel();
               _item.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _item.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _item.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _item.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _item.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _item.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _item.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _item.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Hot-table counterpart of runGetFirstRecord, with the same ordering, returned as a
    * LiveHotChannel.
    */
   private static LiveHotChannel runGetHotFirstRecord(SQLiteConnection _connection) {
      try {
         String _sql = "select * from livehotchannel where isLock!=1  order by playTime desc,number asc limit 1";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         LiveHotChannel _result;
         try {
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = null;
            if (_stmt.step()) {
               _result = new LiveHotChannel();
               _result.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _result.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _result.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _result.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _result.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _result.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _result.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _result.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _result.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _result.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * numbers [5, 2, 9] are bound at positions 1 to 3. Rows come back ordered by number (2, 5, 9),
    * not in array order, and a number with no channel yields no row. Locked channels are not
    * filtered out here.
    */
   private static List runGetNumsChannel(String sql, int[] numbers, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);
         int _argIndex = 1;
         List<LiveChannel> _result;
         try {
            if (numbers == null) {
               // A null array leaves one placeholder, which is bound to NULL and matches no row.
               _stmt.bindNull(1);
            } else {
               for (int _number : numbers) {
                  _stmt.bindLong(_argIndex, _number);
                  _argIndex++;
               }
            }
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               LiveChannel _item = new LiveChannel();
               _item.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _item.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _item.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _item.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _item.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _item.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _item.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _item.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Returns all channels whose isLock is not 1, in ascending number order.
    */
   private static List runGetOpenAll(SQLiteConnection _connection) {
      try {
         String _sql = "select * from livechannel where isLock!=1 order by number asc ";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         List<LiveChannel> _result;
         try {
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               LiveChannel _item = new LiveChannel();
               _item.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _item.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _item.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _item.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _item.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _item.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _item.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _item.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Returns at most ten rows, largest playTime first. Locked channels are included because there
    * is no isLock condition.
    */
   private static List runGetPlayRecord(SQLiteConnection _connection) {
      try {
         String _sql = "select * from liveChannel  order by playTime desc limit 10";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         List<LiveChannel> _result;
         try {
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               LiveChannel _item = new LiveChannel();
               _item.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _item.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _item.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _item.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _item.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _item.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _item.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _item.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Goes through the OR IGNORE adapter, so a conflicting channel is skipped without an error. The
    * null return only gives the lambda a value.
    */
   private Object runInsertChannel(LiveChannel channel, SQLiteConnection _connection) {
      this.__insertAdapterOfLiveChannel.insert(_connection, channel);
      return null;
   }

   /**
    * Uses the OR ABORT adapter. One conflicting channel throws, the exception propagates out of
    * insert(List)'s transaction block, and no id list is returned.
    */
   private List runInsert(List channels, SQLiteConnection _connection) {
      return this.__insertAdapterOfLiveChannel_1.insertAndReturnIdsList(_connection, channels);
   }

   private Object runInsertHot(LiveHotChannel channel, SQLiteConnection _connection) {
      this.__insertAdapterOfLiveHotChannel.insert(_connection, channel);
      return null;
   }

   /**
    * Sets isLock on rows matching channelId and returns the changed-row count, which is 0 for an
    * unknown or null id.
    */
   private static Integer runLock(int isLock, String channelId, SQLiteConnection _connection) {
      try {
         String _sql = "update liveChannel set isLock = ? where channelId = ? ";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         long _value = isLock;
         try {
            _stmt.bindLong(1, _value);
            if (channelId == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindText(2, channelId);
            }
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
         } finally {
            _stmt.close();
         }
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * The keyword is used as the full LIKE pattern. A caller wanting a substring match must supply
    * the % signs: "%news%" matches "World News", since SQLite's LIKE ignores ASCII case.
    */
   private static List runSearchChannel(String keyword, SQLiteConnection _connection) {
      try {
         String _sql = "select * from liveChannel where title LIKE ?  order by number asc";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         List<LiveChannel> _result;
         try {
            if (keyword == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, keyword);
            }
            int _columnIndexOfPlayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback");
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stream_id");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int _columnIndexOfEpgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgId");
            int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLock");
            int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCollect");
            int _columnIndexOfPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playTime");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               LiveChannel _item = new LiveChannel();
               _item.setPlayback((int) _stmt.getLong(_columnIndexOfPlayback));
               _item.setChannelId(_stmt.isNull(_columnIndexOfChannelId) ? null : _stmt.getText(_columnIndexOfChannelId));
               _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
               _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
               _item.setStream_id(_stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId));
               _item.setNumber((int) _stmt.getLong(_columnIndexOfNumber));
               _item.setEpgId(_stmt.isNull(_columnIndexOfEpgId) ? null : _stmt.getText(_columnIndexOfEpgId));
               _item.setIsLock((int) _stmt.getLong(_columnIndexOfIsLock));
               _item.setIsCollect((int) _stmt.getLong(_columnIndexOfIsCollect));
               _item.setPlayTime(_stmt.getLong(_columnIndexOfPlayTime));
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Changes title, icon, number, stream_id and epgId of the row with channelId. It leaves
    * playback, isLock, isCollect and playTime as stored, unlike the entity adapter, which
    * overwrites all ten.
    */
   private static Integer runUpdate(String title, String icon, int number, String streamId, String epgId, String channelId, SQLiteConnection _connection) {
      try {
         String _sql = "UPDATE liveChannel " + "SET `title` = ?,     `icon` = ?,     `number` = ?,     `stream_id` = ?,     `epgId` = ? WHERE `channelId` = ?";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            if (title == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, title);
            }
            if (icon == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindText(2, icon);
            }
            // number is always bound as a value, while each text argument becomes NULL when null
            // is passed.
            _stmt.bindLong(3, number);
            if (streamId == null) {
               _stmt.bindNull(4);
            } else {
               _stmt.bindText(4, streamId);
            }
            if (epgId == null) {
               _stmt.bindNull(5);
            } else {
               _stmt.bindText(5, epgId);
            }
            // channelId fills the WHERE clause. A null id matches no row and the method returns 0.
            if (channelId == null) {
               _stmt.bindNull(6);
            } else {
               _stmt.bindText(6, channelId);
            }
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
         } finally {
            _stmt.close();
         }
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Overload chosen by parameter types. handle runs the full-row UPDATE and returns the number of
    * rows changed.
    */
   private Integer runUpdate(LiveChannel channel, SQLiteConnection _connection) {
      return this.__updateAdapterOfLiveChannel.handle(_connection, channel);
   }

   /**
    * Passes this DAO and the list to LiveChannelSyncer.syncChannels, then returns Unit.INSTANCE as
    * the block's value. It runs inside the write transaction that updateChannels opens.
    */
   private Unit runUpdateChannels(List channels, SQLiteConnection _connection) {
      LiveChannelSyncer.syncChannels(this, channels);
      return Unit.INSTANCE;
   }

   /**
    * Hot-table version of the five-column update, with the same positions. channelId goes last at
    * position 6.
    */
   private static Integer runUpdateHot(String title, String icon, int number, String streamId, String epgId, String channelId, SQLiteConnection _connection) {
      try {
         String _sql = "UPDATE livehotchannel " + "SET `title` = ?,     `icon` = ?,     `number` = ?,     `stream_id` = ?,     `epgId` = ? WHERE `channelId` = ?";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            if (title == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, title);
            }
            if (icon == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindText(2, icon);
            }
            _stmt.bindLong(3, number);
            if (streamId == null) {
               _stmt.bindNull(4);
            } else {
               _stmt.bindText(4, streamId);
            }
            if (epgId == null) {
               _stmt.bindNull(5);
            } else {
               _stmt.bindText(5, epgId);
            }
            if (channelId == null) {
               _stmt.bindNull(6);
            } else {
               _stmt.bindText(6, channelId);
            }
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
         } finally {
            _stmt.close();
         }
      } catch (Throwable _error) {
         throw rethrow(_error);
      }
   }

   /**
    * Passes this DAO and the list to LiveChannelSyncer.syncHotChannels inside updateHotChannels'
    * write transaction.
    */
   private Unit runUpdateHotChannels(List channels, SQLiteConnection _connection) {
      LiveChannelSyncer.syncHotChannels(this, channels);
      return Unit.INSTANCE;
   }

   /**
    * performBlocking with read-only false and transaction true runs the UPDATE as a write
    * transaction on the calling thread. The boxed count is then unboxed to int.
    */
   @Override
   public int collect(String channelId, int isCollect) {
      return (Integer) DBUtil.performBlocking(__db, false, true, _connection -> collectChannel(isCollect, channelId, _connection));
   }

   /**
    * Blocking write transaction. The result is the number of rows the adapter deleted for the
    * channel's channelId.
    */
   @Override
   public int delete(LiveChannel channel) {
      return (Integer) DBUtil.performBlocking(__db, false, true, _connection -> deleteChannelTx(this, channel, _connection));
   }

   /**
    * Blocking write transaction on the hot table. It returns the deleted-row count.
    */
   @Override
   public int deleteHot(LiveHotChannel channel) {
      return (Integer) DBUtil.performBlocking(__db, false, true, _connection -> deleteHotChannelTx(this, channel, _connection));
   }

   /**
    * Read-only and outside a transaction, run on the calling thread. The raw List cast gives back
    * the LiveChannel list built by runGetAll.
    */
   @Override
   public List<LiveChannel> getAll() {
      return (List) DBUtil.performBlocking(__db, true, false, _connection -> queryAllChannels(_connection));
   }

   /**
    * The SQL is built per call because the placeholder count follows the list size. For example,
    * three ids give `IN (?,?,?) order by number asc`. A null list still gets one placeholder so
    * the statement parses, and NULL is bound there.
    */
   @Override
   public List<LiveChannel> getCategoryChannel(List<String> channelIds) {
      StringBuilder builder = new StringBuilder("SELECT * FROM livechannel WHERE channelId IN (");
      StringUtil.appendPlaceholders(builder, channelIds == null ? 1 : channelIds.size());
      String sql = builder.append(") order by number asc").toString();
      return (List) DBUtil.performBlocking(__db, true, false, _connection -> queryCategoryChannels(sql, channelIds, _connection));
   }

   /**
    * Returns a Single that runs the unordered first-row query read-only when subscribed.
    */
   @Override
   public Single<LiveChannel> getChannel() {
      return RxRoom.createSingle(__db, true, false, _connection -> queryFirstChannelRecord(_connection));
   }

   /**
    * Same IN-query construction as getCategoryChannel, but returned as a Single that queries when
    * subscribed.
    */
   @Override
   public Single<List<LiveChannel>> getChannelsByCategoryId(List<String> channelIds) {
      StringBuilder builder = new StringBuilder("SELECT * FROM livechannel WHERE channelId IN (");
      StringUtil.appendPlaceholders(builder, channelIds == null ? 1 : channelIds.size());
      String sql = builder.append(") order by number asc").toString();
      return RxRoom.createSingle(__db, true, false, _connection -> queryChannelsByCategory(sql, channelIds, _connection));
   }

   /**
    * Both flags are true here: a read-only query run inside a transaction when the Single is
    * subscribed.
    */
   @Override
   public Single<List<ChannelWithPlayingEpg>> getChannelsWithPlayingEpg(long time) {
      return RxRoom.createSingle(__db, true, true, _connection -> queryChannelsWithPlayingEpg(time, _connection));
   }

   /**
    * The ON clause, with its two time placeholders, comes before the IN list, which is what makes
    * runGetChannelsWithPlayingEpgForCategory bind time at 1 and 2 and ids from 3. Two ids give `IN
    * (?,?)  GROUP BY c.channelId ORDER BY c.number ASC`.
    */
   @Override
   public Single<List<ChannelWithPlayingEpg>> getChannelsWithPlayingEpgForCategory(List<String> channelIds, long time) {
      StringBuilder builder = new StringBuilder("SELECT c.*, MIN(e.title) AS playing_epg_title FROM livechannel c LEFT JOIN liveepg e ON c.epgId = e.epg_id AND ? >= e.start AND ? < e.`end` WHERE c.channelId IN (");
      StringUtil.appendPlaceholders(builder, channelIds == null ? 1 : channelIds.size());
      String sql = builder.append(")  GROUP BY c.channelId ORDER BY c.number ASC").toString();
      return RxRoom.createSingle(__db, true, true, _connection -> queryChannelsWithPlayingEpgForCategory(sql, time, channelIds, _connection));
   }

   /**
    * Blocking, read-only, with no transaction. It returns collected, unlocked channels.
    */
   @Override
   public List<LiveChannel> getCollectChannel() {
      return (List) DBUtil.performBlocking(__db, true, false, _connection -> queryCollectChannels(_connection));
   }

   /**
    * Single that looks up the first channel with the given epgId when subscribed.
    */
   @Override
   public Single<LiveChannel> getEpgIdChannel(String epgId) {
      return RxRoom.createSingle(__db, true, false, _connection -> queryChannelByEpgId(epgId, _connection));
   }

   /**
    * Blocking read. The cast result is null when no unlocked channel exists.
    */
   @Override
   public LiveChannel getFirstRecord() {
      return (LiveChannel) DBUtil.performBlocking(__db, true, false, _connection -> queryFirstChannel(_connection));
   }

   /**
    * Builds the IN query against livehotchannel with one placeholder per id, or one for a null
    * list, then runs it blocking.
    */
   @Override
   public List<LiveChannel> getHotCategoryChannel(List<String> channelIds) {
      StringBuilder builder = new StringBuilder("SELECT * FROM livehotchannel WHERE channelId IN (");
      StringUtil.appendPlaceholders(builder, channelIds == null ? 1 : channelIds.size());
      String sql = builder.append(") order by number asc").toString();
      return (List) DBUtil.performBlocking(__db, true, false, _connection -> queryHotCategoryChannels(sql, channelIds, _connection));
   }

   /**
    * Same SQL as getHotCategoryChannel, but deferred inside a Single.
    */
   @Override
   public Single<List<LiveChannel>> getHotCategoryChannel2(List<String> channelIds) {
      StringBuilder builder = new StringBuilder("SELECT * FROM livehotchannel WHERE channelId IN (");
      StringUtil.appendPlaceholders(builder, channelIds == null ? 1 : channelIds.size());
      String sql = builder.append(") order by number asc").toString();
      return RxRoom.createSingle(__db, true, false, _connection -> queryHotCategoryChannels2(sql, channelIds, _connection));
   }

   /**
    * Blocking read of the most recently played unlocked hot channel, or null.
    */
   @Override
   public LiveHotChannel getHotFirstRecord() {
      return (LiveHotChannel) DBUtil.performBlocking(__db, true, false, _connection -> queryHotFirstRecord(_connection));
   }

   /**
    * Placeholder count follows the array length. For example, [5, 2, 9] gives `IN (?,?,?)`, and a
    * null array gives one placeholder.
    */
   @Override
   public Single<List<LiveChannel>> getNumsChannel(int[] numbers) {
      StringBuilder builder = new StringBuilder("SELECT * FROM livechannel WHERE number IN (");
      StringUtil.appendPlaceholders(builder, numbers == null ? 1 : numbers.length);
      String sql = builder.append(") order by number asc").toString();
      return RxRoom.createSingle(__db, true, false, _connection -> queryNumsChannels(sql, numbers, _connection));
   }

   /**
    * Blocking read of every channel whose isLock is not 1.
    */
   @Override
   public List<LiveChannel> getOpenAll() {
      return (List) DBUtil.performBlocking(__db, true, false, _connection -> queryOpenChannels(_connection));
   }

   /**
    * Blocking read of up to ten channels by descending playTime.
    */
   @Override
   public List<LiveChannel> getPlayRecord() {
      return (List) DBUtil.performBlocking(__db, true, false, _connection -> queryPlayRecord(_connection));
   }

   /**
    * Blocking write transaction through the OR IGNORE adapter. The null block result is discarded.
    */
   @Override
   public void insert(LiveChannel channel) {
      DBUtil.performBlocking(__db, false, true, _connection -> insertChannelTx(this, channel, _connection));
   }

   /**
    * Blocking write transaction inserting one hot channel through the OR IGNORE adapter.
    */
   @Override
   public void insertHot(LiveHotChannel channel) {
      DBUtil.performBlocking(__db, false, true, _connection -> insertHotChannelTx(this, channel, _connection));
   }

   /**
    * Arguments are reordered here: the interface takes channelId first, the bridge takes isLock
    * first.
    */
   @Override
   public int lock(String channelId, int isLock) {
      return (Integer) DBUtil.performBlocking(__db, false, true, _connection -> lockChannel(isLock, channelId, _connection));
   }

   /**
    * Blocking read. keyword is passed unchanged to the LIKE pattern.
    */
   @Override
   public List<LiveChannel> searchChannel(String keyword) {
      return (List) DBUtil.performBlocking(__db, true, false, _connection -> querySearchChannel(keyword, _connection));
   }

   /**
    * The full-row update runs in a write transaction only when the Single is subscribed. Its value
    * is the changed-row count.
    */
   @Override
   public Single<Integer> update(LiveChannel channel) {
      return RxRoom.createSingle(__db, false, true, _connection -> updateChannelTx(this, channel, _connection));
   }

   /**
    * The syncer runs inside one blocking write transaction that wraps the whole list.
    */
   @Override
   public void updateChannels(List<LiveChannel> channels) {
      DBUtil.performBlocking(__db, false, true, _connection -> updateChannelsTx(this, channels, _connection));
   }

   /**
    * Reorders the arguments so that channelId reaches the bridge last, matching the UPDATE's WHERE
    * position. It returns the changed-row count.
    */
   @Override
   public int updateHot(String channelId, String title, String icon, int number, String streamId, String epgId) {
      return (Integer) DBUtil.performBlocking(__db, false, true, _connection -> updateHotChannelInfo(title, icon, number, streamId, epgId, channelId, _connection));
   }

   /**
    * Blocking write transaction around LiveChannelSyncer.syncHotChannels for the whole list.
    */
   @Override
   public void updateHotChannels(List<LiveHotChannel> channels) {
      DBUtil.performBlocking(__db, false, true, _connection -> updateHotChannelsTx(this, channels, _connection));
   }

   /**
    * Clears liveChannel in a write transaction when subscribed. The Single carries how many rows
    * were removed.
    */
   @Override
   public Single<Integer> delete() {
      return RxRoom.createSingle(__db, false, true, _connection -> deleteAllChannels(_connection));
   }

   /**
    * Single that reads the first channel with the given channelId when subscribed.
    */
   @Override
   public Single<LiveChannel> getChannel(String channelId) {
      return RxRoom.createSingle(__db, true, false, _connection -> queryChannelById(channelId, _connection));
   }

   /**
    * Blocking write transaction through the OR ABORT adapter. The returned ids follow the order of
    * the input list.
    */
   @Override
   public List<Long> insert(List<LiveChannel> channels) {
      return (List) DBUtil.performBlocking(__db, false, true, _connection -> insertChannelsTx(this, channels, _connection));
   }

   /**
    * Five-column update of liveChannel in a blocking write transaction. channelId is moved to the
    * end for the bridge.
    */
   @Override
   public int update(String channelId, String title, String icon, int number, String streamId, String epgId) {
      return (Integer) DBUtil.performBlocking(__db, false, true, _connection -> updateChannelInfo(title, icon, number, streamId, epgId, channelId, _connection));
   }

   /**
    * Returns the boxed changed-row count directly, with no unboxing, unlike the int-returning
    * writes.
    */
   @Override
   public Integer delete(String channelId) {
      return (Integer) DBUtil.performBlocking(__db, false, true, _connection -> deleteChannelById(channelId, _connection));
   }

   /**
    * Single that looks up an unlocked channel by number when subscribed.
    */
   @Override
   public Single<LiveChannel> getChannel(int number) {
      return RxRoom.createSingle(__db, true, false, _connection -> queryChannelByNumber(number, _connection));
   }

   /**
    * Throws its argument unchanged. The unchecked cast to T is erased, so checked exceptions pass
    * through without wrapping or a throws clause. It never returns; the RuntimeException return
    * type only lets callers write `throw rethrow(e)`, so the compiler sees that the path ends
    * there.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
