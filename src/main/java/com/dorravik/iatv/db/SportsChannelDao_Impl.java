/*
 * Moves SportsChannel rows between Java objects and SQLite for a Room database, and adds one read
 * that joins the liveepg table to attach the title of the programme airing at a given time. Each
 * operation has a body that prepares a statement, binds arguments by position, steps it, maps rows
 * and closes the statement. Public methods wrap a function object, or a method reference, with
 * read-only and transaction flags and pass it to DBUtil.performBlocking for an immediate result or
 * to RxRoom.createSingle for a deferred one. The only state is the database and four adapters
 * built once in the constructor, which hold the SQL and binders for entity-based insert, delete
 * and update. For queries whose IN list varies in length, the public method builds the SQL and the
 * body binds the list, so the placeholder count and the bound values must come from the same list.
 */
package com.dorravik.iatv.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.dorravik.iatv.bean.ChannelWithPlayingEpg;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.SportsChannel;

import kotlin.Unit;
import io.reactivex.Single;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.StringUtil;
import app.common.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.EntityInsertAdapter;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

/**
 * DAO for the SportsChannel table. Each public method hands a private body, which runs on a
 * SQLiteConnection, to the database helper. Single-row reads return null when no row matches. List
 * reads return an empty list.
 */
public final class SportsChannelDao_Impl implements SportsChannelDao {
   /**
    * Database handed to DBUtil.performBlocking or RxRoom.createSingle by each public method. Those
    * helpers supply the SQLiteConnection that the bodies and adapters run on, so none of the
    * adapters keeps its own reference to the database.
    */
   private final RoomDatabase __db;
   /**
    * Single-row insert adapter used by insertChannelBody. Its SQL is INSERT OR IGNORE, so
    * inserting a channel whose key already exists changes nothing and raises no error, and the
    * stored row keeps its old values.
    */
   private final EntityInsertAdapter __insertAdapterOfSportsChannel;
   /**
    * List insert adapter used by insertChannelsListBody. Its SQL is INSERT OR ABORT, so a key
    * conflict throws instead of skipping the row.
    */
   private final EntityInsertAdapter __insertAdapterOfSportsChannel_1;
   /**
    * Delete adapter that removes a row by its channelId alone. No other field of the passed entity
    * affects which row is deleted.
    */
   private final EntityDeleteOrUpdateAdapter __deleteAdapterOfSportsChannel;
   /**
    * Update adapter that rewrites all ten columns of the row whose channelId equals the entity's
    * channelId.
    */
   private final EntityDeleteOrUpdateAdapter __updateAdapterOfSportsChannel;

   /**
    * Builds the four adapters once per DAO instance. In each binder, the position of every bound
    * value must match the order of the columns in the SQL that the same adapter returns from
    * createQuery.
    */
   public SportsChannelDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertAdapterOfSportsChannel = new EntityInsertAdapter() {
         @Override
         public void bind(SQLiteStatement statement, Object entity) {
            // Room calls this untyped overload. It casts and forwards to the typed binder below,
            // so passing anything other than a SportsChannel throws ClassCastException here.
            bind(statement, (SportsChannel) entity);
         }

         @Override
         public String createQuery() {
            // Ten columns and ten placeholders. The OR IGNORE conflict clause makes a duplicate
            // key a silent no-op for this adapter only.
            return "INSERT OR IGNORE INTO `SportsChannel` (`playback`,`channelId`,`title`,`icon`,`stream_id`,`number`,`epgId`,`isLock`,`isCollect`,`playTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         // Fills placeholders 1 to 10 in column-list order. Numeric getters are bound directly.
         // Each text getter is null-checked so that a missing value is stored as SQL NULL, for
         // example a channel with no icon stores NULL in the icon column.
         public void bind(SQLiteStatement statement, SportsChannel channel) {
            // The int playback value is widened to long for bindLong. The same happens for number,
            // isLock and isCollect below.
            statement.bindLong(1, channel.getPlayback());
            if (channel.getChannelId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, channel.getChannelId());
            }

            if (channel.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, channel.getTitle());
            }

            if (channel.getIcon() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, channel.getIcon());
            }

