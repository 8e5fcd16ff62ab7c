/*
 * Connects the app's Room database to SQLite and owns its schema. It declares nineteen tables and
 * builds them on a new file, and it checks an existing file against the expected table shapes. It
 * also hands out fifteen DAO objects, each created lazily on first request. Room drives the open
 * delegate from createOpenDelegate: createAllTables runs for a new file, onPreMigrate runs before
 * migrations, and onValidateSchema confirms the result. onOpen runs on every open to enable
 * foreign keys and start the invalidation tracker. The same nineteen table names appear in
 * clearAllTables, the invalidation tracker, createAllTables, dropAllTables and validation, so the
 * five lists must stay aligned.
 */
package com.dorravik.iatv.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Concrete database behind AppDatabase's abstract DAO accessors. Each accessor builds its
 * implementation with this instance, so every DAO runs its statements through the connections and
 * invalidation tracker this class sets up.
 */
public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Each DAO field starts null and is filled by its accessor on first use, then reused for the
    * life of the database. Because the field is volatile, the unlocked first read sees either null
    * or a fully built instance that another thread published inside the lock.
    */
   private volatile LinksDao _linksDao;
   private volatile LiveCategoryDao _liveCategoryDao;
   private volatile LiveChannelDao _liveChannelDao;
   private volatile LiveCollectDao _liveCollectDao;
   private volatile LiveEpgDao _liveEpgDao;
   private volatile LiveEpgDateDao _liveEpgDateDao;
   private volatile LiveFootballMatchDao _liveFootballMatchDao;
   private volatile LiveRecordDao _liveRecordDao;
   private volatile SportsCategoryDao _sportsCategoryDao;
   private volatile SportsChannelDao _sportsChannelDao;
   private volatile VodCategoryDao _vodCategoryDao;
   private volatile VodCollectDao _vodCollectDao;
   private volatile VodMovieDao _vodMovieDao;
   private volatile VodMovieSearchRecordDao _vodMovieSearchRecordDao;
   private volatile VodPlayRecordDao _vodPlayRecordDao;

   /**
    * Empties every table but keeps the schema, indexes and room_master_table. It passes the full
    * table list, including the two cross-reference tables whose rows depend on vod_movie, so a
    * cleared database keeps no orphan links.
    */
   @Override
   public void clearAllTables() {
      // The true flag tells Room the schema has foreign keys, so Room relaxes their checks while
      // it deletes. Without it, clearing vod_movie before movie_country_cross_ref or
      // movie_genre_cross_ref in this order could trip the references those tables hold.
      performClear(true, "vod_country", "movie_country_cross_ref", "LiveHotCategory", "LiveHotChannel", "vod_category", "vod_movie", "VodMovieSearchRecord", "vod_play_record", "LiveCategory", "SportsCategory", "LiveCollect", "LiveEpg", "VodGenre", "movie_genre_cross_ref", "liveChannel", "SportsChannel", "VodCollect", "LiveEpgDate", "FootballMatchInfo");
   }

   /**
    * Builds the tracker that lets observers of query results learn when a write touched one of
    * their tables. Only tables named here can be observed, so a new entity table must be added to
    * this list as well as to createAllTables.
    */
   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Both maps are empty because the schema declares no FTS shadow tables and no views, so each
      // tracked name maps directly to a real table.
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
      // The names must match the CREATE TABLE names exactly, including the lowercase liveChannel
      // beside the capitalised LiveChannel-style names, because the tracker installs its change
      // triggers by table name.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "vod_country","movie_country_cross_ref","LiveHotCategory","LiveHotChannel","vod_category","vod_movie","VodMovieSearchRecord","vod_play_record","LiveCategory","SportsCategory","LiveCollect","LiveEpg","VodGenre","movie_genre_cross_ref","liveChannel","SportsChannel","VodCollect","LiveEpgDate","FootballMatchInfo");
   }

   /**
    * Returns an empty list, so this class supplies no automatic migrations. The specs map is never
    * read. Any path from an older schema version to this one has to come from migrations
    * registered on the builder.
    */
   @NonNull
   @Override
   public List<Migration> getAutoMigrations(
       @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      final List<Migration> _autoMigrations = new ArrayList<Migration>();
      return _autoMigrations;
   }

   /**
    * Returns an empty set, because no AutoMigrationSpec class is needed when there are no
    * automatic migrations. A builder that supplies none therefore passes Room's spec check.
    */
   @NonNull
   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
      return _autoMigrationSpecsSet;
   }

   /**
    * Maps each DAO interface to the converter classes its implementation reports as required. Room
    * checks these against the converters registered on the builder. The map has fifteen entries,
    * one for each accessor below, so adding a DAO means adding its line here too.
    */
   @NonNull
   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // Each value comes from a static method on the matching implementation class, so this map
      // reflects whatever converters those classes declare. An empty list there means no converter
      // needs to be registered for that DAO.
      _typeConvertersMap.put(SportsChannelDao.class, SportsChannelDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(LiveChannelDao.class, LiveChannelDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(LiveCollectDao.class, LiveCollectDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(LiveCategoryDao.class, LiveCategoryDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(SportsCategoryDao.class, SportsCategoryDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(LiveRecordDao.class, LiveRecordDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(LinksDao.class, LinksDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(LiveEpgDao.class, LiveEpgDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(LiveEpgDateDao.class, LiveEpgDateDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(LiveFootballMatchDao.class, LiveFootballMatchDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(VodMovieDao.class, VodMovieDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(VodCollectDao.class, VodCollectDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(VodCategoryDao.class, VodCategoryDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(VodMovieSearchRecordDao.class, VodMovieSearchRecordDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(VodPlayRecordDao.class, VodPlayRecordDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }

   /**
    * The first of fifteen accessors that follow one pattern: a lock-free read, then a second check
    * under the database's monitor, so each DAO is built at most once even when several threads
    * race.
    */
   @Override
   public LinksDao linksDao() {
      // Fast path: once the field is set, callers return without taking the lock. This is the
      // common case after the first call.
      if (_linksDao != null) {
        return _linksDao;
      } else {
        // All fifteen accessors lock the same object, this database. Two threads creating
        // different DAOs for the first time therefore wait for each other briefly, but only until
        // each field is filled.
        synchronized(this) {
          // The second check matters when two threads both saw null. For example, threads A and B
          // enter together: A builds the instance and leaves, then B finds the field set and
          // reuses it instead of building a second one.
          if(_linksDao == null) {
            _linksDao = new LinksDao_Impl(this);
          }
          // The return stays inside the lock so that it reads the value just written, either by
          // this thread or by the thread that won the race.
          return _linksDao;
        }
      }
   }

   /**
    * Follows the same once-only creation as linksDao. Repeated calls return the identical
    * LiveCategoryDao_Impl object, so any state that implementation keeps is shared by all callers.
    */
   @Override
   public LiveCategoryDao liveCategoryDao() {
      if (_liveCategoryDao != null) {
        return _liveCategoryDao;
      } else {
        synchronized(this) {
          if(_liveCategoryDao == null) {
            _liveCategoryDao = new LiveCategoryDao_Impl(this);
          }
          return _liveCategoryDao;
        }
      }
   }

   /**
    * Lazily builds the liveChannel DAO with this database as its owner. The object lives as long
    * as the database and is never rebuilt or cleared here.
    */
   @Override
   public LiveChannelDao liveChannelDao() {
      if (_liveChannelDao != null) {
        return _liveChannelDao;
      } else {
        synchronized(this) {
          if(_liveChannelDao == null) {
            _liveChannelDao = new LiveChannelDao_Impl(this);
          }
          return _liveChannelDao;
        }
      }
   }

   /**
    * Same double-checked creation as the other accessors. The instance is created on the first
    * call, not when the database opens, so opening the file does not pay for DAOs that are never
    * used.
    */
   @Override
   public LiveCollectDao liveCollectDao() {
      if (_liveCollectDao != null) {
        return _liveCollectDao;
      } else {
        synchronized(this) {
          if(_liveCollectDao == null) {
            _liveCollectDao = new LiveCollectDao_Impl(this);
          }
          return _liveCollectDao;
        }
      }
   }

   /**
    * Returns the single LiveEpgDao for this database. After the field is set, concurrent callers
    * read it without contention.
    */
   @Override
   public LiveEpgDao liveEpgDao() {
      if (_liveEpgDao != null) {
        return _liveEpgDao;
      } else {
        synchronized(this) {
          if(_liveEpgDao == null) {
            _liveEpgDao = new LiveEpgDao_Impl(this);
          }
          return _liveEpgDao;
        }
      }
   }

   @Override
   public LiveEpgDateDao liveEpgDateDao() {
      if (_liveEpgDateDao != null) {
        return _liveEpgDateDao;
      } else {
        synchronized(this) {
          if(_liveEpgDateDao == null) {
            _liveEpgDateDao = new LiveEpgDateDao_Impl(this);
          }
          return _liveEpgDateDao;
        }
      }
   }

   /**
    * Passing this database to the constructor ties the DAO to this instance. A DAO taken from one
    * database object keeps working against that object even if another database instance is
    * created.
    */
   @Override
   public LiveFootballMatchDao liveFootballMatchDao() {
      if (_liveFootballMatchDao != null) {
        return _liveFootballMatchDao;
      } else {
        synchronized(this) {
          if(_liveFootballMatchDao == null) {
            _liveFootballMatchDao = new LiveFootballMatchDao_Impl(this);
          }
          return _liveFootballMatchDao;
        }
      }
   }

   @Override
   public LiveRecordDao liveRecordDao() {
      if (_liveRecordDao != null) {
        return _liveRecordDao;
      } else {
        synchronized(this) {
          if(_liveRecordDao == null) {
            _liveRecordDao = new LiveRecordDao_Impl(this);
          }
          return _liveRecordDao;
        }
      }
   }

   /**
    * Same pattern, for the SportsCategoryDao. Its required converters are also listed in
    * getRequiredTypeConverters.
    */
   @Override
   public SportsCategoryDao sportsCategoryDao() {
      if (_sportsCategoryDao != null) {
        return _sportsCategoryDao;
      } else {
        synchronized(this) {
          if(_sportsCategoryDao == null) {
            _sportsCategoryDao = new SportsCategoryDao_Impl(this);
          }
          return _sportsCategoryDao;
        }
      }
   }

   @Override
   public SportsChannelDao sportsChannelDao() {
      if (_sportsChannelDao != null) {
        return _sportsChannelDao;
      } else {
        synchronized(this) {
          if(_sportsChannelDao == null) {
            _sportsChannelDao = new SportsChannelDao_Impl(this);
          }
          return _sportsChannelDao;
        }
      }
   }

   /**
    * Lazily creates the VodCategoryDao. If a thread is interrupted or creation throws, the field
    * stays null and the next call tries again.
    */
   @Override
   public VodCategoryDao vodCategoryDao() {
      if (_vodCategoryDao != null) {
        return _vodCategoryDao;
      } else {
        synchronized(this) {
          if(_vodCategoryDao == null) {
            _vodCategoryDao = new VodCategoryDao_Impl(this);
          }
          return _vodCategoryDao;
        }
      }
   }

   @Override
   public VodCollectDao vodCollectDao() {
      if (_vodCollectDao != null) {
        return _vodCollectDao;
      } else {
        synchronized(this) {
          if(_vodCollectDao == null) {
            _vodCollectDao = new VodCollectDao_Impl(this);
          }
          return _vodCollectDao;
        }
      }
   }

   /**
    * Returns the one VodMovieDao. Writes through it to vod_movie can cascade into both
    * cross-reference tables because of the foreign keys declared below.
    */
   @Override
   public VodMovieDao vodMovieDao() {
      if (_vodMovieDao != null) {
        return _vodMovieDao;
      } else {
        synchronized(this) {
          if(_vodMovieDao == null) {
            _vodMovieDao = new VodMovieDao_Impl(this);
          }
          return _vodMovieDao;
        }
      }
   }

   @Override
   public VodMovieSearchRecordDao vodMovieSearchRecordDao() {
      if (_vodMovieSearchRecordDao != null) {
        return _vodMovieSearchRecordDao;
      } else {
        synchronized(this) {
          if(_vodMovieSearchRecordDao == null) {
            _vodMovieSearchRecordDao = new VodMovieSearchRecordDao_Impl(this);
          }
          return _vodMovieSearchRecordDao;
        }
      }
   }

   /**
    * The last accessor. Like the other fourteen, it returns the same instance on every call after
    * the first.
    */
   @Override
   public VodPlayRecordDao vodPlayRecordDao() {
      if (_vodPlayRecordDao != null) {
        return _vodPlayRecordDao;
      } else {
        synchronized(this) {
          if(_vodPlayRecordDao == null) {
            _vodPlayRecordDao = new VodPlayRecordDao_Impl(this);
          }
          return _vodPlayRecordDao;
        }
      }
   }

   /**
    * Builds the delegate Room uses when opening the file. Its callbacks create, drop, prepare for
    * migration and validate the nineteen tables, and they turn on foreign keys each time a
    * connection opens.
    */
   @NonNull
   @Override
   public RoomOpenDelegate createOpenDelegate() {
     // The arguments are the schema version and two identity hashes. The first hash is the same
     // text that createAllTables writes into room_master_table, so a file created by this code
     // always matches it when it is opened again.
     final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(57, "e3cc5f4534c56aa730beda2821f83567", "7397ed71338a4b681ec12dde3c575f71") {
       // Runs on a brand-new file. Every statement uses IF NOT EXISTS, so running it against
       // tables that already exist adds nothing and does not fail. The tables and indexes it
       // creates must match the expectations in onValidateSchema column for column, or the next
       // open will reject the file.
       @Override
       public void createAllTables(@NonNull final SQLiteConnection connection) {
         // The composite key lets the same country name appear once for each categoryType. For
         // example, ("US", 1) and ("US", 2) are separate rows, but inserting ("US", 1) twice
         // violates the primary key.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vod_country` (`name` TEXT NOT NULL, `categoryType` INTEGER NOT NULL, PRIMARY KEY(`name`, `categoryType`))");
         // The foreign key points at vod_movie's full two-column primary key, which SQLite
         // requires of a parent key, so each link names both a movie and the category it sits in.
         // vod_movie is created later in this method, which SQLite allows because it resolves
         // references only when rows are written.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `movie_country_cross_ref` (`movie_id` TEXT NOT NULL, `country_name` TEXT NOT NULL, `category_id` TEXT NOT NULL, PRIMARY KEY(`movie_id`, `category_id`, `country_name`), FOREIGN KEY(`movie_id`, `category_id`) REFERENCES `vod_movie`(`movie_id`, `categoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
         // The movie_id index lets a movie's country links be found and cascaded without scanning
         // the table. The second index supports lookups from the country side.
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_movie_country_cross_ref_movie_id` ON `movie_country_cross_ref` (`movie_id`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_movie_country_cross_ref_country_name` ON `movie_country_cross_ref` (`country_name`)");
         // LiveHotCategory has the same columns as LiveCategory and SportsCategory below. Rows
         // that omit locked or userLocked get false and -1 from the column defaults rather than
         // failing the NOT NULL constraint.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LiveHotCategory` (`locked` INTEGER NOT NULL DEFAULT false, `userLocked` INTEGER NOT NULL DEFAULT -1, `icon` TEXT, `category_id` TEXT NOT NULL, `title` TEXT, `sequence` INTEGER NOT NULL, `parent_id` TEXT, `idsString` TEXT, PRIMARY KEY(`category_id`))");
         // LiveHotChannel has the same shape as liveChannel and SportsChannel. playback, isLock
         // and isCollect default to -1 and playTime defaults to 0, so inserts that leave them out
         // still satisfy NOT NULL.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LiveHotChannel` (`playback` INTEGER NOT NULL DEFAULT -1, `channelId` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `stream_id` TEXT, `number` INTEGER NOT NULL, `epgId` TEXT, `isLock` INTEGER NOT NULL DEFAULT -1, `isCollect` INTEGER NOT NULL DEFAULT -1, `playTime` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`channelId`))");
         // These five single-column indexes are repeated for liveChannel and SportsChannel under
         // their own names. Validation compares every one of them by name.
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LiveHotChannel_number` ON `LiveHotChannel` (`number`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LiveHotChannel_epgId` ON `LiveHotChannel` (`epgId`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LiveHotChannel_isCollect` ON `LiveHotChannel` (`isCollect`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LiveHotChannel_playTime` ON `LiveHotChannel` (`playTime`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LiveHotChannel_isLock` ON `LiveHotChannel` (`isLock`)");
         // lastUpdate is the only column here with a default, 0. update_at has none, so every
         // insert must supply it.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vod_category` (`depth` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `parent_id` TEXT, `type` INTEGER NOT NULL, `title` TEXT, `sequence` INTEGER NOT NULL, `icon` TEXT, `update_at` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`category_id`))");
         // vod_movie is keyed by (movie_id, categoryId), so one movie can sit in several
         // categories as separate rows. For example, movie "m1" in categories "a" and "b" gives
         // two rows. Deleting ("m1", "a") cascades only to cross-reference rows whose movie_id is
         // "m1" and whose category_id is "a". A row inserted without categoryId gets 'default'.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vod_movie` (`enTitle` TEXT, `categoryId` TEXT NOT NULL DEFAULT 'default', `movie_id` TEXT NOT NULL, `title` TEXT, `type` INTEGER NOT NULL, `actors` TEXT, `directors` TEXT, `description` TEXT, `language` TEXT, `owner_id` INTEGER NOT NULL, `country` TEXT, `release_year` INTEGER NOT NULL, `genres` TEXT, `categoryType` INTEGER NOT NULL DEFAULT 1, `seasons` INTEGER NOT NULL, `end` INTEGER NOT NULL, `score` REAL NOT NULL, `sequence` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, `streams` TEXT, `photos` TEXT, PRIMARY KEY(`movie_id`, `categoryId`))");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vod_movie_movie_id` ON `vod_movie` (`movie_id`)");
         // The two-column index on (type, update_at) can serve filters on type that are then
         // ordered or ranged by update_at. It sits alongside the single-column index on type.
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vod_movie_type_update_at` ON `vod_movie` (`type`, `update_at`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vod_movie_release_year` ON `vod_movie` (`release_year`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vod_movie_type` ON `vod_movie` (`type`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vod_movie_enTitle` ON `vod_movie` (`enTitle`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vod_movie_categoryId` ON `vod_movie` (`categoryId`)");
         // key is the primary key, so each search key is stored once. The time index supports
         // ordering or trimming records by when they were stored.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VodMovieSearchRecord` (`key` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`key`))");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_VodMovieSearchRecord_time` ON `VodMovieSearchRecord` (`time`)");
         // The key (vod_id, stream_index) keeps one row per stream of a title. For example, stream
         // indexes 0 and 1 of the same vod_id are separate records, each with its own
         // current_position.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vod_play_record` (`vod_id` TEXT NOT NULL, `vod_title` TEXT, `vod_poster_url` TEXT, `current_position` INTEGER NOT NULL, `last_played_time` INTEGER NOT NULL, `stream_index` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`vod_id`, `stream_index`))");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vod_play_record_vod_id` ON `vod_play_record` (`vod_id`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vod_play_record_type` ON `vod_play_record` (`type`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vod_play_record_last_played_time` ON `vod_play_record` (`last_played_time`)");
         // Same column set and defaults as LiveHotCategory, kept as a separate table with no
         // indexes besides its primary key.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LiveCategory` (`locked` INTEGER NOT NULL DEFAULT false, `userLocked` INTEGER NOT NULL DEFAULT -1, `icon` TEXT, `category_id` TEXT NOT NULL, `title` TEXT, `sequence` INTEGER NOT NULL, `parent_id` TEXT, `idsString` TEXT, PRIMARY KEY(`category_id`))");
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SportsCategory` (`locked` INTEGER NOT NULL DEFAULT false, `userLocked` INTEGER NOT NULL DEFAULT -1, `icon` TEXT, `category_id` TEXT NOT NULL, `title` TEXT, `sequence` INTEGER NOT NULL, `parent_id` TEXT, `idsString` TEXT, PRIMARY KEY(`category_id`))");
         // In SQLite, an INTEGER PRIMARY KEY column like id aliases the rowid. channelNumber must
         // always be set, but channelId may be null.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LiveCollect` (`id` INTEGER NOT NULL, `channelNumber` INTEGER NOT NULL, `channelId` TEXT, PRIMARY KEY(`id`))");
         // The unique index allows at most one row per non-null channelId, so a second insert with
         // "c7" fails with a constraint error. SQLite lets any number of rows have a null
         // channelId under a unique index.
         SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_LiveCollect_channelId` ON `LiveCollect` (`channelId`)");
         // Programme rows are keyed by (epg_id, start), so a guide can hold only one entry per
         // start time. isSub defaults to false when an insert omits it.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LiveEpg` (`etag` TEXT, `epg_id` TEXT NOT NULL, `title` TEXT, `desc` TEXT, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `isSub` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`epg_id`, `start`))");
         // The index leads with the primary key columns and adds end, so range lookups over one
         // guide by start and end can be answered from the index.
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LiveEpg_epg_id_start_end` ON `LiveEpg` (`epg_id`, `start`, `end`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LiveEpg_end` ON `LiveEpg` (`end`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LiveEpg_isSub` ON `LiveEpg` (`isSub`)");
         // Genre names are unique for each categoryType, in the same way as vod_country.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VodGenre` (`genre` TEXT NOT NULL, `categoryType` INTEGER NOT NULL, PRIMARY KEY(`genre`, `categoryType`))");
         // Mirrors movie_country_cross_ref with genre_name in place of country_name. It has the
         // same two-column reference to vod_movie, so deleting a movie row also removes its genre
         // links.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `movie_genre_cross_ref` (`movie_id` TEXT NOT NULL, `genre_name` TEXT NOT NULL, `category_id` TEXT NOT NULL, PRIMARY KEY(`movie_id`, `category_id`, `genre_name`), FOREIGN KEY(`movie_id`, `category_id`) REFERENCES `vod_movie`(`movie_id`, `categoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_movie_genre_cross_ref_movie_id` ON `movie_genre_cross_ref` (`movie_id`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_movie_genre_cross_ref_genre_name` ON `movie_genre_cross_ref` (`genre_name`)");
         // This table name starts with a lowercase letter. The tracker list, the drop statement,
         // the index names and validation all use this exact spelling.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `liveChannel` (`playback` INTEGER NOT NULL DEFAULT -1, `channelId` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `stream_id` TEXT, `number` INTEGER NOT NULL, `epgId` TEXT, `isLock` INTEGER NOT NULL DEFAULT -1, `isCollect` INTEGER NOT NULL DEFAULT -1, `playTime` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`channelId`))");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_liveChannel_number` ON `liveChannel` (`number`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_liveChannel_epgId` ON `liveChannel` (`epgId`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_liveChannel_isCollect` ON `liveChannel` (`isCollect`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_liveChannel_playTime` ON `liveChannel` (`playTime`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_liveChannel_isLock` ON `liveChannel` (`isLock`)");
         // Third table with the channel column layout, with its own copies of the five indexes.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SportsChannel` (`playback` INTEGER NOT NULL DEFAULT -1, `channelId` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `stream_id` TEXT, `number` INTEGER NOT NULL, `epgId` TEXT, `isLock` INTEGER NOT NULL DEFAULT -1, `isCollect` INTEGER NOT NULL DEFAULT -1, `playTime` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`channelId`))");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SportsChannel_number` ON `SportsChannel` (`number`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SportsChannel_epgId` ON `SportsChannel` (`epgId`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SportsChannel_isCollect` ON `SportsChannel` (`isCollect`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SportsChannel_playTime` ON `SportsChannel` (`playTime`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SportsChannel_isLock` ON `SportsChannel` (`isLock`)");
         // VodCollect is keyed by movieId alone, unlike vod_movie, so a title has at most one
         // entry here whichever category it was seen in. Its isCollect column has no default,
         // unlike the channel tables.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VodCollect` (`vod_title` TEXT, `vod_poster_url` TEXT, `type` INTEGER NOT NULL, `collectTime` INTEGER NOT NULL, `movieId` TEXT NOT NULL, `isCollect` INTEGER NOT NULL, PRIMARY KEY(`movieId`))");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_VodCollect_collectTime` ON `VodCollect` (`collectTime`)");
         // Keyed by (epg_id, date). localDate is the only nullable INTEGER column in the schema,
         // so reads must handle a null value.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LiveEpgDate` (`localDate` INTEGER, `epg_id` TEXT NOT NULL, `date` INTEGER NOT NULL, `etag` TEXT, PRIMARY KEY(`epg_id`, `date`))");
         // Match rows are keyed by a text id. Team, score, league and channel fields may all be
         // null, and isSub defaults to false.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FootballMatchInfo` (`id` TEXT NOT NULL, `utc_date_time` INTEGER NOT NULL, `home_team_name` TEXT, `home_team_icon` TEXT, `away_team_name` TEXT, `away_team_icon` TEXT, `home_score` TEXT, `away_score` TEXT, `channelId` TEXT, `status` TEXT, `league_name` TEXT, `league_icon` TEXT, `isSub` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FootballMatchInfo_utc_date_time` ON `FootballMatchInfo` (`utc_date_time`)");
         // The two-column index on (isSub, utc_date_time) can answer filters on isSub that are
         // ordered by match time without a separate sort.
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FootballMatchInfo_isSub_utc_date_time` ON `FootballMatchInfo` (`isSub`, `utc_date_time`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FootballMatchInfo_home_team_name` ON `FootballMatchInfo` (`home_team_name`)");
         SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FootballMatchInfo_away_team_name` ON `FootballMatchInfo` (`away_team_name`)");
         // room_master_table holds the identity hash Room checks on later opens. It is not one of
         // the nineteen entity tables, so clearAllTables and dropAllTables leave it alone.
         SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
         // INSERT OR REPLACE with a fixed id keeps a single row, so running this again overwrites
         // the stored hash rather than adding a second row.
         SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3cc5f4534c56aa730beda2821f83567')");
       }

       // Removes all nineteen entity tables, and SQLite drops each table's indexes with it. Room
       // calls this when it rebuilds a file destructively and then runs createAllTables.
       // room_master_table is not dropped here.
       @Override
       public void dropAllTables(@NonNull final SQLiteConnection connection) {
         // DROP TABLE IF EXISTS lets this run on a file that lacks some tables, for example one
         // created by an older schema, without failing partway.
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vod_country`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `movie_country_cross_ref`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LiveHotCategory`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LiveHotChannel`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vod_category`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vod_movie`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VodMovieSearchRecord`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vod_play_record`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LiveCategory`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SportsCategory`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LiveCollect`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LiveEpg`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VodGenre`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `movie_genre_cross_ref`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `liveChannel`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SportsChannel`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VodCollect`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LiveEpgDate`");
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FootballMatchInfo`");
       }

       // Nothing extra happens after the tables are first created. All setup is in createAllTables
       // and onOpen.
       @Override
       public void onCreate(@NonNull final SQLiteConnection connection) {
       }

       // Runs each time a connection is opened, after creation or migration has finished.
       @Override
       public void onOpen(@NonNull final SQLiteConnection connection) {
         SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
         // Sets up the invalidation tracker's bookkeeping on this connection. It comes after the
         // tables are known to exist, since the tracker works with the table names given in
         // createInvalidationTracker.
         internalInitInvalidationTracker(connection);
       }

       // Before a migration runs, removes any trigger whose name starts with the
       // room_fts_content_sync_ prefix. Triggers with other names are kept.
       @Override
       public void onPreMigrate(@NonNull final SQLiteConnection connection) {
         // Drop leftover FTS content sync triggers before migrating.
         final List<String> _triggerNames = CollectionsKt.createListBuilder();
         // The trigger names are read completely, and the statement is closed by
         // try-with-resources, before any DROP runs. This way sqlite_master is not changed while
         // this query is still stepping over it.
         try (SQLiteStatement _stmt = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
           while (_stmt.step()) {
             _triggerNames.add(_stmt.getText(0));
           }
         }
         // Turns the builder into a finished read-only list. The loop below therefore iterates a
         // fixed snapshot of names.
         final List<String> _triggerNames_1 = CollectionsKt.build(_triggerNames);
         final ListIterator<String> _iterator = _triggerNames_1.listIterator(0);
         while (_iterator.hasNext()) {
           final String _triggerName = _iterator.next();
           // The third argument false makes the prefix test case-sensitive, so only names spelled
           // exactly with this lowercase prefix match.
           if (StringsKt.startsWith(_triggerName, "room_fts_content_sync_", false)) {
             // IF EXISTS keeps the drop from failing if the trigger is already gone by the time
             // this statement runs.
             SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS " + _triggerName);
           }
         }
       }

       // No work is done after migrations. Schema checks happen in onValidateSchema instead.
       @Override
       public void onPostMigrate(@NonNull final SQLiteConnection connection) {
       }

       // Checks each of the nineteen tables in turn. For each one it builds the expected
       // TableInfo, reads the actual one from the connection, and compares columns, foreign keys
       // and indexes. The first mismatch returns a failed result naming that table, so later
       // tables are not checked. For example, if an existing vod_category lacks lastUpdate, the
       // read finds eight columns against nine expected and the method returns false.
       @NonNull
       @Override
       public RoomOpenDelegate.ValidationResult onValidateSchema(
           @NonNull final SQLiteConnection connection) {
         // The map capacity matches the column count. It only sizes the map and does not affect
         // the comparison.
         final HashMap<String, TableInfo.Column> _columnsVodCountry = new HashMap<String, TableInfo.Column>(2);
         // The Column arguments are name, type, not-null, primary-key position, default value and
         // origin. Position 0 means the column is not in the key. Otherwise the value is its
         // 1-based place in the PRIMARY KEY clause, so name is 1 and categoryType is 2.
         _columnsVodCountry.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCountry.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysVodCountry = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesVodCountry = new HashSet<TableInfo.Index>(0);
         final TableInfo _infoVodCountry = new TableInfo("vod_country", _columnsVodCountry, _foreignKeysVodCountry, _indicesVodCountry);
         // TableInfo.read inspects the live table on this connection. For a missing table it
         // yields a description with no columns, which then fails the equality check.
         final TableInfo _existingVodCountry = TableInfo.read(connection, "vod_country");
         // Equality covers column types, nullability, key positions and defaults, plus foreign
         // keys and indexes. A table that has the right columns but a missing index still fails.
         if (!_infoVodCountry.equals(_existingVodCountry)) {
           // The message gives the table and its entity class, then prints the expected and found
           // descriptions so the difference can be read directly.
           return new RoomOpenDelegate.ValidationResult(false, "vod_country(com.dorravik.iatv.bean.VodCountry).\n"
                   + " Expected:\n" + _infoVodCountry + "\n"
                   + " Found:\n" + _existingVodCountry);
         }
         final HashMap<String, TableInfo.Column> _columnsMovieCountryCrossRef = new HashMap<String, TableInfo.Column>(3);
         _columnsMovieCountryCrossRef.put("movie_id", new TableInfo.Column("movie_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         // Position 3 matches PRIMARY KEY(movie_id, category_id, country_name), where country_name
         // comes last even though it is declared second among the columns.
         _columnsMovieCountryCrossRef.put("country_name", new TableInfo.Column("country_name", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsMovieCountryCrossRef.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysMovieCountryCrossRef = new HashSet<TableInfo.ForeignKey>(1);
         // The ForeignKey arguments are parent table, on-delete, on-update, the child columns,
         // then the parent columns in matching order. movie_id pairs with movie_id, and
         // category_id pairs with categoryId.
         _foreignKeysMovieCountryCrossRef.add(new TableInfo.ForeignKey("vod_movie", "CASCADE", "NO ACTION", Arrays.asList("movie_id", "category_id"), Arrays.asList("movie_id", "categoryId")));
         final HashSet<TableInfo.Index> _indicesMovieCountryCrossRef = new HashSet<TableInfo.Index>(2);
         // The Index arguments are name, unique, columns and sort orders. Each column needs its
         // own ASC entry, and the name must match the one used in CREATE INDEX.
         _indicesMovieCountryCrossRef.add(new TableInfo.Index("index_movie_country_cross_ref_movie_id", false, Arrays.asList("movie_id"), Arrays.asList("ASC")));
         _indicesMovieCountryCrossRef.add(new TableInfo.Index("index_movie_country_cross_ref_country_name", false, Arrays.asList("country_name"), Arrays.asList("ASC")));
         final TableInfo _infoMovieCountryCrossRef = new TableInfo("movie_country_cross_ref", _columnsMovieCountryCrossRef, _foreignKeysMovieCountryCrossRef, _indicesMovieCountryCrossRef);
         final TableInfo _existingMovieCountryCrossRef = TableInfo.read(connection, "movie_country_cross_ref");
         if (!_infoMovieCountryCrossRef.equals(_existingMovieCountryCrossRef)) {
           return new RoomOpenDelegate.ValidationResult(false, "movie_country_cross_ref(com.dorravik.iatv.bean.MovieCountryCrossRef).\n"
                   + " Expected:\n" + _infoMovieCountryCrossRef + "\n"
                   + " Found:\n" + _existingMovieCountryCrossRef);
         }
         final HashMap<String, TableInfo.Column> _columnsLiveHotCategory = new HashMap<String, TableInfo.Column>(8);
         // Defaults are compared as SQL text, so "false" here must match DEFAULT false in the
         // CREATE statement exactly, not a numeric 0.
         _columnsLiveHotCategory.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotCategory.put("userLocked", new TableInfo.Column("userLocked", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotCategory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotCategory.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotCategory.put("idsString", new TableInfo.Column("idsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysLiveHotCategory = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesLiveHotCategory = new HashSet<TableInfo.Index>(0);
         final TableInfo _infoLiveHotCategory = new TableInfo("LiveHotCategory", _columnsLiveHotCategory, _foreignKeysLiveHotCategory, _indicesLiveHotCategory);
         final TableInfo _existingLiveHotCategory = TableInfo.read(connection, "LiveHotCategory");
         if (!_infoLiveHotCategory.equals(_existingLiveHotCategory)) {
           return new RoomOpenDelegate.ValidationResult(false, "LiveHotCategory(com.dorravik.iatv.bean.LiveHotCategory).\n"
                   + " Expected:\n" + _infoLiveHotCategory + "\n"
                   + " Found:\n" + _existingLiveHotCategory);
         }
         final HashMap<String, TableInfo.Column> _columnsLiveHotChannel = new HashMap<String, TableInfo.Column>(10);
         _columnsLiveHotChannel.put("playback", new TableInfo.Column("playback", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotChannel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotChannel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotChannel.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotChannel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotChannel.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotChannel.put("epgId", new TableInfo.Column("epgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotChannel.put("isLock", new TableInfo.Column("isLock", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotChannel.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveHotChannel.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysLiveHotChannel = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesLiveHotChannel = new HashSet<TableInfo.Index>(5);
         _indicesLiveHotChannel.add(new TableInfo.Index("index_LiveHotChannel_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
         _indicesLiveHotChannel.add(new TableInfo.Index("index_LiveHotChannel_epgId", false, Arrays.asList("epgId"), Arrays.asList("ASC")));
         _indicesLiveHotChannel.add(new TableInfo.Index("index_LiveHotChannel_isCollect", false, Arrays.asList("isCollect"), Arrays.asList("ASC")));
         _indicesLiveHotChannel.add(new TableInfo.Index("index_LiveHotChannel_playTime", false, Arrays.asList("playTime"), Arrays.asList("ASC")));
         _indicesLiveHotChannel.add(new TableInfo.Index("index_LiveHotChannel_isLock", false, Arrays.asList("isLock"), Arrays.asList("ASC")));
         final TableInfo _infoLiveHotChannel = new TableInfo("LiveHotChannel", _columnsLiveHotChannel, _foreignKeysLiveHotChannel, _indicesLiveHotChannel);
         final TableInfo _existingLiveHotChannel = TableInfo.read(connection, "LiveHotChannel");
         if (!_infoLiveHotChannel.equals(_existingLiveHotChannel)) {
           return new RoomOpenDelegate.ValidationResult(false, "LiveHotChannel(com.dorravik.iatv.bean.LiveHotChannel).\n"
                   + " Expected:\n" + _infoLiveHotChannel + "\n"
                   + " Found:\n" + _existingLiveHotChannel);
         }
         final HashMap<String, TableInfo.Column> _columnsVodCategory = new HashMap<String, TableInfo.Column>(9);
         _columnsVodCategory.put("depth", new TableInfo.Column("depth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCategory.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCategory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCategory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCategory.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCategory.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysVodCategory = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesVodCategory = new HashSet<TableInfo.Index>(0);
         final TableInfo _infoVodCategory = new TableInfo("vod_category", _columnsVodCategory, _foreignKeysVodCategory, _indicesVodCategory);
         final TableInfo _existingVodCategory = TableInfo.read(connection, "vod_category");
         if (!_infoVodCategory.equals(_existingVodCategory)) {
           return new RoomOpenDelegate.ValidationResult(false, "vod_category(com.dorravik.iatv.bean.VodCategory).\n"
                   + " Expected:\n" + _infoVodCategory + "\n"
                   + " Found:\n" + _existingVodCategory);
         }
         final HashMap<String, TableInfo.Column> _columnsVodMovie = new HashMap<String, TableInfo.Column>(21);
         _columnsVodMovie.put("enTitle", new TableInfo.Column("enTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         // The default keeps its single quotes because it is stored as the SQL literal 'default'.
         // Position 2 places categoryId second in the vod_movie key.
         _columnsVodMovie.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, "'default'", TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("movie_id", new TableInfo.Column("movie_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("actors", new TableInfo.Column("actors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("directors", new TableInfo.Column("directors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("release_year", new TableInfo.Column("release_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("seasons", new TableInfo.Column("seasons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("streams", new TableInfo.Column("streams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovie.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysVodMovie = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesVodMovie = new HashSet<TableInfo.Index>(6);
         _indicesVodMovie.add(new TableInfo.Index("index_vod_movie_movie_id", false, Arrays.asList("movie_id"), Arrays.asList("ASC")));
         _indicesVodMovie.add(new TableInfo.Index("index_vod_movie_type_update_at", false, Arrays.asList("type", "update_at"), Arrays.asList("ASC", "ASC")));
         _indicesVodMovie.add(new TableInfo.Index("index_vod_movie_release_year", false, Arrays.asList("release_year"), Arrays.asList("ASC")));
         _indicesVodMovie.add(new TableInfo.Index("index_vod_movie_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
         _indicesVodMovie.add(new TableInfo.Index("index_vod_movie_enTitle", false, Arrays.asList("enTitle"), Arrays.asList("ASC")));
         _indicesVodMovie.add(new TableInfo.Index("index_vod_movie_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
         final TableInfo _infoVodMovie = new TableInfo("vod_movie", _columnsVodMovie, _foreignKeysVodMovie, _indicesVodMovie);
         final TableInfo _existingVodMovie = TableInfo.read(connection, "vod_movie");
         if (!_infoVodMovie.equals(_existingVodMovie)) {
           return new RoomOpenDelegate.ValidationResult(false, "vod_movie(com.dorravik.iatv.bean.VodMovie).\n"
                   + " Expected:\n" + _infoVodMovie + "\n"
                   + " Found:\n" + _existingVodMovie);
         }
         final HashMap<String, TableInfo.Column> _columnsVodMovieSearchRecord = new HashMap<String, TableInfo.Column>(2);
         _columnsVodMovieSearchRecord.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodMovieSearchRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysVodMovieSearchRecord = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesVodMovieSearchRecord = new HashSet<TableInfo.Index>(1);
         _indicesVodMovieSearchRecord.add(new TableInfo.Index("index_VodMovieSearchRecord_time", false, Arrays.asList("time"), Arrays.asList("ASC")));
         final TableInfo _infoVodMovieSearchRecord = new TableInfo("VodMovieSearchRecord", _columnsVodMovieSearchRecord, _foreignKeysVodMovieSearchRecord, _indicesVodMovieSearchRecord);
         final TableInfo _existingVodMovieSearchRecord = TableInfo.read(connection, "VodMovieSearchRecord");
         if (!_infoVodMovieSearchRecord.equals(_existingVodMovieSearchRecord)) {
           return new RoomOpenDelegate.ValidationResult(false, "VodMovieSearchRecord(com.dorravik.iatv.bean.VodMovieSearchRecord).\n"
                   + " Expected:\n" + _infoVodMovieSearchRecord + "\n"
                   + " Found:\n" + _existingVodMovieSearchRecord);
         }
         final HashMap<String, TableInfo.Column> _columnsVodPlayRecord = new HashMap<String, TableInfo.Column>(7);
         _columnsVodPlayRecord.put("vod_id", new TableInfo.Column("vod_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodPlayRecord.put("vod_title", new TableInfo.Column("vod_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodPlayRecord.put("vod_poster_url", new TableInfo.Column("vod_poster_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodPlayRecord.put("current_position", new TableInfo.Column("current_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodPlayRecord.put("last_played_time", new TableInfo.Column("last_played_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         // stream_index has position 2, which completes the two-column key (vod_id, stream_index)
         // declared in createAllTables.
         _columnsVodPlayRecord.put("stream_index", new TableInfo.Column("stream_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodPlayRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysVodPlayRecord = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesVodPlayRecord = new HashSet<TableInfo.Index>(3);
         _indicesVodPlayRecord.add(new TableInfo.Index("index_vod_play_record_vod_id", false, Arrays.asList("vod_id"), Arrays.asList("ASC")));
         _indicesVodPlayRecord.add(new TableInfo.Index("index_vod_play_record_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
         _indicesVodPlayRecord.add(new TableInfo.Index("index_vod_play_record_last_played_time", false, Arrays.asList("last_played_time"), Arrays.asList("ASC")));
         final TableInfo _infoVodPlayRecord = new TableInfo("vod_play_record", _columnsVodPlayRecord, _foreignKeysVodPlayRecord, _indicesVodPlayRecord);
         final TableInfo _existingVodPlayRecord = TableInfo.read(connection, "vod_play_record");
         if (!_infoVodPlayRecord.equals(_existingVodPlayRecord)) {
           return new RoomOpenDelegate.ValidationResult(false, "vod_play_record(com.dorravik.iatv.bean.VodPlayRecord).\n"
                   + " Expected:\n" + _infoVodPlayRecord + "\n"
                   + " Found:\n" + _existingVodPlayRecord);
         }
         final HashMap<String, TableInfo.Column> _columnsLiveCategory = new HashMap<String, TableInfo.Column>(8);
         _columnsLiveCategory.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveCategory.put("userLocked", new TableInfo.Column("userLocked", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveCategory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveCategory.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveCategory.put("idsString", new TableInfo.Column("idsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysLiveCategory = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesLiveCategory = new HashSet<TableInfo.Index>(0);
         final TableInfo _infoLiveCategory = new TableInfo("LiveCategory", _columnsLiveCategory, _foreignKeysLiveCategory, _indicesLiveCategory);
         final TableInfo _existingLiveCategory = TableInfo.read(connection, "LiveCategory");
         if (!_infoLiveCategory.equals(_existingLiveCategory)) {
           return new RoomOpenDelegate.ValidationResult(false, "LiveCategory(com.dorravik.iatv.bean.LiveCategory).\n"
                   + " Expected:\n" + _infoLiveCategory + "\n"
                   + " Found:\n" + _existingLiveCategory);
         }
         final HashMap<String, TableInfo.Column> _columnsSportsCategory = new HashMap<String, TableInfo.Column>(8);
         _columnsSportsCategory.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsCategory.put("userLocked", new TableInfo.Column("userLocked", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsCategory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsCategory.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsCategory.put("idsString", new TableInfo.Column("idsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysSportsCategory = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesSportsCategory = new HashSet<TableInfo.Index>(0);
         final TableInfo _infoSportsCategory = new TableInfo("SportsCategory", _columnsSportsCategory, _foreignKeysSportsCategory, _indicesSportsCategory);
         final TableInfo _existingSportsCategory = TableInfo.read(connection, "SportsCategory");
         if (!_infoSportsCategory.equals(_existingSportsCategory)) {
           return new RoomOpenDelegate.ValidationResult(false, "SportsCategory(com.dorravik.iatv.bean.SportsCategory).\n"
                   + " Expected:\n" + _infoSportsCategory + "\n"
                   + " Found:\n" + _existingSportsCategory);
         }
         final HashMap<String, TableInfo.Column> _columnsLiveCollect = new HashMap<String, TableInfo.Column>(3);
         // id has position 1 as the sole key column. It is expected as INTEGER to match the
         // rowid-alias declaration.
         _columnsLiveCollect.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveCollect.put("channelNumber", new TableInfo.Column("channelNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveCollect.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysLiveCollect = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesLiveCollect = new HashSet<TableInfo.Index>(1);
         // The true flag expects a unique index. The same columns in a non-unique index would fail
         // the comparison.
         _indicesLiveCollect.add(new TableInfo.Index("index_LiveCollect_channelId", true, Arrays.asList("channelId"), Arrays.asList("ASC")));
         final TableInfo _infoLiveCollect = new TableInfo("LiveCollect", _columnsLiveCollect, _foreignKeysLiveCollect, _indicesLiveCollect);
         final TableInfo _existingLiveCollect = TableInfo.read(connection, "LiveCollect");
         if (!_infoLiveCollect.equals(_existingLiveCollect)) {
           return new RoomOpenDelegate.ValidationResult(false, "LiveCollect(com.dorravik.iatv.bean.LiveCollect).\n"
                   + " Expected:\n" + _infoLiveCollect + "\n"
                   + " Found:\n" + _existingLiveCollect);
         }
         final HashMap<String, TableInfo.Column> _columnsLiveEpg = new HashMap<String, TableInfo.Column>(7);
         _columnsLiveEpg.put("etag", new TableInfo.Column("etag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveEpg.put("epg_id", new TableInfo.Column("epg_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveEpg.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveEpg.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveEpg.put("start", new TableInfo.Column("start", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveEpg.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveEpg.put("isSub", new TableInfo.Column("isSub", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysLiveEpg = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesLiveEpg = new HashSet<TableInfo.Index>(3);
         // A multi-column index lists one order per column, in column order, to match the CREATE
         // INDEX statement.
         _indicesLiveEpg.add(new TableInfo.Index("index_LiveEpg_epg_id_start_end", false, Arrays.asList("epg_id", "start", "end"), Arrays.asList("ASC", "ASC", "ASC")));
         _indicesLiveEpg.add(new TableInfo.Index("index_LiveEpg_end", false, Arrays.asList("end"), Arrays.asList("ASC")));
         _indicesLiveEpg.add(new TableInfo.Index("index_LiveEpg_isSub", false, Arrays.asList("isSub"), Arrays.asList("ASC")));
         final TableInfo _infoLiveEpg = new TableInfo("LiveEpg", _columnsLiveEpg, _foreignKeysLiveEpg, _indicesLiveEpg);
         final TableInfo _existingLiveEpg = TableInfo.read(connection, "LiveEpg");
         if (!_infoLiveEpg.equals(_existingLiveEpg)) {
           return new RoomOpenDelegate.ValidationResult(false, "LiveEpg(com.dorravik.iatv.bean.LiveEpg).\n"
                   + " Expected:\n" + _infoLiveEpg + "\n"
                   + " Found:\n" + _existingLiveEpg);
         }
         final HashMap<String, TableInfo.Column> _columnsVodGenre = new HashMap<String, TableInfo.Column>(2);
         _columnsVodGenre.put("genre", new TableInfo.Column("genre", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodGenre.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysVodGenre = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesVodGenre = new HashSet<TableInfo.Index>(0);
         final TableInfo _infoVodGenre = new TableInfo("VodGenre", _columnsVodGenre, _foreignKeysVodGenre, _indicesVodGenre);
         final TableInfo _existingVodGenre = TableInfo.read(connection, "VodGenre");
         if (!_infoVodGenre.equals(_existingVodGenre)) {
           return new RoomOpenDelegate.ValidationResult(false, "VodGenre(com.dorravik.iatv.bean.VodGenre).\n"
                   + " Expected:\n" + _infoVodGenre + "\n"
                   + " Found:\n" + _existingVodGenre);
         }
         final HashMap<String, TableInfo.Column> _columnsMovieGenreCrossRef = new HashMap<String, TableInfo.Column>(3);
         _columnsMovieGenreCrossRef.put("movie_id", new TableInfo.Column("movie_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsMovieGenreCrossRef.put("genre_name", new TableInfo.Column("genre_name", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsMovieGenreCrossRef.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysMovieGenreCrossRef = new HashSet<TableInfo.ForeignKey>(1);
         // Must equal the constraint in createAllTables, with CASCADE on delete and NO ACTION on
         // update, or an existing file is rejected.
         _foreignKeysMovieGenreCrossRef.add(new TableInfo.ForeignKey("vod_movie", "CASCADE", "NO ACTION", Arrays.asList("movie_id", "category_id"), Arrays.asList("movie_id", "categoryId")));
         final HashSet<TableInfo.Index> _indicesMovieGenreCrossRef = new HashSet<TableInfo.Index>(2);
         _indicesMovieGenreCrossRef.add(new TableInfo.Index("index_movie_genre_cross_ref_movie_id", false, Arrays.asList("movie_id"), Arrays.asList("ASC")));
         _indicesMovieGenreCrossRef.add(new TableInfo.Index("index_movie_genre_cross_ref_genre_name", false, Arrays.asList("genre_name"), Arrays.asList("ASC")));
         final TableInfo _infoMovieGenreCrossRef = new TableInfo("movie_genre_cross_ref", _columnsMovieGenreCrossRef, _foreignKeysMovieGenreCrossRef, _indicesMovieGenreCrossRef);
         final TableInfo _existingMovieGenreCrossRef = TableInfo.read(connection, "movie_genre_cross_ref");
         if (!_infoMovieGenreCrossRef.equals(_existingMovieGenreCrossRef)) {
           return new RoomOpenDelegate.ValidationResult(false, "movie_genre_cross_ref(com.dorravik.iatv.bean.MovieGenreCrossRef).\n"
                   + " Expected:\n" + _infoMovieGenreCrossRef + "\n"
                   + " Found:\n" + _existingMovieGenreCrossRef);
         }
         final HashMap<String, TableInfo.Column> _columnsLiveChannel = new HashMap<String, TableInfo.Column>(10);
         _columnsLiveChannel.put("playback", new TableInfo.Column("playback", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveChannel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveChannel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveChannel.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveChannel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveChannel.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveChannel.put("epgId", new TableInfo.Column("epgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveChannel.put("isLock", new TableInfo.Column("isLock", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveChannel.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveChannel.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannel = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesLiveChannel = new HashSet<TableInfo.Index>(5);
         _indicesLiveChannel.add(new TableInfo.Index("index_liveChannel_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
         _indicesLiveChannel.add(new TableInfo.Index("index_liveChannel_epgId", false, Arrays.asList("epgId"), Arrays.asList("ASC")));
         _indicesLiveChannel.add(new TableInfo.Index("index_liveChannel_isCollect", false, Arrays.asList("isCollect"), Arrays.asList("ASC")));
         _indicesLiveChannel.add(new TableInfo.Index("index_liveChannel_playTime", false, Arrays.asList("playTime"), Arrays.asList("ASC")));
         _indicesLiveChannel.add(new TableInfo.Index("index_liveChannel_isLock", false, Arrays.asList("isLock"), Arrays.asList("ASC")));
         // The expected name is the lowercase liveChannel, matching the table created in
         // createAllTables.
         final TableInfo _infoLiveChannel = new TableInfo("liveChannel", _columnsLiveChannel, _foreignKeysLiveChannel, _indicesLiveChannel);
         final TableInfo _existingLiveChannel = TableInfo.read(connection, "liveChannel");
         if (!_infoLiveChannel.equals(_existingLiveChannel)) {
           return new RoomOpenDelegate.ValidationResult(false, "liveChannel(com.dorravik.iatv.bean.LiveChannel).\n"
                   + " Expected:\n" + _infoLiveChannel + "\n"
                   + " Found:\n" + _existingLiveChannel);
         }
         final HashMap<String, TableInfo.Column> _columnsSportsChannel = new HashMap<String, TableInfo.Column>(10);
         _columnsSportsChannel.put("playback", new TableInfo.Column("playback", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsChannel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsChannel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsChannel.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsChannel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsChannel.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsChannel.put("epgId", new TableInfo.Column("epgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsChannel.put("isLock", new TableInfo.Column("isLock", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsChannel.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
         _columnsSportsChannel.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysSportsChannel = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesSportsChannel = new HashSet<TableInfo.Index>(5);
         _indicesSportsChannel.add(new TableInfo.Index("index_SportsChannel_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
         _indicesSportsChannel.add(new TableInfo.Index("index_SportsChannel_epgId", false, Arrays.asList("epgId"), Arrays.asList("ASC")));
         _indicesSportsChannel.add(new TableInfo.Index("index_SportsChannel_isCollect", false, Arrays.asList("isCollect"), Arrays.asList("ASC")));
         _indicesSportsChannel.add(new TableInfo.Index("index_SportsChannel_playTime", false, Arrays.asList("playTime"), Arrays.asList("ASC")));
         _indicesSportsChannel.add(new TableInfo.Index("index_SportsChannel_isLock", false, Arrays.asList("isLock"), Arrays.asList("ASC")));
         final TableInfo _infoSportsChannel = new TableInfo("SportsChannel", _columnsSportsChannel, _foreignKeysSportsChannel, _indicesSportsChannel);
         final TableInfo _existingSportsChannel = TableInfo.read(connection, "SportsChannel");
         if (!_infoSportsChannel.equals(_existingSportsChannel)) {
           return new RoomOpenDelegate.ValidationResult(false, "SportsChannel(com.dorravik.iatv.bean.SportsChannel).\n"
                   + " Expected:\n" + _infoSportsChannel + "\n"
                   + " Found:\n" + _existingSportsChannel);
         }
         final HashMap<String, TableInfo.Column> _columnsVodCollect = new HashMap<String, TableInfo.Column>(6);
         _columnsVodCollect.put("vod_title", new TableInfo.Column("vod_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCollect.put("vod_poster_url", new TableInfo.Column("vod_poster_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCollect.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCollect.put("collectTime", new TableInfo.Column("collectTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         // movieId alone has position 1, matching the single-column key of VodCollect.
         _columnsVodCollect.put("movieId", new TableInfo.Column("movieId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsVodCollect.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysVodCollect = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesVodCollect = new HashSet<TableInfo.Index>(1);
         _indicesVodCollect.add(new TableInfo.Index("index_VodCollect_collectTime", false, Arrays.asList("collectTime"), Arrays.asList("ASC")));
         final TableInfo _infoVodCollect = new TableInfo("VodCollect", _columnsVodCollect, _foreignKeysVodCollect, _indicesVodCollect);
         final TableInfo _existingVodCollect = TableInfo.read(connection, "VodCollect");
         if (!_infoVodCollect.equals(_existingVodCollect)) {
           return new RoomOpenDelegate.ValidationResult(false, "VodCollect(com.dorravik.iatv.bean.VodCollect).\n"
                   + " Expected:\n" + _infoVodCollect + "\n"
                   + " Found:\n" + _existingVodCollect);
         }
         final HashMap<String, TableInfo.Column> _columnsLiveEpgDate = new HashMap<String, TableInfo.Column>(4);
         // Not null is false here because localDate is the one nullable INTEGER column in the
         // schema.
         _columnsLiveEpgDate.put("localDate", new TableInfo.Column("localDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveEpgDate.put("epg_id", new TableInfo.Column("epg_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveEpgDate.put("date", new TableInfo.Column("date", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsLiveEpgDate.put("etag", new TableInfo.Column("etag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysLiveEpgDate = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesLiveEpgDate = new HashSet<TableInfo.Index>(0);
         final TableInfo _infoLiveEpgDate = new TableInfo("LiveEpgDate", _columnsLiveEpgDate, _foreignKeysLiveEpgDate, _indicesLiveEpgDate);
         final TableInfo _existingLiveEpgDate = TableInfo.read(connection, "LiveEpgDate");
         if (!_infoLiveEpgDate.equals(_existingLiveEpgDate)) {
           return new RoomOpenDelegate.ValidationResult(false, "LiveEpgDate(com.dorravik.iatv.bean.LiveEpgDate).\n"
                   + " Expected:\n" + _infoLiveEpgDate + "\n"
                   + " Found:\n" + _existingLiveEpgDate);
         }
         final HashMap<String, TableInfo.Column> _columnsFootballMatchInfo = new HashMap<String, TableInfo.Column>(13);
         _columnsFootballMatchInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsFootballMatchInfo.put("utc_date_time", new TableInfo.Column("utc_date_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsFootballMatchInfo.put("home_team_name", new TableInfo.Column("home_team_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsFootballMatchInfo.put("home_team_icon", new TableInfo.Column("home_team_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsFootballMatchInfo.put("away_team_name", new TableInfo.Column("away_team_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsFootballMatchInfo.put("away_team_icon", new TableInfo.Column("away_team_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsFootballMatchInfo.put("home_score", new TableInfo.Column("home_score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsFootballMatchInfo.put("away_score", new TableInfo.Column("away_score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsFootballMatchInfo.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsFootballMatchInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsFootballMatchInfo.put("league_name", new TableInfo.Column("league_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         _columnsFootballMatchInfo.put("league_icon", new TableInfo.Column("league_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         // isSub is expected with the text default false, as in LiveEpg.
         _columnsFootballMatchInfo.put("isSub", new TableInfo.Column("isSub", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
         final HashSet<TableInfo.ForeignKey> _foreignKeysFootballMatchInfo = new HashSet<TableInfo.ForeignKey>(0);
         final HashSet<TableInfo.Index> _indicesFootballMatchInfo = new HashSet<TableInfo.Index>(4);
         _indicesFootballMatchInfo.add(new TableInfo.Index("index_FootballMatchInfo_utc_date_time", false, Arrays.asList("utc_date_time"), Arrays.asList("ASC")));
         // The column order isSub then utc_date_time must match the CREATE INDEX statement for the
         // comparison to pass.
         _indicesFootballMatchInfo.add(new TableInfo.Index("index_FootballMatchInfo_isSub_utc_date_time", false, Arrays.asList("isSub", "utc_date_time"), Arrays.asList("ASC", "ASC")));
         _indicesFootballMatchInfo.add(new TableInfo.Index("index_FootballMatchInfo_home_team_name", false, Arrays.asList("home_team_name"), Arrays.asList("ASC")));
         _indicesFootballMatchInfo.add(new TableInfo.Index("index_FootballMatchInfo_away_team_name", false, Arrays.asList("away_team_name"), Arrays.asList("ASC")));
         final TableInfo _infoFootballMatchInfo = new TableInfo("FootballMatchInfo", _columnsFootballMatchInfo, _foreignKeysFootballMatchInfo, _indicesFootballMatchInfo);
         final TableInfo _existingFootballMatchInfo = TableInfo.read(connection, "FootballMatchInfo");
         if (!_infoFootballMatchInfo.equals(_existingFootballMatchInfo)) {
           return new RoomOpenDelegate.ValidationResult(false, "FootballMatchInfo(com.dorravik.iatv.bean.FootballMatchInfo).\n"
                   + " Expected:\n" + _infoFootballMatchInfo + "\n"
                   + " Found:\n" + _existingFootballMatchInfo);
         }
         // Reached only when all nineteen tables matched. The null message indicates there is
         // nothing to report.
         return new RoomOpenDelegate.ValidationResult(true, null);
       }
     };
     // Room keeps this delegate and calls its callbacks for each open of the database file.
     return _openDelegate;
   }
}
