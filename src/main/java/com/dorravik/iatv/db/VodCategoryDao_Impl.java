/*
 * Maps VodCategory objects to and from the vod_category table of a Room database. Writes go
 * through three statement adapters built once in the constructor (insert, delete by category_id,
 * update by category_id) and run blocking inside a write transaction. Reads prepare a SELECT on
 * the connection they are given, bind the arguments, copy the nine columns of each result row into
 * a new VodCategory, and close the statement in a finally block. Reads are exposed either as
 * blocking calls or as RxJava Single values from RxRoom, and both kinds run the same private
 * static load methods. The public static helpers at the end forward to those same load methods or
 * adapters.
 */
package com.dorravik.iatv.db;

import androidx.room.RoomDatabase;

import com.dorravik.iatv.bean.VodCategory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Holds no mutable state: the database and the three adapters are fixed at construction, and every
 * query prepares and closes its own statement, so one instance can serve repeated calls.
 */
public final class VodCategoryDao_Impl implements VodCategoryDao {
    /**
     * Database whose connections every method borrows through DBUtil.performBlocking or
     * RxRoom.createSingle; the boolean pair passed there is (read-only, in-transaction).
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter; its SQL drops conflicting rows instead of replacing them, so it only adds
     * categories that are not already stored.
     */
    private final EntityInsertAdapter<VodCategory> __insertAdapterOfVodCategory;

    /**
     * Delete adapter; finds the row by category_id alone and ignores every other field of the
     * entity.
     */
    private final EntityDeleteOrUpdateAdapter<VodCategory> __deleteAdapterOfVodCategory;

    /**
     * Update adapter; rewrites all nine columns of the row whose category_id equals the entity's.
     */
    private final EntityDeleteOrUpdateAdapter<VodCategory> __updateAdapterOfVodCategory;

