/*
 * Implements the sports-category DAO on Room, turning each interface call into SQL run on an
 * SQLiteConnection. Each public method hands a function to DBUtil.performBlocking, or to
 * RxRoom.createSingle for getAll, and that function runs on a connection Room supplies. The
 * constructor builds four statement adapters that bind a SportsCategory's fields to numbered SQL
 * parameters for insert-or-ignore, insert-or-abort, delete by category_id and update by
 * category_id. The read queries step through result rows and rebuild SportsCategory objects.
 * Public static bridge methods give the helper function objects a way into the private bodies.
 */
package com.dorravik.iatv.db;

import androidx.room.RoomDatabase;

import com.dorravik.iatv.bean.SportsCategory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class SportsCategoryDao_Impl implements SportsCategoryDao {

    /**
     * Database handle that every public method passes to DBUtil.performBlocking or
     * RxRoom.createSingle.
     */
    private final RoomDatabase __db;

    /**
     * Delete adapter keyed only on category_id. Used by the delete path in _lambda$delete$2.
     */
    private final EntityDeleteOrUpdateAdapter __deleteAdapterOfSportsCategory;

    /**
     * Insert adapter whose statement uses OR IGNORE. Used by ignore() through _lambda$ignore$0.
     */
    private final EntityInsertAdapter __insertAdapterOfSportsCategory;

    /**
     * Insert adapter whose statement uses OR ABORT. Used by the list insert that returns row ids.
     */
    private final EntityInsertAdapter __insertAdapterOfSportsCategory_1;

    /**
     * Update adapter that rewrites every column of the row whose category_id matches the entity's
     * own.
     */
    private final EntityDeleteOrUpdateAdapter __updateAdapterOfSportsCategory;

    /**
     * All four adapters are built once here and reused for every call. Their bind methods must
     * keep the same column order as their createQuery strings.
     */
    public SportsCategoryDao_Impl(final RoomDatabase database) {
        __db = database;
        __insertAdapterOfSportsCategory = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object value) {
                // Object overload required by the adapter type. It casts and forwards, so a value
                // that is not a SportsCategory throws ClassCastException.
                bind(statement, (SportsCategory) value);
            }

            // Binds eight parameters in the order of the column list in createQuery. Null string
            // fields become SQL NULL, while int and boolean fields are always bound as numbers.
            public void bind(SQLiteStatement statement, SportsCategory value) {
                // The boolean is stored as 1 or 0. The read queries turn any non-zero value back
                // into true.
                statement.bindLong(1, value.isLocked() ? 1 : 0);
                statement.bindLong(2, value.getUserLocked());
                if (value.getIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getIcon());
                }
                if (value.getCategory_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.getCategory_id());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value.getTitle());
                }
                statement.bindLong(6, value.getSequence());
                if (value.getParent_id() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value.getParent_id());
                }
                if (value.getIdsString() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value.getIdsString());
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a table constraint without raising an error,
                // so the call finishes quietly.
                return "INSERT OR IGNORE INTO `SportsCategory` (`locked`,`userLocked`,`icon`,`category_id`,`title`,`sequence`,`parent_id`,`idsString`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        __insertAdapterOfSportsCategory_1 = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object value) {
                bind(statement, (SportsCategory) value);
            }

            // Same binding order as the OR IGNORE adapter. Only the conflict clause in createQuery
            // differs.
            public void bind(SQLiteStatement statement, SportsCategory value) {
                statement.bindLong(1, value.isLocked() ? 1 : 0);
                statement.bindLong(2, value.getUserLocked());
                if (value.getIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getIcon());
                }
                if (value.getCategory_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.getCategory_id());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value.getTitle());
                }
                statement.bindLong(6, value.getSequence());
                if (value.getParent_id() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value.getParent_id());
                }
                if (value.getIdsString() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value.getIdsString());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw and undo the current statement.
                return "INSERT OR ABORT INTO `SportsCategory` (`locked`,`userLocked`,`icon`,`category_id`,`title`,`sequence`,`parent_id`,`idsString`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        __deleteAdapterOfSportsCategory = new EntityDeleteOrUpdateAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object value) {
                bind(statement, (SportsCategory) value);
            }

            // Only the key is bound. The other fields of the entity play no part in which row is
            // deleted.
            public void bind(SQLiteStatement statement, SportsCategory value) {
                if (value.getCategory_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value.getCategory_id());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `SportsCategory` WHERE `category_id` = ?";
            }
        };
        __updateAdapterOfSportsCategory = new EntityDeleteOrUpdateAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object value) {
                bind(statement, (SportsCategory) value);
            }

            // Parameters 1 to 8 are the SET values and 9 is the WHERE key. category_id is bound
            // twice, so the key column is rewritten with its own value.
            public void bind(SQLiteStatement statement, SportsCategory value) {
                statement.bindLong(1, value.isLocked() ? 1 : 0);
                statement.bindLong(2, value.getUserLocked());
                if (value.getIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getIcon());
                }
                if (value.getCategory_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.getCategory_id());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value.getTitle());
                }
                statement.bindLong(6, value.getSequence());
                if (value.getParent_id() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value.getParent_id());
                }
                if (value.getIdsString() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value.getIdsString());
                }
                if (value.getCategory_id() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, value.getCategory_id());
                }
            }

            @Override
            public String createQuery() {
                // Rows are matched only by category_id. If no row matches, handle reports 0 rows
                // changed.
                return "UPDATE OR ABORT `SportsCategory` SET `locked` = ?,`userLocked` = ?,`icon` = ?,`category_id` = ?,`title` = ?,`sequence` = ?,`parent_id` = ?,`idsString` = ? WHERE `category_id` = ?";
            }
        };
    }

    /**
     * Public static bridges such as this one let the helper function objects reach the private
     * lambda bodies below.
     */
    public static List queryOpenAll(SQLiteConnection connection) {
        return _lambda$getOpenAll$7(connection);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static List queryAllOrdered(SQLiteConnection connection) {
        return _lambda$getAll2$8(connection);
    }

    public static Integer queryUserLocked(String categoryId, SQLiteConnection connection) {
        return _lambda$getUserLocked$6(categoryId, connection);
    }

    /**
     * The delete body returns null, so callers get no row count from this path.
     */
    public static Object runDelete(SportsCategoryDao_Impl impl, SportsCategory category, SQLiteConnection connection) {
        return impl._lambda$delete$2(category, connection);
    }

    /**
     * Returns the row ids produced by the OR ABORT insert adapter.
     */
    public static List runInsert(SportsCategoryDao_Impl impl, List categories, SQLiteConnection connection) {
        return impl._lambda$insert$1(categories, connection);
    }

    public static Integer runUpdate(SportsCategoryDao_Impl impl, SportsCategory category, SQLiteConnection connection) {
        return impl._lambda$update$3(category, connection);
    }

    /**
     * Returns Unit.INSTANCE once SportsCategoryUpdater.updateSportsCategory has run.
     */
    public static Unit runLock(SportsCategoryDao_Impl impl, SportsCategory category, SQLiteConnection connection) {
        return impl._lambda$lock$5(category, connection);
    }

    public static List queryAll(SQLiteConnection connection) {
        return _lambda$getAll$9(connection);
    }

    public static Unit runUpdateCategories(SportsCategoryDao_Impl impl, List categories, SQLiteConnection connection) {
        return impl._lambda$updateCategory$4(categories, connection);
    }

    /**
     * categoryId comes after locked here and in _lambda$update$10. The public update method takes
     * it first, so the argument order must be kept when wiring calls.
     */
    public static Integer updateFields(String title, String parentId, int sequence, String idsString, String icon, boolean locked, String categoryId, SQLiteConnection _connection) {
        return _lambda$update$10(title, parentId, sequence, idsString, icon, locked, categoryId, _connection);
    }

    public static Object runIgnore(SportsCategoryDao_Impl impl, SportsCategory category, SQLiteConnection connection) {
        return impl._lambda$ignore$0(category, connection);
    }

    /**
     * The number of deleted rows from handle is thrown away, and null stands for the void result.
     */
    private Object _lambda$delete$2(SportsCategory category, SQLiteConnection _connection) {
        __deleteAdapterOfSportsCategory.handle(_connection, category);
        return null;
    }

    /**
     * Reads every row ordered by sequence, lowest first. Rows with equal sequence have no fixed
     * relative order.
     */
    private static List _lambda$getAll$9(SQLiteConnection _connection) {
        final String sql = "select * from SportsCategory order by sequence asc";
        final SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            // Column positions are looked up by name once, before the loop, and each lookup throws
            // if its column is missing from the result.
            final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locked");
            final int _columnIndexOfUserLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userLocked");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
            final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            final int _columnIndexOfIdsString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idsString");
            final List<SportsCategory> _result = new ArrayList<SportsCategory>();
            // Each step moves to the next row, and the loop ends when none remain. An empty table
            // gives an empty list, never null.
            while (_stmt.step()) {
                final SportsCategory _item;
                final String _tmpCategory_id;
                if (_stmt.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
                }
                // The entity is created from category_id, possibly null. Every other column is
                // then set through setters.
                _item = new SportsCategory(_tmpCategory_id);
                final boolean _tmpLocked;
                final int _tmp;
                // The long is narrowed to int and compared with 0, so a stored 0 gives false and 1
                // or 2 gives true.
                _tmp = (int) (_stmt.getLong(_columnIndexOfLocked));
                _tmpLocked = _tmp != 0;
                _item.setLocked(_tmpLocked);
                final int _tmpUserLocked;
                // Narrowing the stored long to int wraps any value outside the int range.
                _tmpUserLocked = (int) (_stmt.getLong(_columnIndexOfUserLocked));
                _item.setUserLocked(_tmpUserLocked);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
                _item.setSequence(_tmpSequence);
                final String _tmpParent_id;
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.getText(_columnIndexOfParentId);
                }
                _item.setParent_id(_tmpParent_id);
                final String _tmpIdsString;
                if (_stmt.isNull(_columnIndexOfIdsString)) {
                    _tmpIdsString = null;
                } else {
                    _tmpIdsString = _stmt.getText(_columnIndexOfIdsString);
                }
                _item.setIdsString(_tmpIdsString);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The statement is closed in finally, so it is released even when a column lookup or
            // the row mapping throws.
            _stmt.close();
        }
    }

    /**
     * Same SQL and row mapping as _lambda$getAll$9. Only the public caller differs: getAll2
     * blocks, while getAll returns a Single.
     */
    private static List _lambda$getAll2$8(SQLiteConnection _connection) {
        final String sql = "select * from SportsCategory order by sequence asc";
        final SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locked");
            final int _columnIndexOfUserLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userLocked");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
            final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            final int _columnIndexOfIdsString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idsString");
            final List<SportsCategory> _result = new ArrayList<SportsCategory>();
            while (_stmt.step()) {
                final SportsCategory _item;
                final String _tmpCategory_id;
                if (_stmt.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
                }
                _item = new SportsCategory(_tmpCategory_id);
                final boolean _tmpLocked;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfLocked));
                _tmpLocked = _tmp != 0;
                _item.setLocked(_tmpLocked);
                final int _tmpUserLocked;
                _tmpUserLocked = (int) (_stmt.getLong(_columnIndexOfUserLocked));
                _item.setUserLocked(_tmpUserLocked);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
                _item.setSequence(_tmpSequence);
                final String _tmpParent_id;
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.getText(_columnIndexOfParentId);
                }
                _item.setParent_id(_tmpParent_id);
                final String _tmpIdsString;
                if (_stmt.isNull(_columnIndexOfIdsString)) {
                    _tmpIdsString = null;
                } else {
                    _tmpIdsString = _stmt.getText(_columnIndexOfIdsString);
                }
                _item.setIdsString(_tmpIdsString);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static List _lambda$getOpenAll$7(SQLiteConnection _connection) {
        // Keeps only rows whose locked column is 0, which the adapters write when isLocked() is
        // false. Rows are ordered by sequence.
        final String sql = "select * from SportsCategory where locked==0 order by sequence asc";
        final SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locked");
            final int _columnIndexOfUserLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userLocked");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
            final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            final int _columnIndexOfIdsString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idsString");
            final List<SportsCategory> _result = new ArrayList<SportsCategory>();
            while (_stmt.step()) {
                final SportsCategory _item;
                final String _tmpCategory_id;
                if (_stmt.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
                }
                _item = new SportsCategory(_tmpCategory_id);
                final boolean _tmpLocked;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfLocked));
                _tmpLocked = _tmp != 0;
                _item.setLocked(_tmpLocked);
                final int _tmpUserLocked;
                _tmpUserLocked = (int) (_stmt.getLong(_columnIndexOfUserLocked));
                _item.setUserLocked(_tmpUserLocked);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
                _item.setSequence(_tmpSequence);
                final String _tmpParent_id;
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.getText(_columnIndexOfParentId);
                }
                _item.setParent_id(_tmpParent_id);
                final String _tmpIdsString;
                if (_stmt.isNull(_columnIndexOfIdsString)) {
                    _tmpIdsString = null;
                } else {
                    _tmpIdsString = _stmt.getText(_columnIndexOfIdsString);
                }
                _item.setIdsString(_tmpIdsString);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the userLocked value of the row with the given category_id.
     */
    private static Integer _lambda$getUserLocked$6(String categoryId, SQLiteConnection _connection) {
        final String sql = "select userLocked from SportsCategory where category_id = ?";
        final SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            // A null id binds NULL. In SQL, "= NULL" never matches, so such a call returns null.
            if (categoryId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, categoryId);
            }
            final Integer _result;
            // Only the first matching row is read. The result is null when there is no row or when
            // the stored value is NULL.
            if (_stmt.step() && !_stmt.isNull(0)) {
                _result = (int) (_stmt.getLong(0));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Conflicting rows are skipped by OR IGNORE, and null is returned because ignore() is void.
     */
    private Object _lambda$ignore$0(SportsCategory category, SQLiteConnection _connection) {
        __insertAdapterOfSportsCategory.insert(_connection, category);
        return null;
    }

    /**
     * Returns one row id per list element, in list order. A constraint conflict throws instead,
     * because the adapter uses OR ABORT.
     */
    private List _lambda$insert$1(List categories, SQLiteConnection _connection) {
        return __insertAdapterOfSportsCategory_1.insertAndReturnIdsList(_connection, categories);
    }

    /**
     * The connection is not used here. The work is delegated to SportsCategoryUpdater with this
     * DAO.
     */
    private Unit _lambda$lock$5(SportsCategory category, SQLiteConnection _connection) {
        SportsCategoryUpdater.updateSportsCategory(this, category);
        return Unit.INSTANCE;
    }

    /**
     * Updates six columns of one row. userLocked is left as stored, unlike the full-entity update
     * adapter.
     */
    private static Integer _lambda$update$10(String title, String parentId,
            int sequence, String idsString, String icon, boolean locked,
            String categoryId, SQLiteConnection _connection) {
        final String sql = "update SportsCategory  set`title`=?,`parent_id` = ?,`sequence`=?,idsString=? , icon = ? , locked = ? where category_id = ? ";
        final SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            if (title == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, title);
            }
            if (parentId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, parentId);
            }
            _stmt.bindLong(3, sequence);
            if (idsString == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindText(4, idsString);
            }
            if (icon == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindText(5, icon);
            }
            final int _tmp;
            // locked is written as 1 or 0, matching the encoding the adapters use and the
            // locked==0 filter relies on.
            _tmp = locked ? 1 : 0;
            _stmt.bindLong(6, _tmp);
            if (categoryId == null) {
                _stmt.bindNull(7);
            } else {
                _stmt.bindText(7, categoryId);
            }
            // One step runs the UPDATE. getTotalChangedRows then reports how many rows it changed,
            // 0 when category_id matched nothing.
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the number of rows the update adapter changed, 0 when no row has the entity's
     * category_id.
     */
    private Integer _lambda$update$3(SportsCategory category, SQLiteConnection _connection) {
        return __updateAdapterOfSportsCategory.handle(_connection, category);
    }

    /**
     * The connection is not used here. Saving the list is delegated to SportsCategoryUpdater with
     * this DAO.
     */
    private Unit _lambda$updateCategory$4(List categories, SQLiteConnection _connection) {
        SportsCategoryUpdater.saveSportsCategories(this, categories);
        return Unit.INSTANCE;
    }

    @Override
    public void delete(final SportsCategory category) {
        // Blocks the calling thread and runs writable inside a transaction, per the false/true
        // flags passed to performBlocking.
        DBUtil.performBlocking(__db, false, true, new SportsCategoryQuery(this, category, 1));
    }

    @Override
    public Single<List<SportsCategory>> getAll() {
        // Nothing runs until the Single is subscribed. The query then runs read-only and without a
        // transaction.
        return RxRoom.createSingle(__db, true, false, SportsCategoryDao_Impl::queryAll);
    }

    @Override
    public List<SportsCategory> getAll2() {
        // Blocks the caller while the read-only query runs. The raw list from queryAllOrdered is
        // cast unchecked to List<SportsCategory>.
        return (List<SportsCategory>) DBUtil.performBlocking(__db, true, false, SportsCategoryDao_Impl::queryAllOrdered);
    }

    @Override
    public List<SportsCategory> getOpenAll() {
        // Blocking read-only call that returns only rows with locked 0.
        return (List<SportsCategory>) DBUtil.performBlocking(__db, true, false, SportsCategoryDao_Impl::queryOpenAll);
    }

    @Override
    public Integer getUserLocked(final String categoryId) {
        // Returns null when no row has this category_id or when its userLocked is NULL.
        return (Integer) DBUtil.performBlocking(__db, true, false, new StringKeyQuery(categoryId, 13));
    }

    @Override
    public void ignore(final SportsCategory category) {
        // Writable, transactional, blocking call for the OR IGNORE insert of a single category.
        DBUtil.performBlocking(__db, false, true, new SportsCategoryQuery(this, category, 0));
    }

    @Override
    public List<Long> insert(final List<SportsCategory> categories) {
        // Returns the new row ids. A conflict with an existing row throws.
        return (List<Long>) DBUtil.performBlocking(__db, false, true, new SportsCategoryListQuery(this, categories, 1));
    }

    @Override
    public void lock(final SportsCategory category) {
        // Runs in a writable transaction, so the work SportsCategoryUpdater does through this DAO
        // shares that transaction's connection.
        DBUtil.performBlocking(__db, false, true, new SportsCategoryQuery(this, category, 2));
    }

    @Override
    public int update(final SportsCategory category) {
        // Unboxes the row count. That count is 0 when no row matched category_id.
        return (Integer) DBUtil.performBlocking(__db, false, true, new SportsCategoryQuery(this, category, 3));
    }

    @Override
    public void updateCategory(final List<SportsCategory> categories) {
        // Writable transaction that hands the whole list to
        // SportsCategoryUpdater.saveSportsCategories.
        DBUtil.performBlocking(__db, false, true, new SportsCategoryListQuery(this, categories, 0));
    }

    @Override
    public int update(String categoryId, String title, String parentId, int sequence, String idsString, String icon, boolean locked) {
        // Arguments are passed in a different order, with categoryId moved after locked, to match
        // _lambda$update$10. The result is the number of changed rows.
        return (Integer) DBUtil.performBlocking(__db, false, true,
                new LiveCategoryUpdateTransaction(title, parentId, sequence, idsString, icon, locked, categoryId, 2));
    }
}