            if (channel.getStream_id() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, channel.getStream_id());
            }

            // number is bound at position 6, between stream_id and epgId, because that is where it
            // sits in the column list. It is not bound in getter order.
            statement.bindLong(6, channel.getNumber());
            if (channel.getEpgId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, channel.getEpgId());
            }

            statement.bindLong(8, channel.getIsLock());
            statement.bindLong(9, channel.getIsCollect());
            // playTime is already a long, so it is bound without widening.
            statement.bindLong(10, channel.getPlayTime());
         }
      };
      this.__insertAdapterOfSportsChannel_1 = new EntityInsertAdapter() {
         @Override
         public void bind(SQLiteStatement statement, Object entity) {
            // Same untyped-to-typed bridge as in the first insert adapter.
            bind(statement, (SportsChannel) entity);
         }

         @Override
         public String createQuery() {
            // OR ABORT makes a duplicate key throw. The list insert runs inside a transaction, so
            // the rows already inserted by the same call are rolled back with it.
            return "INSERT OR ABORT INTO `SportsChannel` (`playback`,`channelId`,`title`,`icon`,`stream_id`,`number`,`epgId`,`isLock`,`isCollect`,`playTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         // Repeats the binding of the OR IGNORE adapter exactly. A column added to the table needs
         // the same change in both binders and in the update binder.
         public void bind(SQLiteStatement statement, SportsChannel channel) {
            statement.bindLong(1, channel.getPlayback());
            if (channel.getChannelId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, channel.getChannelId());
            }

            if (channel.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, channel.getTitle());
            }

            if (channel.getIcon() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, channel.getIcon());
            }

            if (channel.getStream_id() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, channel.getStream_id());
            }

            statement.bindLong(6, channel.getNumber());
            if (channel.getEpgId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, channel.getEpgId());
            }

            statement.bindLong(8, channel.getIsLock());
            statement.bindLong(9, channel.getIsCollect());
            statement.bindLong(10, channel.getPlayTime());
         }
      };
      this.__deleteAdapterOfSportsChannel = new EntityDeleteOrUpdateAdapter() {
         @Override
         public void bind(SQLiteStatement statement, Object entity) {
            // Casts before binding. A wrong entity type fails here, before any SQL runs.
            bind(statement, (SportsChannel) entity);
         }

         @Override
         public String createQuery() {
            // Only channelId decides which row goes. The rest of the entity may be stale or empty.
            return "DELETE FROM `SportsChannel` WHERE `channelId` = ?";
         }

         // Binds just the key. A null channelId binds NULL, and `channelId = NULL` is never true
         // in SQL, so no row is deleted and the count is 0.
         public void bind(SQLiteStatement statement, SportsChannel channel) {
            if (channel.getChannelId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, channel.getChannelId());
            }

         }
      };
      this.__updateAdapterOfSportsChannel = new EntityDeleteOrUpdateAdapter() {
         @Override
         public void bind(SQLiteStatement statement, Object entity) {
            // Same bridge as in the other adapters.
            bind(statement, (SportsChannel) entity);
         }

         @Override
         public String createQuery() {
            // Eleven placeholders: ten for the SET list and one for the WHERE key.
            return "UPDATE OR ABORT `SportsChannel` SET `playback` = ?,`channelId` = ?,`title` = ?,`icon` = ?,`stream_id` = ?,`number` = ?,`epgId` = ?,`isLock` = ?,`isCollect` = ?,`playTime` = ? WHERE `channelId` = ?";
         }

         // Positions 1 to 10 follow the SET list exactly as the insert binders do. Position 11
         // feeds the WHERE clause.
         public void bind(SQLiteStatement statement, SportsChannel channel) {
            statement.bindLong(1, channel.getPlayback());
            if (channel.getChannelId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, channel.getChannelId());
            }

            if (channel.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, channel.getTitle());
            }

            if (channel.getIcon() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, channel.getIcon());
            }

            if (channel.getStream_id() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, channel.getStream_id());
            }

            statement.bindLong(6, channel.getNumber());
            if (channel.getEpgId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, channel.getEpgId());
            }

            statement.bindLong(8, channel.getIsLock());
            statement.bindLong(9, channel.getIsCollect());
            statement.bindLong(10, channel.getPlayTime());
            // channelId is bound a second time for the WHERE clause. Because position 2 writes
            // back the same value, this adapter can never rename a channel: it finds the row by
            // the object's channelId and rewrites the key unchanged.
            if (channel.getChannelId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, channel.getChannelId());
            }

         }
      };
   }

   /**
    * Every column maps to a long or to text, so this DAO needs no type converter.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * handle binds the entity's channelId, runs the delete and returns the number of rows affected:
    * 1 when a matching row existed and 0 otherwise.
    */
   private Integer deleteChannelBody(SportsChannel channel, SQLiteConnection connection) {
      return this.__deleteAdapterOfSportsChannel.handle(connection, channel);
   }

   /**
    * Deletes every row in the table, because the statement has no WHERE clause.
    */
   private static Integer deleteAllChannelsBody(SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("delete from SportsChannel");

         Integer result;
         try {
            statement.step();
            // The changed-row count is read after step and before the statement is closed. For
            // example, a table with 25 rows yields 25, and an empty table yields 0.
            result = SQLiteConnectionUtil.getTotalChangedRows(connection);
         } finally {
            // Closing in finally releases the statement even when step throws. The exception then
            // reaches the outer catch.
            statement.close();
         }

         return result;
      } catch (Throwable e) {
         // Anything thrown, including a checked exception from prepare or step, leaves unchanged
         // through rethrow. It is not wrapped.
         throw rethrow(e);
      }
   }

   /**
    * Deletes every row whose channelId equals the argument and reports how many went.
    */
   private static Integer deleteByIdBody(String channelId, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("delete from SportsChannel where channelId=?");

         try {
            // A null id binds NULL. The WHERE clause then matches no row, so the result is 0 and
            // the table is untouched.
            if (channelId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, channelId);
            }

            statement.step();
            // The count is taken on the same connection right after the delete, before the
            // statement is closed.
            Integer result = SQLiteConnectionUtil.getTotalChangedRows(connection);
            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Returns every channel, locked or not, sorted by channel number.
    */
   private static List queryAllBody(SQLiteConnection connection) {
      try {
         // Only number orders the rows, so channels that share a number come back in an order
         // SQLite does not fix.
         SQLiteStatement statement = connection.prepare("select * from SportsChannel order by number asc");

         try {
            // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws if
            // a name is absent from the result set, so renaming a table column breaks this read at
            // once instead of returning wrong fields.
            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            // An empty table leaves this list empty. It is returned as is, never as null.
            ArrayList result = new ArrayList();

            // step moves to the next row and returns false after the last, so the loop reads each
            // row exactly once.
            while(statement.step()) {
               SportsChannel channel = new SportsChannel();
               // Integer columns are read as long and cast to int, which keeps only the low 32
               // bits. A stored 4294967297 would arrive as 1.
               channel.setPlayback((int)statement.getLong(playbackIndex));
               // One local is reused for each text column. Each read checks isNull first, so an
               // SQL NULL becomes a Java null instead of being passed to getText.
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               // playTime stays a long with no cast, unlike the other numeric columns.
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result.add(channel);
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Binds each id to the placeholders the caller's SQL already contains, starting at 1, then maps
    * every matching row to a SportsChannel.
    */
   private static List queryCategoryChannelsBody(String query, List channelIds, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare(query);
         // The bind position starts at 1 because this query has no parameter before the IN list.
         int index = 1;

         try {
            // A null list gets exactly one placeholder from the query builder, so NULL is bound at
            // position 1. IN (NULL) matches no row, so the result is an empty list.
            if (channelIds == null) {
               statement.bindNull(1);
            } else {
               // The raw list is cast element by element. An element that is not a String throws
               // ClassCastException here.
               for (String channelId : (List<String>) channelIds) {
                  if (channelId == null) {
                     statement.bindNull(index);
                  } else {
                     statement.bindText(index, channelId);
                  }
                  // The position advances once per id, so ["a","b","c"] binds at 1, 2 and 3. The
                  // list must be the same, unchanged list whose size set the placeholder count.
                  index++;
               }
            }

            // The column lookups come after binding. This reads result-set metadata only, so the
            // order of the two steps has no effect on the values.
            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            ArrayList result = new ArrayList();

            // Each step yields one matching channel. An id that appears twice in the list still
            // matches its row only once.
            while(statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result.add(channel);
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Reads at most one row. With no ORDER BY, which row comes first is up to SQLite and can change
    * as the table changes.
    */
   private static SportsChannel queryFirstChannelBody(SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("select * from SportsChannel limit 1");

         try {
            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            SportsChannel result;
            // Only one step is taken. If it finds no row, the result is null.
            if (statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result = channel;
            } else {
               result = null;
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Looks up one channel by its id. LIMIT 1 stops after the first match.
    */
   private static SportsChannel queryChannelByIdBody(String channelId, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("select * from SportsChannel where channelId = ? limit 1");

         try {
            SportsChannel result;
            // A null id binds NULL and therefore matches nothing, so the result is null.
            if (channelId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, channelId);
            }

            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            // The single step either yields the matching row or reports none.
            if (statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result = channel;
            } else {
               result = null;
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Finds the unlocked channel with a given number. A locked channel with that number gives null,
    * as if it were not stored.
    */
   private static SportsChannel queryChannelByNumberBody(int number, SQLiteConnection connection) {
      try {
         // `isLock!=1` also drops rows whose isLock is NULL, because NULL != 1 is NULL in SQL, not
         // true.
         SQLiteStatement statement = connection.prepare("select * from SportsChannel where number = ? and isLock!=1  limit 1");

         try {
            // The int channel number is widened to long for binding.
            statement.bindLong(1, number);
            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            SportsChannel result;
            // If two unlocked channels share a number, LIMIT 1 takes one of them, and which one is
            // not fixed.
            if (statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result = channel;
            } else {
               result = null;
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Binds the ids to the caller's IN list starting at 1 and returns all matches as a list. The
    * row mapping is the same as in queryCategoryChannelsBody.
    */
   private static List queryByCategoryIdsBody(String query, List channelIds, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare(query);
         int index = 1;

         try {
            // A null list binds one NULL, matching the single placeholder built for null. No row
            // matches, so the list is empty.
            if (channelIds == null) {
               statement.bindNull(1);
            } else {
               for (String channelId : (List<String>) channelIds) {
                  if (channelId == null) {
                     statement.bindNull(index);
                  } else {
                     statement.bindText(index, channelId);
                  }
                  // The bind position moves forward after each id, so the nth id lands on
                  // placeholder n.
                  index++;
               }
            }

            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            ArrayList result = new ArrayList();

            while(statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result.add(channel);
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Returns one ChannelWithPlayingEpg per unlocked channel, ordered by number. It carries the
    * title of the liveepg entry airing at the given time, or null when nothing airs then.
    */
   private static List queryChannelsWithPlayingEpgBody(long time, SQLiteConnection connection) {
      try {
         // The LEFT JOIN keeps channels with no current programme. The time window is half-open:
         // at time 1000, a programme from 900 to 1000 is excluded and one from 1000 to 1100 is
         // included. GROUP BY yields one row per channel, and MIN picks the alphabetically
         // smallest title when programmes overlap.
         SQLiteStatement statement = connection.prepare("SELECT c.*, MIN(e.title) AS playing_epg_title FROM SportsChannel c LEFT JOIN liveepg e ON c.epgId = e.epg_id AND ? >= e.start AND ? < e.`end` WHERE c.isLock!=1 GROUP BY c.channelId ORDER BY c.number ASC");

         try {
            // The same instant fills both placeholders. The first is the start bound and the
            // second is the end bound.
            statement.bindLong(1, time);
            statement.bindLong(2, time);
            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            // playing_epg_title is the alias given to MIN(e.title). The lookup throws if the SQL
            // is changed to drop or rename that alias.
            int playingEpgTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playing_epg_title");
            ArrayList result = new ArrayList();

            while(statement.step()) {
               LiveChannel channel;
               // a row whose channel columns are all null carries no channel
               if (statement.isNull(playbackIndex) && statement.isNull(channelIdIndex) && statement.isNull(titleIndex)
                     && statement.isNull(iconIndex) && statement.isNull(streamIdIndex) && statement.isNull(numberIndex)
                     && statement.isNull(epgIdIndex) && statement.isNull(isLockIndex)
                     && statement.isNull(isCollectIndex) && statement.isNull(playTimeIndex)) {
                  channel = null;
               } else {
                  // Rows here become LiveChannel objects, not SportsChannel. They are filled from
                  // the same ten columns in the same way.
                  channel = new LiveChannel();
                  channel.setPlayback((int)statement.getLong(playbackIndex));
                  String value;
                  if (statement.isNull(channelIdIndex)) {
                     value = null;
                  } else {
                     value = statement.getText(channelIdIndex);
                  }

                  channel.setChannelId(value);
                  if (statement.isNull(titleIndex)) {
                     value = null;
                  } else {
                     value = statement.getText(titleIndex);
                  }

                  channel.setTitle(value);
                  if (statement.isNull(iconIndex)) {
                     value = null;
                  } else {
                     value = statement.getText(iconIndex);
                  }

                  channel.setIcon(value);
                  if (statement.isNull(streamIdIndex)) {
                     value = null;
                  } else {
                     value = statement.getText(streamIdIndex);
                  }

                  channel.setStream_id(value);
                  channel.setNumber((int)statement.getLong(numberIndex));
                  if (statement.isNull(epgIdIndex)) {
                     value = null;
                  } else {
                     value = statement.getText(epgIdIndex);
                  }

                  channel.setEpgId(value);
                  channel.setIsLock((int)statement.getLong(isLockIndex));
                  channel.setIsCollect((int)statement.getLong(isCollectIndex));
                  channel.setPlayTime(statement.getLong(playTimeIndex));
               }

               // The wrapper's fields are assigned directly, once per row, whether or not a
               // channel was built for that row.
               ChannelWithPlayingEpg item = new ChannelWithPlayingEpg();
               // The title is NULL when the LEFT JOIN found no programme in the window for this
               // channel, or when the matching programme has no title.
               if (statement.isNull(playingEpgTitleIndex)) {
                  item.playingEpgTitle = null;
               } else {
                  item.playingEpgTitle = statement.getText(playingEpgTitleIndex);
               }

               item.channel = channel;
               result.add(item);
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Like queryChannelsWithPlayingEpgBody, but the SQL is built by the caller to restrict the
    * result to an IN list of channel ids.
    */
   private static List queryPlayingEpgForCategoryBody(String query, long time, List channelIds, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare(query);

         try {
            // Positions 1 and 2 belong to the time bounds, which the caller's SQL places before
            // the IN list.
            statement.bindLong(1, time);
            statement.bindLong(2, time);
            // The ids start at position 3. For ["x","y"], "x" is bound at 3 and "y" at 4.
            int index = 3;
            if (channelIds == null) {
               // A null list binds a single NULL at 3, the one id placeholder built for null. No
               // channel matches, so the list is empty.
               statement.bindNull(3);
            } else {
               for (String channelId : (List<String>) channelIds) {
                  if (channelId == null) {
                     statement.bindNull(index);
                  } else {
                     statement.bindText(index, channelId);
                  }
                  index++;
               }
            }

            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            // The alias column must be in the caller's SQL as well. Otherwise this lookup throws.
            int playingEpgTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playing_epg_title");
            ArrayList result = new ArrayList();

            while(statement.step()) {
               LiveChannel channel;
               // a row whose channel columns are all null carries no channel
               if (statement.isNull(playbackIndex) && statement.isNull(channelIdIndex) && statement.isNull(titleIndex)
                     && statement.isNull(iconIndex) && statement.isNull(streamIdIndex) && statement.isNull(numberIndex)
                     && statement.isNull(epgIdIndex) && statement.isNull(isLockIndex)
                     && statement.isNull(isCollectIndex) && statement.isNull(playTimeIndex)) {
                  channel = null;
               } else {
                  channel = new LiveChannel();
                  channel.setPlayback((int)statement.getLong(playbackIndex));
                  String value;
                  if (statement.isNull(channelIdIndex)) {
                     value = null;
                  } else {
                     value = statement.getText(channelIdIndex);
                  }

                  channel.setChannelId(value);
                  if (statement.isNull(titleIndex)) {
                     value = null;
                  } else {
                     value = statement.getText(titleIndex);
                  }

                  channel.setTitle(value);
                  if (statement.isNull(iconIndex)) {
                     value = null;
                  } else {
                     value = statement.getText(iconIndex);
                  }

                  channel.setIcon(value);
                  if (statement.isNull(streamIdIndex)) {
                     value = null;
                  } else {
                     value = statement.getText(streamIdIndex);
                  }

                  channel.setStream_id(value);
                  channel.setNumber((int)statement.getLong(numberIndex));
                  if (statement.isNull(epgIdIndex)) {
                     value = null;
                  } else {
                     value = statement.getText(epgIdIndex);
                  }

                  channel.setEpgId(value);
                  channel.setIsLock((int)statement.getLong(isLockIndex));
                  channel.setIsCollect((int)statement.getLong(isCollectIndex));
                  channel.setPlayTime(statement.getLong(playTimeIndex));
               }

               // Each result row yields one wrapper. The channel field is null only when every
               // channel column was null.
               ChannelWithPlayingEpg item = new ChannelWithPlayingEpg();
               if (statement.isNull(playingEpgTitleIndex)) {
                  item.playingEpgTitle = null;
               } else {
                  item.playingEpgTitle = statement.getText(playingEpgTitleIndex);
               }

               item.channel = channel;
               result.add(item);
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Returns the channels marked as collected that are not locked, sorted by number.
    */
   private static List queryCollectedChannelsBody(SQLiteConnection connection) {
      try {
         // Only isCollect equal to exactly 1 counts. A row holding 2 or NULL is left out, as is
         // any row with isLock 1.
         SQLiteStatement statement = connection.prepare("select * from SportsChannel where isCollect = 1 and isLock!=1  order by number asc");

         try {
            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            ArrayList result = new ArrayList();

            while(statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result.add(channel);
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Looks up a channel by its EPG id. There is no LIMIT, but only the first row is stepped, and
    * the rest are dropped when the statement closes.
    */
   private static SportsChannel queryByEpgIdBody(String epgId, SQLiteConnection connection) {
      try {
         // With no ORDER BY, when several channels share an epgId, which one is returned is up to
         // SQLite.
         SQLiteStatement statement = connection.prepare("select * from SportsChannel where epgId = ?");

         try {
            SportsChannel result;
            // A null epgId binds NULL and matches nothing, so the result is null.
            if (epgId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, epgId);
            }

            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            if (statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result = channel;
            } else {
               result = null;
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Picks the unlocked channel played most recently. Ties on playTime go to the lower number. For
    * example, between (playTime 500, number 7) and (playTime 500, number 3), channel 3 is
    * returned.
    */
   private static SportsChannel queryFirstRecordBody(SQLiteConnection connection) {
      try {
         // An empty table, or one where every channel is locked, yields null.
         SQLiteStatement statement = connection.prepare("select * from SportsChannel where isLock!=1  order by playTime desc,number asc limit 1");

         try {
            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            SportsChannel result;
            if (statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result = channel;
            } else {
               result = null;
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Binds the int array to the caller's `number IN (...)` list and returns every matching
    * channel. Locked channels are included.
    */
   private static List queryByNumbersBody(String query, int[] numbers, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare(query);
         int index = 1;

         try {
            // A null array got one placeholder from the builder. NULL is bound there, nothing
            // matches, and the list is empty.
            if (numbers == null) {
               statement.bindNull(1);
            } else {
               // Each number takes the next position, so [3, 7] binds 3 at 1 and 7 at 2. A number
               // repeated in the array does not duplicate rows.
               for (int number : numbers) {
                  statement.bindLong(index, number);
                  index++;
               }
            }

            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            ArrayList result = new ArrayList();

            while(statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result.add(channel);
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Returns every unlocked channel sorted by number.
    */
   private static List queryOpenAllBody(SQLiteConnection connection) {
      try {
         // Rows whose isLock is NULL are dropped as well, because the comparison yields NULL for
         // them.
         SQLiteStatement statement = connection.prepare("select * from SportsChannel where isLock!=1 order by number asc ");

         try {
            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            ArrayList result = new ArrayList();

            while(statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result.add(channel);
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Returns the ten channels with the highest playTime, newest first. Locked channels are not
    * filtered out, and a table with fewer than ten rows returns them all.
    */
   private static List queryPlayRecordBody(SQLiteConnection connection) {
      try {
         // playTime is the only ordering key, so channels with equal playTime can come back in
         // either order.
         SQLiteStatement statement = connection.prepare("select * from SportsChannel  order by playTime desc limit 10");

         try {
            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            ArrayList result = new ArrayList();

            while(statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result.add(channel);
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Inserts through the OR IGNORE adapter, so a duplicate channelId is skipped without error.
    * null is returned as the block's result, which insert(SportsChannel) discards.
    */
   private Object insertChannelBody(SportsChannel channel, SQLiteConnection connection) {
      this.__insertAdapterOfSportsChannel.insert(connection, channel);
      return null;
   }

   /**
    * insertAndReturnIdsList returns the new row ids in list order. A key conflict throws under OR
    * ABORT.
    */
   private List insertChannelsListBody(List channels, SQLiteConnection connection) {
      return this.__insertAdapterOfSportsChannel_1.insertAndReturnIdsList(connection, channels);
   }

   /**
    * Sets isLock on one channel and returns the changed-row count. An id that is not stored gives
    * 0.
    */
   private static Integer lockChannelBody(int isLock, String channelId, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("update SportsChannel set isLock = ? where channelId = ? ");
         // The int flag is widened to long before binding. The stored value is whatever the caller
         // passes, not limited to 0 or 1.
         long lockValue = isLock;

         Integer result;
         try {
            statement.bindLong(1, lockValue);
            if (channelId == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, channelId);
            }

            statement.step();
            // The count is read before the statement is closed.
            result = SQLiteConnectionUtil.getTotalChangedRows(connection);
         } finally {
            statement.close();
         }

         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Sets isCollect on one channel and returns the changed-row count. An unknown or null id gives
    * 0.
    */
   private static Integer setCollectBody(int isCollect, String channelId, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("update SportsChannel set isCollect = ? where channelId = ? ");
         long collectValue = isCollect;

         Integer result;
         try {
            statement.bindLong(1, collectValue);
            if (channelId == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, channelId);
            }

            statement.step();
            result = SQLiteConnectionUtil.getTotalChangedRows(connection);
         } finally {
            statement.close();
         }

         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Matches titles with SQL LIKE, using the argument as given. The caller must add any wildcards:
    * "%cup%" finds "World Cup", while "cup" matches only a title equal to "cup", ignoring ASCII
    * case.
    */
   private static List searchByTitleBody(String title, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("select * from SportsChannel where title LIKE ?  order by number asc");

         try {
            // A null pattern binds NULL. LIKE NULL is never true, so the list is empty.
            if (title == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, title);
            }

            int playbackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playback");
            int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stream_id");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int epgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgId");
            int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLock");
            int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCollect");
            int playTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTime");
            ArrayList result = new ArrayList();

            while(statement.step()) {
               SportsChannel channel = new SportsChannel();
               channel.setPlayback((int)statement.getLong(playbackIndex));
               String value;
               if (statement.isNull(channelIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(channelIdIndex);
               }

               channel.setChannelId(value);
               if (statement.isNull(titleIndex)) {
                  value = null;
               } else {
                  value = statement.getText(titleIndex);
               }

               channel.setTitle(value);
               if (statement.isNull(iconIndex)) {
                  value = null;
               } else {
                  value = statement.getText(iconIndex);
               }

               channel.setIcon(value);
               if (statement.isNull(streamIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(streamIdIndex);
               }

               channel.setStream_id(value);
               channel.setNumber((int)statement.getLong(numberIndex));
               if (statement.isNull(epgIdIndex)) {
                  value = null;
               } else {
                  value = statement.getText(epgIdIndex);
               }

               channel.setEpgId(value);
               channel.setIsLock((int)statement.getLong(isLockIndex));
               channel.setIsCollect((int)statement.getLong(isCollectIndex));
               channel.setPlayTime(statement.getLong(playTimeIndex));
               result.add(channel);
            }

            return result;
         } finally {
            statement.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Rewrites title, icon, number, stream_id and epgId for one channel and leaves playback,
    * isLock, isCollect and playTime as they were. It returns the changed-row count.
    */
   private static Integer updateChannelFieldsBody(String title, String icon, int number, String streamId, String epgId, String channelId, SQLiteConnection connection) {
      try {
         // The placeholders run in SET order, with the key last at position 6, so the binding
         // order below differs from the method's parameter order.
         SQLiteStatement statement = connection.prepare("UPDATE SportsChannel SET `title` = ?,     `icon` = ?,     `number` = ?,     `stream_id` = ?,     `epgId` = ? WHERE `channelId` = ?");

         Integer result;
         try {
            if (title == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, title);
            }

            if (icon == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, icon);
            }

            // number fills position 3, between icon and stream_id, matching the SET clause.
            statement.bindLong(3, number);
            if (streamId == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, streamId);
            }

            if (epgId == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, epgId);
            }

            // A null channelId binds NULL in the WHERE clause, so no row changes and the result is
            // 0.
            if (channelId == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, channelId);
            }

            statement.step();
            result = SQLiteConnectionUtil.getTotalChangedRows(connection);
         } finally {
            statement.close();
         }

         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Rewrites every column of the row keyed by the entity's channelId and returns the number of
    * rows affected.
    */
   private Integer updateChannelRecordBody(SportsChannel channel, SQLiteConnection connection) {
      return this.__updateAdapterOfSportsChannel.handle(connection, channel);
   }

   /**
    * Delegates the list to SportsChannelUpserter.upsertSportsChannels together with this DAO. The
    * connection argument is not used here, and Unit.INSTANCE is the block's result.
    */
   private Unit updateChannelsListBody(List channels, SQLiteConnection connection) {
      SportsChannelUpserter.upsertSportsChannels(this, channels);
      return Unit.INSTANCE;
   }

   /**
    * Blocks the calling thread. The flags mark this as a write that runs in a transaction.
    */
   @Override
   public int collect(String channelId, int isCollect) {
      // The function object takes the flag before the id, the reverse of this method's parameters.
      return (Integer)DBUtil.performBlocking(this.__db, false, true, new DaoIntStringFunction(isCollect, channelId, 3));
   }

   @Override
   public int delete(SportsChannel channel) {
      // Blocking write in a transaction. The Integer result is unboxed to int.
      return (Integer)DBUtil.performBlocking(this.__db, false, true, new SportsChannelTransactionFunction(this, channel, 0));
   }

   @Override
   public Integer delete(String channelId) {
      // Blocking write in a transaction, keyed by channelId.
      return (Integer)DBUtil.performBlocking(this.__db, false, true, new StringKeyQuery(channelId, 17));
   }

   @Override
   public List<SportsChannel> getAll() {
      // The method reference fits the connection-to-result shape that performBlocking expects. It
      // runs read-only without a transaction.
      return (List)DBUtil.performBlocking(this.__db, true, false, SportsChannelDao_Impl::queryAll);
   }

   @Override
   public List<SportsChannel> getCategoryChannel(List<String> channelIds) {
      // Builds the IN list at call time. Three ids produce "SELECT * FROM SportsChannel WHERE
      // channelId IN (?,?,?) order by number asc".
      StringBuilder builder = StringUtils.newBuilder("SELECT * FROM SportsChannel WHERE channelId IN (");
      int count;
      if (channelIds == null) {
         // A null list still gets one placeholder so the SQL stays valid. The body then binds NULL
         // there.
         count = 1;
      } else {
         count = channelIds.size();
      }

      StringUtil.appendPlaceholders(builder, count);
      builder.append(") order by number asc");
      String query = builder.toString();
      // The built SQL and the same list travel together, so the body binds exactly as many ids as
      // there are placeholders.
      return (List)DBUtil.performBlocking(this.__db, true, false, new KeyListQuery(query, channelIds, 6));
   }

   @Override
   public List<SportsChannel> getCollectChannel() {
      // Read-only, with no transaction.
      return (List)DBUtil.performBlocking(this.__db, true, false, SportsChannelDao_Impl::queryCollectedChannels);
   }

   @Override
   public SportsChannel getFirstRecord() {
      // Read-only, blocking call that returns a single channel or null.
      return (SportsChannel)DBUtil.performBlocking(this.__db, true, false, new DaoQueryDispatcher(0));
   }

   @Override
   public List<SportsChannel> getOpenAll() {
      return (List)DBUtil.performBlocking(this.__db, true, false, SportsChannelDao_Impl::queryOpenAll);
   }

   @Override
   public List<SportsChannel> getPlayRecord() {
      // Read-only, blocking list read.
      return (List)DBUtil.performBlocking(this.__db, true, false, new DaoQueryDispatcher(2));
   }

   @Override
   public void insert(SportsChannel channel) {
      // The block's result is ignored, because this method returns nothing.
      DBUtil.performBlocking(this.__db, false, true, new SportsChannelTransactionFunction(this, channel, 1));
   }

   @Override
   public List<Long> insert(List<SportsChannel> channels) {
      // Returns the new row ids, one per element of the input list.
      return (List)DBUtil.performBlocking(this.__db, false, true, new SportsChannelTask(this, channels, 0));
   }

   @Override
   public int lock(String channelId, int isLock) {
      // The lock flag is passed first, the reverse of this method's parameters.
      return (Integer)DBUtil.performBlocking(this.__db, false, true, new DaoIntStringFunction(isLock, channelId, 2));
   }

   @Override
   public List<SportsChannel> searchChannel(String title) {
      // Blocking, read-only search. The title is forwarded unchanged.
      return (List)DBUtil.performBlocking(this.__db, true, false, new StringKeyQuery(title, 15));
   }

   @Override
   public Single<Integer> update(SportsChannel channel) {
      // Nothing runs at this call. The update is performed as a write in a transaction when the
      // Single is subscribed, and it emits the affected-row count.
      return RxRoom.createSingle(this.__db, false, true, new SportsChannelTransactionFunction(this, channel, 2));
   }

   @Override
   public int update(String channelId, String title, String icon, int number, String streamId, String epgId) {
      // The function object receives channelId last, matching the order of the body's parameters
      // rather than this method's.
      return (Integer)DBUtil.performBlocking(this.__db, false, true, new DaoChannelFunction(title, icon, number, streamId, epgId, channelId, 2));
   }

   @Override
   public void updateChannels(List<SportsChannel> channels) {
      // The whole list is handled inside one transaction on the calling thread.
      DBUtil.performBlocking(this.__db, false, true, new SportsChannelTask(this, channels, 1));
   }

   @Override
   public Single<Integer> delete() {
      // Deferred delete of every row, run in a transaction on subscription. It emits the number of
      // rows removed.
      return RxRoom.createSingle(this.__db, false, true, new DaoQueryDispatcher(1));
   }

   @Override
   public Single<SportsChannel> getChannel() {
      // Deferred read-only fetch of the first stored row.
      return RxRoom.createSingle(this.__db, true, false, SportsChannelDao_Impl::queryFirstChannel);
   }

   @Override
   public Single<SportsChannel> getChannel(int number) {
      // Deferred read-only lookup of an unlocked channel by number.
      return RxRoom.createSingle(this.__db, true, false, new DaoIndexedCallFunction(number, 1));
   }

   @Override
   public Single<SportsChannel> getChannel(String channelId) {
      // Deferred read-only lookup by channelId.
      return RxRoom.createSingle(this.__db, true, false, new StringKeyQuery(channelId, 16));
   }

   @Override
   public Single<List<SportsChannel>> getChannelsByCategoryId(List<String> channelIds) {
      // The IN-list SQL is built here, before subscription, so it is fixed at call time even
      // though the query runs later.
      StringBuilder builder = StringUtils.newBuilder("SELECT * FROM SportsChannel WHERE channelId IN (");
      int count;
      if (channelIds == null) {
         // A null list gets a single placeholder, which the body fills with NULL.
         count = 1;
      } else {
         count = channelIds.size();
      }

      StringUtil.appendPlaceholders(builder, count);
      builder.append(") order by number asc");
      String query = builder.toString();
      // The list object is kept and bound only on subscription. Changing its size in between would
      // break the match with the placeholder count.
      return RxRoom.createSingle(this.__db, true, false, new KeyListQuery(query, channelIds, 5));
   }

   @Override
   public Single<List<ChannelWithPlayingEpg>> getChannelsWithPlayingEpg(long time) {
      // Read-only but inside a transaction, so the channel table and liveepg are read together as
      // one join.
      return RxRoom.createSingle(this.__db, true, true, new DaoLongKeyFunction(9, time));
   }

   @Override
   public Single<List<ChannelWithPlayingEpg>> getChannelsWithPlayingEpgForCategory(List<String> channelIds, long time) {
      // The two time placeholders come before the IN list, which is why the body binds the time at
      // positions 1 and 2 and starts the ids at 3. Unlike getChannelsWithPlayingEpg, this SQL has
      // no isLock filter, so locked channels are included.
      StringBuilder builder = StringUtils.newBuilder("SELECT c.*, MIN(e.title) AS playing_epg_title FROM SportsChannel c LEFT JOIN liveepg e ON c.epgId = e.epg_id AND ? >= e.start AND ? < e.`end` WHERE c.channelId IN (");
      int count;
      if (channelIds == null) {
         // A null list still yields one id placeholder, at position 3 once the query is bound.
         count = 1;
      } else {
         count = channelIds.size();
      }

      StringUtil.appendPlaceholders(builder, count);
      // For ids ["a","b"], the tail reads "IN (?,?)  GROUP BY c.channelId ORDER BY c.number ASC",
      // giving four placeholders in all.
      builder.append(")  GROUP BY c.channelId ORDER BY c.number ASC");
      String query = builder.toString();
      // Runs read-only inside a transaction, like the uncategorised variant.
      return RxRoom.createSingle(this.__db, true, true, new ChannelListTransaction(1, time, query, channelIds));
   }

   @Override
   public Single<SportsChannel> getEpgIdChannel(String epgId) {
      // Deferred read-only lookup by EPG id.
      return RxRoom.createSingle(this.__db, true, false, new StringKeyQuery(epgId, 14));
   }

   @Override
   public Single<List<SportsChannel>> getNumsChannel(int[] numbers) {
      // Builds the number IN list. [3, 7] produces "IN (?,?)".
      StringBuilder builder = StringUtils.newBuilder("SELECT * FROM SportsChannel WHERE number IN (");
      int count;
      if (numbers == null) {
         count = 1;
      } else {
         // The placeholder count comes from the array length, so it must match the array the body
         // later iterates.
         count = numbers.length;
      }

      StringUtil.appendPlaceholders(builder, count);
      builder.append(") order by number asc");
      String query = builder.toString();
      // The same array is passed on for binding when the Single is subscribed.
      return RxRoom.createSingle(this.__db, true, false, new DaoIntArrayFunction(1, query, numbers));
   }

   /**
    * Public forwarders start here. They expose the private bodies to method references and
    * function objects outside this class. The static ones need only a connection and arguments.
    */
   public static List queryCollectedChannels(SQLiteConnection connection) {
      return queryCollectedChannelsBody(connection);
   }

   /**
    * This one takes the DAO instance first, because its body needs the instance's adapter.
    */
   public static Object insertChannel(SportsChannelDao_Impl impl, SportsChannel channel, SQLiteConnection connection) {
      return impl.insertChannelBody(channel, connection);
   }

   public static Integer setCollect(int isCollect, String channelId, SQLiteConnection connection) {
      return setCollectBody(isCollect, channelId, connection);
   }

   public static Integer lockChannel(int isLock, String channelId, SQLiteConnection connection) {
      return lockChannelBody(isLock, channelId, connection);
   }

   public static List queryAll(SQLiteConnection connection) {
      return queryAllBody(connection);
   }

   /**
    * Instance-bound for the OR ABORT list adapter. It returns the new row ids.
    */
   public static List insertChannelsList(SportsChannelDao_Impl impl, List channels, SQLiteConnection connection) {
      return impl.insertChannelsListBody(channels, connection);
   }

   public static SportsChannel queryChannelByNumber(int number, SQLiteConnection connection) {
      return queryChannelByNumberBody(number, connection);
   }

   public static List queryCategoryChannels(String query, List channelIds, SQLiteConnection connection) {
      return queryCategoryChannelsBody(query, channelIds, connection);
   }

   public static SportsChannel queryFirstChannel(SQLiteConnection connection) {
      return queryFirstChannelBody(connection);
   }

   /**
    * Instance-bound because the delete adapter belongs to the DAO object.
    */
   public static Integer deleteChannel(SportsChannelDao_Impl impl, SportsChannel channel, SQLiteConnection connection) {
      return impl.deleteChannelBody(channel, connection);
   }

   public static Integer deleteAllChannels(SQLiteConnection connection) {
      return deleteAllChannelsBody(connection);
   }

   public static Integer deleteById(String channelId, SQLiteConnection connection) {
      return deleteByIdBody(channelId, connection);
   }

   public static List queryByCategoryIds(String query, List channelIds, SQLiteConnection connection) {
      return queryByCategoryIdsBody(query, channelIds, connection);
   }

   /**
    * Instance-bound, because the body passes the DAO itself to the upserter.
    */
   public static Unit updateChannelsList(SportsChannelDao_Impl impl, List channels, SQLiteConnection connection) {
      return impl.updateChannelsListBody(channels, connection);
   }

   /**
    * Instance-bound because the update adapter belongs to the DAO object.
    */
   public static Integer updateChannelRecord(SportsChannelDao_Impl impl, SportsChannel channel, SQLiteConnection connection) {
      return impl.updateChannelRecordBody(channel, connection);
   }

   public static SportsChannel queryChannelById(String channelId, SQLiteConnection connection) {
      return queryChannelByIdBody(channelId, connection);
   }

   public static SportsChannel queryFirstRecord(SQLiteConnection connection) {
      return queryFirstRecordBody(connection);
   }

   public static List queryOpenAll(SQLiteConnection connection) {
      return queryOpenAllBody(connection);
   }

   public static Integer updateChannelFields(String title, String icon, int number, String streamId, String epgId, String channelId, SQLiteConnection connection) {
      return updateChannelFieldsBody(title, icon, number, streamId, epgId, channelId, connection);
   }

   public static List queryByNumbers(String query, int[] numbers, SQLiteConnection connection) {
      return queryByNumbersBody(query, numbers, connection);
   }

   public static SportsChannel queryByEpgId(String epgId, SQLiteConnection connection) {
      return queryByEpgIdBody(epgId, connection);
   }

   public static List queryPlayRecord(SQLiteConnection connection) {
      return queryPlayRecordBody(connection);
   }

   /**
    * The time goes before the connection, matching the body's parameter order.
    */
   public static List queryChannelsWithPlayingEpg(long time, SQLiteConnection connection) {
      return queryChannelsWithPlayingEpgBody(time, connection);
   }

   /**
    * The SQL, time and ids must come from the same call, so that the positions of the time bounds
    * and the id placeholders line up.
    */
   public static List queryPlayingEpgForCategory(String query, long time, List channelIds, SQLiteConnection connection) {
      return queryPlayingEpgForCategoryBody(query, time, channelIds, connection);
   }

   /**
    * Forwards the LIKE pattern unchanged. Wildcards remain the caller's job.
    */
   public static List searchChannelsByTitle(String title, SQLiteConnection connection) {
      return searchByTitleBody(title, connection);
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because of erasure the cast does nothing at run time, and the original throwable is thrown
      // as is. T is inferred as an unchecked type at each call site, and the RuntimeException
      // return type lets callers write `throw rethrow(e)` so that the compiler sees the branch
      // end, although the method never returns normally.
      throw (T) thrown;
   }
}
