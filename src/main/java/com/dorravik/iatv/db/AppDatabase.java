/*
 * Holds the app's single Room database, built lazily from the application context, and exposes one
 * accessor per DAO plus two raw SQL helpers. getInstance builds the database once under a class
 * lock, with write-ahead logging, the 49→50 migration and destructive fallback. Every DAO obtained
 * later runs against that one instance. MyApp must be initialised before the first getInstance
 * call, because the builder takes its context.
 */
package com.dorravik.iatv.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorravik.iatv.base.MyApp;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * built database.
     */
    private static volatile AppDatabase mAppDatabase;

    static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE vod_category ADD COLUMN lastUpdate INTEGER NOT NULL DEFAULT 0");
        }
    };


    /**
     * Room checks the resulting table against the entity after migrate returns, so the columns,
     * composite key and three indexes created here must match the entity's declaration.
     */
    public static final Migration MIGRATION_49_50 = new Migration(49, 50) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // SQLite cannot change a primary key in place, so the table is rebuilt: rename,
            // create, copy, drop, in that order. A null stream_index becomes 0 because it is now
            // NOT NULL and part of the key; of old rows that then share vod_id and stream_index,
            // only the most recently played one is kept.
            try {
                // 将旧表重命名
                db.execSQL("ALTER TABLE vod_play_record RENAME TO vod_play_record_old");

                // 创建一个新的表，不使用单独的自增主键
                db.execSQL("CREATE TABLE vod_play_record (" +
                        "vod_id TEXT NOT NULL, " +
                        "vod_title TEXT, " +
                        "vod_poster_url TEXT, " +
                        "current_position INTEGER NOT NULL DEFAULT 0, " +
                        "last_played_time INTEGER NOT NULL, " +
                        "stream_index INTEGER NOT NULL, " +
                        "type INTEGER NOT NULL, " +
                        "PRIMARY KEY(vod_id, stream_index))");

                // 将旧表的数据复制到新表
                db.execSQL(
                        "INSERT OR REPLACE INTO vod_play_record (vod_id, vod_title, vod_poster_url, current_position, last_played_time, stream_index, type) " +
                                "SELECT vod_id, vod_title, vod_poster_url, current_position, last_played_time, " +
                                "CASE WHEN stream_index IS NULL THEN 0 ELSE stream_index END, type " +
                                "FROM vod_play_record_old ORDER BY last_played_time");

                // 删除旧表
                db.execSQL("DROP TABLE vod_play_record_old");

                // 如果需要添加索引（例如增加检索性能），可以创建如下索引，但注意索引不改变 PK 定义
                db.execSQL("CREATE INDEX IF NOT EXISTS index_vod_play_record_vod_id ON vod_play_record(vod_id)");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_vod_play_record_type ON vod_play_record(type)");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_vod_play_record_last_played_time ON vod_play_record(last_played_time)");
            } catch (Exception e) {
                // Wrapping the failure in an unchecked exception lets it escape the upgrade, so
                // the database open fails rather than continuing with a partly rebuilt table.
                throw new RuntimeException("Database migration failed", e);
            }
        }
    };


    public abstract LinksDao linksDao();

    public abstract LiveCategoryDao liveCategoryDao();

    public abstract LiveChannelDao liveChannelDao();

    public abstract VodCollectDao vodCollectDao();

    public abstract VodPlayRecordDao vodPlayRecordDao();

    public abstract LiveCollectDao liveCollectDao();

    public abstract SportsCategoryDao sportsCategoryDao();

    public abstract SportsChannelDao sportsChannelDao();

    public abstract LiveFootballMatchDao liveFootballMatchDao();

    public abstract LiveRecordDao liveRecordDao();

    public abstract VodMovieDao vodMovieDao();

    public abstract LiveEpgDateDao liveEpgDateDao();

    public abstract LiveEpgDao liveEpgDao();

    public abstract VodCategoryDao vodCategoryDao();

    public abstract VodMovieSearchRecordDao vodMovieSearchRecordDao();

    /**
     * Uses double-checked locking: the unlocked check keeps the common path lock-free, and the
     * second check inside the lock stops two first callers from each building a database.
     */
    public static AppDatabase getInstance() {
        if (mAppDatabase == null) {
            synchronized (AppDatabase.class) {
                 if (mAppDatabase == null) {
                        // The application context outlives any activity, so the singleton does not
                        // hold on to a screen.
                        Context applicationContext = MyApp.getApp().getApplicationContext();
                        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "iatv.db");
                        RoomDatabase.Callback callback = new RoomDatabase.Callback() {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                super.onCreate(db);
                            }

                            @Override
                            public void onOpen(SupportSQLiteDatabase db) {
                                super.onOpen(db);
                            }
                        };
                        builder.addCallback(callback);

                        RoomDatabase.QueryCallback queryCallback = new RoomDatabase.QueryCallback() {
                            @Override
                            public void onQuery(String sql, List<?> bindArgs) {
                            }
                        };

                        ExecutorService service = Executors.newSingleThreadExecutor();
                        builder.setQueryCallback(queryCallback, service);
                        builder.addMigrations(MIGRATION_49_50);

                        // Write-ahead logging lets reads proceed while a write is in progress.
                        builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING);
                        // Only the 49→50 step is registered, so with this fallback any other
                        // version change drops all tables and recreates them empty.
                        builder.fallbackToDestructiveMigration();
                        mAppDatabase = builder.build();
                    }
                }
        }
        return mAppDatabase;
    }

    public void execSQL(String sql, Object[] bindArgs) {
        // The open helper opens the database and runs any pending migration if it is not open yet;
        // bindArgs fill the ? placeholders in order.
        getOpenHelper().getWritableDatabase().execSQL(sql, bindArgs);
    }

    public void execSQL(String sql) {
        // There are no bind arguments, so the statement must contain no ? placeholders.
        getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    /**
     * Only SupportSQLiteConnection connections are unwrapped to the database overload; any other connection type
     * does nothing.
     */
    public static class Migration10To11Spec implements AutoMigrationSpec {

        public void onPostMigrate(SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            if (connection instanceof SupportSQLiteConnection) {
                onPostMigrate(((SupportSQLiteConnection) connection).getDb());
            }
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
        }

    }
}
