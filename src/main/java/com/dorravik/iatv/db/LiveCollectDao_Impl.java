/*
 * Implements the collect-record DAO over Room's connection-based SQLite API. Each public method
 * wraps its work in RxRoom.createSingle, with reads marked read-only and writes run in a
 * transaction. The static run methods are the bodies those Singles execute on a connection. Reads
 * prepare a statement, resolve column indexes by name, step through every row into new LiveCollect
 * objects and close the statement in a finally block. Writes either use the two entity adapters
 * built in the constructor or run a raw delete and report the changed-row count.
 */
package com.dorravik.iatv.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorravik.iatv.bean.LiveCollect;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

public final class LiveCollectDao_Impl implements LiveCollectDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insert, so the SQL and binding order live
     * in one place.
     */
    private final EntityInsertAdapter<LiveCollect> __insertAdapterOfLiveCollect;
    private final EntityDeleteOrUpdateAdapter<LiveCollect> __deleteAdapterOfLiveCollect;

    public LiveCollectDao_Impl(RoomDatabase database) {
        super();
        __db = database;
        __insertAdapterOfLiveCollect = new EntityInsertAdapter<LiveCollect>() {
            @Override
            public String createQuery() {
                // OR ABORT means a conflicting row, for example a duplicate id, fails the insert
                // and surfaces as an exception rather than replacing the existing row.
                return "INSERT OR ABORT INTO `LiveCollect` (`id`,`channelNumber`,`channelId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, LiveCollect value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getChannelNumber());
                // A null channel id is stored as SQL NULL; the read paths map NULL back to null.
                if (value.getChannelId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getChannelId());
                }
            }
        };
        __deleteAdapterOfLiveCollect = new EntityDeleteOrUpdateAdapter<LiveCollect>() {
            @Override
            public String createQuery() {
                // Deletes match on id alone, so only the id of the passed entity matters; other
                // fields are ignored.
                return "DELETE FROM `LiveCollect` WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, LiveCollect value) {
                statement.bindLong(1, value.getId());
            }
        };
    }

    // Entry points used by the database callbacks.
    public static List<LiveCollect> runGetCollect(long channelId, SQLiteConnection connection) {
        return getCollectQuery(channelId, connection);
    }

    public static List<LiveCollect> runGetAll(SQLiteConnection connection) {
        return getAllQuery(connection);
    }

    /**
     * Static so it can serve as a plain function body, with the instance passed in explicitly
     * because the adapters are instance fields.
     */
    public static Long runInsert(LiveCollectDao_Impl impl, LiveCollect liveCollect, SQLiteConnection connection) {
        return impl.insertEntity(liveCollect, connection);
    }

    public static Integer runDelete(LiveCollectDao_Impl impl, LiveCollect liveCollect, SQLiteConnection connection) {
        return impl.deleteEntity(liveCollect, connection);
    }

    public static Integer runDeleteByChannelId(long channelId, SQLiteConnection connection) {
        return deleteByChannelIdQuery(channelId, connection);
    }

    /**
     * No type converters are needed, since every column binds as a long or text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private Integer deleteEntity(LiveCollect liveCollect, SQLiteConnection connection) {
        return __deleteAdapterOfLiveCollect.handle(connection, liveCollect);
    }

    private static Integer deleteByChannelIdQuery(long channelId, SQLiteConnection connection) {
        try {
            // Matches every row with that channel id, so duplicates are all removed in one
            // statement.
            SQLiteStatement statement = connection.prepare("delete from livecollect where channelId=?");
            try {
                statement.bindLong(1, channelId);
                statement.step();
                // Reports the rows changed by this delete, so zero means no row had that channel
                // id.
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                // Closing in finally releases the prepared statement even if step throws.
                statement.close();
            }
        } catch (Throwable thrown) {
            // Checked and unchecked failures alike propagate unchanged to the Single's subscriber.
            throw rethrowUnchecked(thrown);
        }
    }

    private static List<LiveCollect> getAllQuery(SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare("select * from livecollect");
            ArrayList<LiveCollect> list;
            try {
                // Indexes are resolved once before stepping; a missing column throws here instead
                // of producing wrong values.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int channelNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelNumber");
                int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
                list = new ArrayList<>();
                while (statement.step()) {
                    LiveCollect collect = new LiveCollect();
                    // The id is read as a long and narrowed to int, so values beyond the int range
                    // do not survive the cast.
                    collect.setId((int) statement.getLong(idIndex));
                    collect.setChannelNumber(statement.getLong(channelNumberIndex));
                    collect.setChannelId(statement.isNull(channelIdIndex) ? null : statement.getText(channelIdIndex));
                    list.add(collect);
                }
            } finally {
                statement.close();
            }
            // Returned after the statement is closed; an empty table yields an empty list, never
            // null.
            return list;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static List<LiveCollect> getCollectQuery(long channelId, SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare("select * from livecollect where channelId=?");
            ArrayList<LiveCollect> list;
            try {
                // The key is bound as a long even though inserts bind channelId as text; SQLite
                // type affinity decides how they compare.
                statement.bindLong(1, channelId);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int channelNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelNumber");
                int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
                list = new ArrayList<>();
                while (statement.step()) {
                    LiveCollect collect = new LiveCollect();
                    collect.setId((int) statement.getLong(idIndex));
                    collect.setChannelNumber(statement.getLong(channelNumberIndex));
                    collect.setChannelId(statement.isNull(channelIdIndex) ? null : statement.getText(channelIdIndex));
                    list.add(collect);
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private Long insertEntity(LiveCollect liveCollect, SQLiteConnection connection) {
        // Returns the new row id from the adapter's insert.
        return __insertAdapterOfLiveCollect.insertAndReturnId(connection, liveCollect);
    }

    @Override
    public Single<Integer> delete(final LiveCollect liveCollect) {
        // The second and third arguments mark this as a write run in a transaction, so the delete
        // happens atomically when the Single is subscribed.
        return RxRoom.createSingle(__db, false, true, new LiveCollectDaoFunction(LiveCollectDao_Impl.this, liveCollect, 1));
    }

    @Override
    public Single<List<LiveCollect>> getAll() {
        // Read-only and non-transactional: the query runs only when subscribed, not when getAll is
        // called.
        return RxRoom.createSingle(__db, true, false, LiveCollectDao_Impl::runGetAll);
    }

    @Override
    public Single<List<LiveCollect>> getCollect(final long channelId) {
        // The channel id is captured in a function object, which runs the query when the Single
        // executes.
        return RxRoom.createSingle(__db, true, false, new DaoLongKeyFunction(1, channelId));
    }

    @Override
    public Single<Long> insert(final LiveCollect liveCollect) {
        return RxRoom.createSingle(__db, false, true, new LiveCollectDaoFunction(LiveCollectDao_Impl.this, liveCollect, 0));
    }

    @Override
    public Single<Integer> delete(final long channelId) {
        // Same write flags as the entity delete, but keyed by channel id; the Single emits the
        // changed-row count.
        return RxRoom.createSingle(__db, false, true, new DaoLongKeyFunction(2, channelId));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to a type parameter is erased at runtime, so any Throwable, checked
        // ones included, is thrown as is; the RuntimeException return type only lets callers write
        // throw, and no value is ever returned.
        throw (T) thrown;
    }
}