    /**
     * Only stores the database and builds the adapters; no SQL runs here, so constructing the DAO
     * is cheap and does not touch the database.
     */
    public VodCategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfVodCategory = new EntityInsertAdapter<VodCategory>() {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that would break a constraint of vod_category is skipped
                // with no error and the stored row keeps its old values, so re-inserting a changed
                // category leaves it unchanged; use updateAll for that. The order of the nine
                // columns here fixes the bind positions 1 to 9 in bind below.
                return "INSERT OR IGNORE INTO `vod_category` (`depth`,`category_id`,`parent_id`,`type`,`title`,`sequence`,`icon`,`update_at`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, VodCategory entity) {
                // Positions follow the column list in createQuery: 1 depth, 2 category_id, 3
                // parent_id, 4 type, 5 title, 6 sequence, 7 icon, 8 update_at, 9 lastUpdate.
                // Primitive fields bind as longs; each String field is checked and a null one is
                // stored as SQL NULL.
                statement.bindLong(1, entity.getDepth());
                if (entity.getCategory_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCategory_id());
                }
                if (entity.getParent_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getParent_id());
                }
                statement.bindLong(4, entity.getType());
                if (entity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getTitle());
                }
                statement.bindLong(6, entity.getSequence());
                if (entity.getIcon() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getIcon());
                }
                statement.bindLong(8, entity.getUpdate_at());
                statement.bindLong(9, entity.getLastUpdate());
            }
        };
        this.__deleteAdapterOfVodCategory = new EntityDeleteOrUpdateAdapter<VodCategory>() {
            @Override
            public String createQuery() {
                // Deletes by category_id only; this key must stay in step with the update
                // adapter's WHERE clause and with the lookup in loadCategoryById.
                return "DELETE FROM `vod_category` WHERE `category_id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, VodCategory entity) {
                // A null category_id binds NULL, and category_id = NULL is never true in SQL, so
                // such an entity deletes nothing and adds 0 to deleteAll's count.
                if (entity.getCategory_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getCategory_id());
                }
            }
        };
        this.__updateAdapterOfVodCategory = new EntityDeleteOrUpdateAdapter<VodCategory>() {
            @Override
            public String createQuery() {
                // Sets category_id itself (position 2) and finds the row by category_id (position
                // 10), both taken from the same getter, so changing an entity's category_id makes
                // it target the row that already has the new id, not its old row. OR ABORT makes a
                // constraint violation end the statement with an exception that leaves updateAll.
                return "UPDATE OR ABORT `vod_category` SET `depth` = ?,`category_id` = ?,`parent_id` = ?,`type` = ?,`title` = ?,`sequence` = ?,`icon` = ?,`update_at` = ?,`lastUpdate` = ? WHERE `category_id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, VodCategory entity) {
                // Positions 1 to 9 match the SET list in createQuery and the insert adapter's
                // column order.
                statement.bindLong(1, entity.getDepth());
                if (entity.getCategory_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCategory_id());
                }
                if (entity.getParent_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getParent_id());
                }
                statement.bindLong(4, entity.getType());
                if (entity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getTitle());
                }
                statement.bindLong(6, entity.getSequence());
                if (entity.getIcon() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getIcon());
                }
                statement.bindLong(8, entity.getUpdate_at());
                statement.bindLong(9, entity.getLastUpdate());
                // Position 10 repeats category_id for the WHERE clause; with a null id the update
                // matches no row and counts 0.
                if (entity.getCategory_id() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getCategory_id());
                }
            }
        };
    }

    @Override
    public void insertAll(List<VodCategory> categories) {
        // false, true: a writable connection and one transaction around the whole list, so a large
        // batch is written as one unit rather than one commit per row.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // Returns nothing, so callers cannot tell which entries OR IGNORE skipped; an empty
            // list runs no statement.
            __insertAdapterOfVodCategory.insert(_connection, categories);
            return null;
        });
    }

    @Override
    public int deleteAll(List<VodCategory> categories) {
        // handleMultiple runs the DELETE once per list entry and sums the changed rows; e.g. three
        // categories of which one is not stored give 2, and an empty list gives 0.
        return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfVodCategory.handleMultiple(_connection, categories));
    }

    @Override
    public int updateAll(List<VodCategory> categories) {
        // Counted the same way as deleteAll: the result is how many stored rows the UPDATEs
        // matched, so entries whose category_id is absent or null add 0.
        return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfVodCategory.handleMultiple(_connection, categories));
    }

    @Override
    public int updateCategoryDate(String categoryId, long lastUpdate) {
        // Changes only lastUpdate and leaves update_at and all other columns as they are; runs as
        // a write in a transaction like the bulk methods.
        return DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final String _sql = "UPDATE vod_category SET lastUpdate = ? WHERE category_id = ?";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindLong(1, lastUpdate);
                // A null categoryId binds NULL, which matches no row, so the method returns 0.
                if (categoryId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, categoryId);
                }
                // step() executes the UPDATE; its boolean result is not needed because an UPDATE
                // yields no rows.
                _stmt.step();
                // Read on the same connection right after step(), so the count belongs to this
                // UPDATE: 1 when the id exists, 0 when it does not.
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                // Closed in finally so a failing bind or step does not leave the prepared
                // statement open on the borrowed connection.
                _stmt.close();
            }
        });
    }


    @Override
    public Single<List<VodCategory>> getCategoriesByType(final int type) {
        // true, false: read-only, no transaction. The query runs when the returned Single is
        // subscribed, not when this method returns, using the captured type.
        return RxRoom.createSingle(__db, true, false, (_connection) -> loadCategoriesByType(type, _connection));
    }

    @Override
    public VodCategory findStaleCategory(String categoryId, int cutoffTime) {
        // Blocking read on the calling thread; returns null both when the id is absent and when
        // the row is not older than cutoffTime.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> loadStaleCategory(categoryId, cutoffTime, _connection));
    }

    @Override
    public Single<VodCategory> getCategoryById(String categoryId) {
        // Wraps loadCategoryById, which yields null when no row has this id.
        return RxRoom.createSingle(__db, true, false, (_connection) -> loadCategoryById(categoryId, _connection));
    }

    @Override
    public Single<List<VodCategory>> getSubcategories(final String parentId) {
        // Matches parent_id exactly; top-level rows with a null parent cannot be fetched here and
        // come from getTopLevelCategories instead.
        return RxRoom.createSingle(__db, true, false, (_connection) -> loadSubcategories(parentId, _connection));
    }

    @Override
    public Single<List<VodCategory>> getTopLevelCategories() {
        // Passed as a method reference because the top-level query binds no arguments.
        return RxRoom.createSingle(__db, true, false, VodCategoryDao_Impl::loadTopLevelCategories);
    }

    @Override
    public List<VodCategory> getAll() {
        // loadAll selects only rows with depth greater than 1, so depth 0 and depth 1 categories
        // are not in this list.
        return DBUtil.performBlocking(__db, true, false, VodCategoryDao_Impl::loadAll);
    }

    @Override
    public Single<List<VodCategory>> getCategoriesByTypeAndTitle(final int type, final String title) {
        // Argument order flips here: loadCategoriesByTypeAndTitle takes title before type, the
        // reverse of this method's signature.
        return RxRoom.createSingle(__db, true, false, (_connection) -> loadCategoriesByTypeAndTitle(title, type, _connection));
    }

    /**
     * Empty because every column maps straight to int, long or String and VodCategory needs no
     * type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private static List<VodCategory> loadTopLevelCategories(SQLiteConnection _connection) {
        // Top-level means parent_id is NULL or the empty string, so both ways of storing "no
        // parent" are treated alike; rows come back by ascending sequence, with no fixed order
        // among equal sequence values.
        final String _sql = "SELECT * FROM vod_category WHERE parent_id IS NULL OR parent_id = '' ORDER BY sequence ASC";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
            // throws if the table lacks any of the nine names, so SELECT * works however the table
            // orders its columns.
            final int _columnIndexOfDepth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depth");
            final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
            final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
            final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
            // Stays empty, never null, when no row matches.
            final List<VodCategory> _result = new ArrayList<VodCategory>();
            // step() returns true while another row is available; each pass builds a fresh
            // VodCategory.
            while (_stmt.step()) {
                final VodCategory _item;
                final int _tmpDepth;
                // depth, type and sequence are read as long and narrowed to int; a stored value
                // outside int range keeps only its low 32 bits, e.g. 4294967297 becomes 1.
                _tmpDepth = (int) (_stmt.getLong(_columnIndexOfDepth));
                final String _tmpCategory_id;
                // The isNull check keeps SQL NULL as Java null instead of reading the column as
                // text; title and icon below follow the same pattern.
                if (_stmt.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
                }
                final String _tmpParent_id;
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.getText(_columnIndexOfParentId);
                }
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                final long _tmpUpdate_at;
                // update_at and lastUpdate stay long with no narrowing.
                _tmpUpdate_at = _stmt.getLong(_columnIndexOfUpdateAt);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate);
                // Built with the no-argument constructor and setters, so VodCategory must keep a
                // public constructor and a setter for each of the nine columns.
                _item = new VodCategory();
                _item.setDepth(_tmpDepth);
                _item.setCategory_id(_tmpCategory_id);
                _item.setParent_id(_tmpParent_id);
                _item.setType(_tmpType);
                _item.setTitle(_tmpTitle);
                _item.setSequence(_tmpSequence);
                _item.setIcon(_tmpIcon);
                _item.setUpdate_at(_tmpUpdate_at);
                _item.setLastUpdate(_tmpLastUpdate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static List<VodCategory> loadAll(SQLiteConnection _connection) {
        // Only depth > 1: with rows of depth 0, 1, 2 and 3 stored, those of depth 2 and 3 come
        // back. There is no ORDER BY, so the order is whatever SQLite yields.
        final String _sql = "SELECT * FROM vod_category where depth>1";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _columnIndexOfDepth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depth");
            final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
            final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
            final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
            final List<VodCategory> _result = new ArrayList<VodCategory>();
            while (_stmt.step()) {
                final VodCategory _item;
                final int _tmpDepth;
                _tmpDepth = (int) (_stmt.getLong(_columnIndexOfDepth));
                final String _tmpCategory_id;
                if (_stmt.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
                }
                final String _tmpParent_id;
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.getText(_columnIndexOfParentId);
                }
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                final long _tmpUpdate_at;
                _tmpUpdate_at = _stmt.getLong(_columnIndexOfUpdateAt);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate);
                _item = new VodCategory();
                _item.setDepth(_tmpDepth);
                _item.setCategory_id(_tmpCategory_id);
                _item.setParent_id(_tmpParent_id);
                _item.setType(_tmpType);
                _item.setTitle(_tmpTitle);
                _item.setSequence(_tmpSequence);
                _item.setIcon(_tmpIcon);
                _item.setUpdate_at(_tmpUpdate_at);
                _item.setLastUpdate(_tmpLastUpdate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static List<VodCategory> loadCategoriesByType(int type, SQLiteConnection _connection) {
        // Same depth > 1 filter as loadAll plus an exact type match, ordered by ascending
        // sequence.
        final String _sql = "select * from vod_category where type = ? and depth>1 order by sequence asc";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // The only placeholder, so type binds at position 1 before any step().
            _stmt.bindLong(1, type);
            final int _columnIndexOfDepth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depth");
            final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
            final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
            final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
            final List<VodCategory> _result = new ArrayList<VodCategory>();
            while (_stmt.step()) {
                final VodCategory _item;
                final int _tmpDepth;
                _tmpDepth = (int) (_stmt.getLong(_columnIndexOfDepth));
                final String _tmpCategory_id;
                if (_stmt.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
                }
                final String _tmpParent_id;
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.getText(_columnIndexOfParentId);
                }
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                final long _tmpUpdate_at;
                _tmpUpdate_at = _stmt.getLong(_columnIndexOfUpdateAt);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate);
                _item = new VodCategory();
                _item.setDepth(_tmpDepth);
                _item.setCategory_id(_tmpCategory_id);
                _item.setParent_id(_tmpParent_id);
                _item.setType(_tmpType);
                _item.setTitle(_tmpTitle);
                _item.setSequence(_tmpSequence);
                _item.setIcon(_tmpIcon);
                _item.setUpdate_at(_tmpUpdate_at);
                _item.setLastUpdate(_tmpLastUpdate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static List<VodCategory> loadCategoriesByTypeAndTitle(String title, int type,
            SQLiteConnection _connection) {
        // title goes to LIKE as given, so the caller supplies any % or _ wildcards: "news" matches
        // only titles equal to it (ASCII letters compared case-insensitively by SQLite's default
        // LIKE), while "%news%" matches any title containing it. Rows must also have this type and
        // depth > 1.
        final String _sql = "select * from vod_category where title like ? and type = ? and depth>1 order by sequence asc";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A null title binds NULL, and LIKE NULL is never true, so the list comes back empty.
            if (title == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, title);
            }
            // Position 2 follows the order of the placeholders in the SQL, not the order of this
            // method's parameters.
            _stmt.bindLong(2, type);
            final int _columnIndexOfDepth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depth");
            final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
            final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
            final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
            final List<VodCategory> _result = new ArrayList<VodCategory>();
            while (_stmt.step()) {
                final VodCategory _item;
                final int _tmpDepth;
                _tmpDepth = (int) (_stmt.getLong(_columnIndexOfDepth));
                final String _tmpCategory_id;
                if (_stmt.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
                }
                final String _tmpParent_id;
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.getText(_columnIndexOfParentId);
                }
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                final long _tmpUpdate_at;
                _tmpUpdate_at = _stmt.getLong(_columnIndexOfUpdateAt);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate);
                _item = new VodCategory();
                _item.setDepth(_tmpDepth);
                _item.setCategory_id(_tmpCategory_id);
                _item.setParent_id(_tmpParent_id);
                _item.setType(_tmpType);
                _item.setTitle(_tmpTitle);
                _item.setSequence(_tmpSequence);
                _item.setIcon(_tmpIcon);
                _item.setUpdate_at(_tmpUpdate_at);
                _item.setLastUpdate(_tmpLastUpdate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static VodCategory loadCategoryById(String categoryId,
            SQLiteConnection _connection) {
        // LIMIT 1 stops after the first match; if several rows shared an id, which one is returned
        // would not be fixed.
        final String _sql = "SELECT * FROM vod_category WHERE category_id = ? LIMIT 1";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A null categoryId binds NULL, matches nothing, and the method returns null.
            if (categoryId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, categoryId);
            }
            final int _columnIndexOfDepth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depth");
            final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
            final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
            final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
            final VodCategory _result;
            // if instead of while because at most one row is read; with no row _result is null.
            if (_stmt.step()) {
                final int _tmpDepth;
                _tmpDepth = (int) (_stmt.getLong(_columnIndexOfDepth));
                final String _tmpCategory_id;
                if (_stmt.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
                }
                final String _tmpParent_id;
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.getText(_columnIndexOfParentId);
                }
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                final long _tmpUpdate_at;
                _tmpUpdate_at = _stmt.getLong(_columnIndexOfUpdateAt);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate);
                _result = new VodCategory();
                _result.setDepth(_tmpDepth);
                _result.setCategory_id(_tmpCategory_id);
                _result.setParent_id(_tmpParent_id);
                _result.setType(_tmpType);
                _result.setTitle(_tmpTitle);
                _result.setSequence(_tmpSequence);
                _result.setIcon(_tmpIcon);
                _result.setUpdate_at(_tmpUpdate_at);
                _result.setLastUpdate(_tmpLastUpdate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static List<VodCategory> loadSubcategories(String parentId, SQLiteConnection _connection) {
        // parent_id = ? never matches NULL, so rows without a parent are never children of
        // anything here; ordered by ascending sequence.
        final String _sql = "SELECT * FROM vod_category WHERE parent_id = ? ORDER BY sequence ASC";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A null parentId binds NULL and yields an empty list.
            if (parentId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, parentId);
            }
            final int _columnIndexOfDepth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depth");
            final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
            final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
            final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
            final List<VodCategory> _result = new ArrayList<VodCategory>();
            while (_stmt.step()) {
                final VodCategory _item;
                final int _tmpDepth;
                _tmpDepth = (int) (_stmt.getLong(_columnIndexOfDepth));
                final String _tmpCategory_id;
                if (_stmt.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
                }
                final String _tmpParent_id;
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.getText(_columnIndexOfParentId);
                }
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                final long _tmpUpdate_at;
                _tmpUpdate_at = _stmt.getLong(_columnIndexOfUpdateAt);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate);
                _item = new VodCategory();
                _item.setDepth(_tmpDepth);
                _item.setCategory_id(_tmpCategory_id);
                _item.setParent_id(_tmpParent_id);
                _item.setType(_tmpType);
                _item.setTitle(_tmpTitle);
                _item.setSequence(_tmpSequence);
                _item.setIcon(_tmpIcon);
                _item.setUpdate_at(_tmpUpdate_at);
                _item.setLastUpdate(_tmpLastUpdate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static VodCategory loadStaleCategory(String categoryId, int cutoffTime,
            SQLiteConnection _connection) {
        // A row qualifies only when it has this id and its update_at is strictly below cutoffTime;
        // e.g. update_at 100 with cutoff 100 gives null, with cutoff 101 gives the row. A fresh
        // row and a missing row both give null.
        final String _sql = "SELECT * FROM vod_category WHERE category_id = ? AND update_at < ? LIMIT 1";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            if (categoryId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, categoryId);
            }
            // cutoffTime is widened to long and compared with update_at in whatever unit update_at
            // was stored; no conversion happens here.
            _stmt.bindLong(2, cutoffTime);
            final int _columnIndexOfDepth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depth");
            final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
            final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
            final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
            final VodCategory _result;
            // Mapping matches loadCategoryById; only the WHERE clause differs.
            if (_stmt.step()) {
                final int _tmpDepth;
                _tmpDepth = (int) (_stmt.getLong(_columnIndexOfDepth));
                final String _tmpCategory_id;
                if (_stmt.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
                }
                final String _tmpParent_id;
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.getText(_columnIndexOfParentId);
                }
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                final long _tmpUpdate_at;
                _tmpUpdate_at = _stmt.getLong(_columnIndexOfUpdateAt);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate);
                _result = new VodCategory();
                _result.setDepth(_tmpDepth);
                _result.setCategory_id(_tmpCategory_id);
                _result.setParent_id(_tmpParent_id);
                _result.setType(_tmpType);
                _result.setTitle(_tmpTitle);
                _result.setSequence(_tmpSequence);
                _result.setIcon(_tmpIcon);
                _result.setUpdate_at(_tmpUpdate_at);
                _result.setLastUpdate(_tmpLastUpdate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Static entry points invoked by the query function objects; each runs the body of the method
    // named in its comment.

    // getCategoriesByType
    public static List<VodCategory> queryCategoriesByType(int type, SQLiteConnection _connection) {
        // Parameter order (type, connection) is the same as loadCategoriesByType's.
        return loadCategoriesByType(type, _connection);
    }

    // findStaleCategory
    public static VodCategory queryStaleCategory(int cutoffTime, String categoryId, SQLiteConnection _connection) {
        // Parameters arrive as (cutoffTime, categoryId) and are swapped into loadStaleCategory's
        // (categoryId, cutoffTime) order.
        return loadStaleCategory(categoryId, cutoffTime, _connection);
    }

    // getCategoriesByTypeAndTitle
    public static List<VodCategory> queryCategoriesByTypeAndTitle(int type, String title, SQLiteConnection _connection) {
        // Parameters arrive as (type, title) and are swapped into loadCategoriesByTypeAndTitle's
        // (title, type) order.
        return loadCategoriesByTypeAndTitle(title, type, _connection);
    }

    // getSubcategories
    public static List<VodCategory> querySubcategories(String parentId, SQLiteConnection _connection) {
        // Same arguments as loadSubcategories, so a null parentId likewise gives an empty list.
        return loadSubcategories(parentId, _connection);
    }

    // getCategoryById
    public static VodCategory queryCategoryById(String categoryId, SQLiteConnection _connection) {
        // Returns null when no row has this id, as loadCategoryById does.
        return loadCategoryById(categoryId, _connection);
    }

    // getTopLevelCategories
    public static List<VodCategory> lambda$getTopLevelCategories$5(SQLiteConnection _connection) {
        // Needs only the connection, since the top-level query binds nothing.
        return loadTopLevelCategories(_connection);
    }

    // getAll
    public static List<VodCategory> lambda$getAllCategories$6(SQLiteConnection _connection) {
        // Returns the depth > 1 rows that loadAll selects.
        return loadAll(_connection);
    }

    // insertAll
    public static Object lambda$insertAll$0(VodCategoryDao_Impl dao, List categories, SQLiteConnection _connection) {
        // Static, so it takes the DAO to reach its adapter; the raw List is cast without a check,
        // so an element that is not a VodCategory fails with ClassCastException when the adapter
        // binds it.
        dao.__insertAdapterOfVodCategory.insert(_connection, (List<VodCategory>) categories);
        // Returns null because an insert here reports nothing to the caller.
        return null;
    }

    // deleteAll
    public static Integer lambda$deleteAll$2(VodCategoryDao_Impl dao, List categories, SQLiteConnection _connection) {
        // The same per-entry sum of deleted rows as deleteAll.
        return dao.__deleteAdapterOfVodCategory.handleMultiple(_connection, (List<VodCategory>) categories);
    }

    // updateAll
    public static Integer lambda$updateAll$1(VodCategoryDao_Impl dao, List categories, SQLiteConnection _connection) {
        // The same per-entry sum of updated rows as updateAll.
        return dao.__updateAdapterOfVodCategory.handleMultiple(_connection, (List<VodCategory>) categories);
    }

    // updateCategoryDate
    public static Integer runUpdateCategoryDate(long lastUpdate, String categoryId, SQLiteConnection _connection) {
        // Repeats updateCategoryDate's SQL and binding instead of calling it, so a change to one
        // must be copied to the other.
        final SQLiteStatement _stmt = _connection.prepare("UPDATE vod_category SET lastUpdate = ? WHERE category_id = ?");
        try {
            _stmt.bindLong(1, lastUpdate);
            if (categoryId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, categoryId);
            }
            _stmt.step();
            // Count read on the same connection right after step(), so it reflects this UPDATE
            // alone.
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }
}
