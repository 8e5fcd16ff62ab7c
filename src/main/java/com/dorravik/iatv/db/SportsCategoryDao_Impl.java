package com.dorravik.iatv.db;

import androidx.room.RoomDatabase;
import androidx.room.n0_2;

import com.dorravik.iatv.bean.SportsCategory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for SportsCategory rows. Every public method hands one task to a runner on __db. Reads
 * pass (true, false) and writes pass (false, true); keep that pairing when adding methods.
 */
public final class SportsCategoryDao_Impl implements SportsCategoryDao {

    private final RoomDatabase __db;

    private final androidx.room.d_2 __deleteAdapterOfSportsCategory;

    /**
     * Used by ignore(). Its SQL is INSERT OR IGNORE, so a row that conflicts with a constraint is
     * skipped and the existing row stays as it was.
     */
    private final androidx.room.e_2 __insertAdapterOfSportsCategory;

    /**
     * Used by insert(). Its SQL is INSERT OR ABORT, so a conflicting row raises an error instead
     * of being skipped.
     */
    private final androidx.room.e_2 __insertAdapterOfSportsCategory_1;

    private final androidx.room.d_2 __updateAdapterOfSportsCategory;

    public SportsCategoryDao_Impl(final RoomDatabase database) {
        __db = database;
        __insertAdapterOfSportsCategory = new androidx.room.e_2() {
            @Override
            public void bind(B0.c_2 statement, Object value) {
                // Passing anything other than a SportsCategory through this overload throws
                // ClassCastException.
                bind(statement, (SportsCategory) value);
            }

            public void bind(B0.c_2 statement, SportsCategory value) {
                // Placeholder positions follow the column list in createQuery: 1 locked, 2
                // userLocked, 3 icon, 4 category_id, 5 title, 6 sequence, 7 parent_id, 8
                // idsString. Reordering either side silently swaps columns.
                statement.e(1, value.isLocked() ? 1 : 0);
                // userLocked is an int and is stored unchanged, unlike locked, which is reduced to
                // 1 or 0.
                statement.e(2, value.getUserLocked());
                if (value.getIcon() == null) {
                    statement.b(3);
                } else {
                    statement.y(3, value.getIcon());
                }
                if (value.getCategory_id() == null) {
                    statement.b(4);
                } else {
                    statement.y(4, value.getCategory_id());
                }
                if (value.getTitle() == null) {
                    statement.b(5);
                } else {
                    statement.y(5, value.getTitle());
                }
                // sequence is a primitive, so it has no null branch. The read queries order by it.
                statement.e(6, value.getSequence());
                if (value.getParent_id() == null) {
                    statement.b(7);
                } else {
                    statement.y(7, value.getParent_id());
                }
                if (value.getIdsString() == null) {
                    statement.b(8);
                } else {
                    statement.y(8, value.getIdsString());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `SportsCategory` (`locked`,`userLocked`,`icon`,`category_id`,`title`,`sequence`,`parent_id`,`idsString`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        __insertAdapterOfSportsCategory_1 = new androidx.room.e_2() {
            @Override
            public void bind(B0.c_2 statement, Object value) {
                bind(statement, (SportsCategory) value);
            }

            public void bind(B0.c_2 statement, SportsCategory value) {
                statement.e(1, value.isLocked() ? 1 : 0);
                statement.e(2, value.getUserLocked());
                if (value.getIcon() == null) {
                    statement.b(3);
                } else {
                    statement.y(3, value.getIcon());
                }
                if (value.getCategory_id() == null) {
                    statement.b(4);
                } else {
                    statement.y(4, value.getCategory_id());
                }
                if (value.getTitle() == null) {
                    statement.b(5);
                } else {
                    statement.y(5, value.getTitle());
                }
                statement.e(6, value.getSequence());
                if (value.getParent_id() == null) {
                    statement.b(7);
                } else {
                    statement.y(7, value.getParent_id());
                }
                if (value.getIdsString() == null) {
                    statement.b(8);
                } else {
                    statement.y(8, value.getIdsString());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `SportsCategory` (`locked`,`userLocked`,`icon`,`category_id`,`title`,`sequence`,`parent_id`,`idsString`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        __deleteAdapterOfSportsCategory = new androidx.room.d_2() {
            @Override
            public void bind(B0.c_2 statement, Object value) {
                bind(statement, (SportsCategory) value);
            }

            public void bind(B0.c_2 statement, SportsCategory value) {
                // A null category_id matches nothing, because `category_id = NULL` is never true
                // in SQL, so the delete removes no row.
                if (value.getCategory_id() == null) {
                    statement.b(1);
                } else {
                    statement.y(1, value.getCategory_id());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `SportsCategory` WHERE `category_id` = ?";
            }
        };
        __updateAdapterOfSportsCategory = new androidx.room.d_2() {
            @Override
            public void bind(B0.c_2 statement, Object value) {
                bind(statement, (SportsCategory) value);
            }

            public void bind(B0.c_2 statement, SportsCategory value) {
                // Positions 1 to 8 are the SET values and position 9 is the WHERE key.
                statement.e(1, value.isLocked() ? 1 : 0);
                statement.e(2, value.getUserLocked());
                if (value.getIcon() == null) {
                    statement.b(3);
                } else {
                    statement.y(3, value.getIcon());
                }
                // category_id is written back with its own value, so the row keeps its key.
                if (value.getCategory_id() == null) {
                    statement.b(4);
                } else {
                    statement.y(4, value.getCategory_id());
                }
                if (value.getTitle() == null) {
                    statement.b(5);
                } else {
                    statement.y(5, value.getTitle());
                }
                statement.e(6, value.getSequence());
                if (value.getParent_id() == null) {
                    statement.b(7);
                } else {
                    statement.y(7, value.getParent_id());
                }
                if (value.getIdsString() == null) {
                    statement.b(8);
                } else {
                    statement.y(8, value.getIdsString());
                }
                // The WHERE key is the same category_id as position 4. A null key updates no row.
                if (value.getCategory_id() == null) {
                    statement.b(9);
                } else {
                    statement.y(9, value.getCategory_id());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `SportsCategory` SET `locked` = ?,`userLocked` = ?,`icon` = ?,`category_id` = ?,`title` = ?,`sequence` = ?,`parent_id` = ?,`idsString` = ? WHERE `category_id` = ?";
            }
        };
    }

    /**
     * These static entry points forward to the private bodies below. The ones that need an adapter
     * also take the DAO instance.
     */
    public static List queryOpenAll(B0.a_2 connection) {
        return _lambda$getOpenAll$7(connection);
    }

    /**
     * No type converters are needed because every column is a primitive or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static List queryAllOrdered(B0.a_2 connection) {
        return _lambda$getAll2$8(connection);
    }

    public static Integer queryUserLocked(String categoryId, B0.a_2 connection) {
        return _lambda$getUserLocked$6(categoryId, connection);
    }

    public static Object runDelete(SportsCategoryDao_Impl impl, SportsCategory category, B0.a_2 connection) {
        return impl._lambda$delete$2(category, connection);
    }

    public static List runInsert(SportsCategoryDao_Impl impl, List categories, B0.a_2 connection) {
        return impl._lambda$insert$1(categories, connection);
    }

    public static Integer runUpdate(SportsCategoryDao_Impl impl, SportsCategory category, B0.a_2 connection) {
        return impl._lambda$update$3(category, connection);
    }

    public static l3.l_2 runLock(SportsCategoryDao_Impl impl, SportsCategory category, B0.a_2 connection) {
        return impl._lambda$lock$5(category, connection);
    }

    public static List queryAll(B0.a_2 connection) {
        return _lambda$getAll$9(connection);
    }

    public static l3.l_2 runUpdateCategories(SportsCategoryDao_Impl impl, List categories, B0.a_2 connection) {
        return impl._lambda$updateCategory$4(categories, connection);
    }

    /**
     * categoryId comes last here but first in the public update overload; keep the call sites in
     * this order.
     */
    public static Integer updateFields(String title, String parentId, int sequence, String idsString, String icon, boolean locked, String categoryId, B0.a_2 _connection) {
        return _lambda$update$10(title, parentId, sequence, idsString, icon, locked, categoryId, _connection);
    }

    public static Object runIgnore(SportsCategoryDao_Impl impl, SportsCategory category, B0.a_2 connection) {
        return impl._lambda$ignore$0(category, connection);
    }

    /**
     * No row count is returned, so a delete that matched nothing looks the same as one that did.
     */
    private Object _lambda$delete$2(SportsCategory category, B0.a_2 _connection) {
        __deleteAdapterOfSportsCategory.handle(_connection, category);
        return null;
    }

    private static List _lambda$getAll$9(B0.a_2 _connection) {
        // Rows are ordered by sequence ascending. SQL leaves the order of rows with equal sequence
        // unspecified.
        final String sql = "select * from SportsCategory order by sequence asc";
        final B0.c_2 _stmt = _connection.M(sql);
        try {
            final int _columnIndexOfLocked = com.bumptech.glide.c_2.y(_stmt, "locked");
            final int _columnIndexOfUserLocked = com.bumptech.glide.c_2.y(_stmt, "userLocked");
            final int _columnIndexOfIcon = com.bumptech.glide.c_2.y(_stmt, "icon");
            final int _columnIndexOfCategoryId = com.bumptech.glide.c_2.y(_stmt, "category_id");
            final int _columnIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
            final int _columnIndexOfSequence = com.bumptech.glide.c_2.y(_stmt, "sequence");
            final int _columnIndexOfParentId = com.bumptech.glide.c_2.y(_stmt, "parent_id");
            final int _columnIndexOfIdsString = com.bumptech.glide.c_2.y(_stmt, "idsString");
            final List<SportsCategory> _result = new ArrayList<SportsCategory>();
            while (_stmt.J()) {
                final SportsCategory _item;
                final String _tmpCategory_id;
                if (_stmt.H(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.j(_columnIndexOfCategoryId);
                }
                // category_id is passed to the constructor and every other field is set afterward,
                // so a row with a NULL id still yields an item.
                _item = new SportsCategory(_tmpCategory_id);
                final boolean _tmpLocked;
                final int _tmp;
                _tmp = (int) (_stmt.w(_columnIndexOfLocked));
                // Any nonzero stored value reads as locked: 0 gives false, while 1 or 2 give true.
                _tmpLocked = _tmp != 0;
                _item.setLocked(_tmpLocked);
                final int _tmpUserLocked;
                _tmpUserLocked = (int) (_stmt.w(_columnIndexOfUserLocked));
                _item.setUserLocked(_tmpUserLocked);
                final String _tmpIcon;
                if (_stmt.H(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.j(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpTitle;
                if (_stmt.H(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.j(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.w(_columnIndexOfSequence));
                _item.setSequence(_tmpSequence);
                final String _tmpParent_id;
                if (_stmt.H(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.j(_columnIndexOfParentId);
                }
                _item.setParent_id(_tmpParent_id);
                final String _tmpIdsString;
                if (_stmt.H(_columnIndexOfIdsString)) {
                    _tmpIdsString = null;
                } else {
                    _tmpIdsString = _stmt.j(_columnIndexOfIdsString);
                }
                _item.setIdsString(_tmpIdsString);
                _result.add(_item);
            }
            // An empty table gives an empty list, never null.
            return _result;
        } finally {
            // The statement is closed even if reading a row throws.
            _stmt.close();
        }
    }

    /**
     * Same SQL and mapping as getAll. Only the public methods differ: getAll wraps the result in a
     * Single, while getAll2 returns the list directly.
     */
    private static List _lambda$getAll2$8(B0.a_2 _connection) {
        final String sql = "select * from SportsCategory order by sequence asc";
        final B0.c_2 _stmt = _connection.M(sql);
        try {
            final int _columnIndexOfLocked = com.bumptech.glide.c_2.y(_stmt, "locked");
            final int _columnIndexOfUserLocked = com.bumptech.glide.c_2.y(_stmt, "userLocked");
            final int _columnIndexOfIcon = com.bumptech.glide.c_2.y(_stmt, "icon");
            final int _columnIndexOfCategoryId = com.bumptech.glide.c_2.y(_stmt, "category_id");
            final int _columnIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
            final int _columnIndexOfSequence = com.bumptech.glide.c_2.y(_stmt, "sequence");
            final int _columnIndexOfParentId = com.bumptech.glide.c_2.y(_stmt, "parent_id");
            final int _columnIndexOfIdsString = com.bumptech.glide.c_2.y(_stmt, "idsString");
            final List<SportsCategory> _result = new ArrayList<SportsCategory>();
            while (_stmt.J()) {
                final SportsCategory _item;
                final String _tmpCategory_id;
                if (_stmt.H(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.j(_columnIndexOfCategoryId);
                }
                _item = new SportsCategory(_tmpCategory_id);
                final boolean _tmpLocked;
                final int _tmp;
                _tmp = (int) (_stmt.w(_columnIndexOfLocked));
                _tmpLocked = _tmp != 0;
                _item.setLocked(_tmpLocked);
                final int _tmpUserLocked;
                _tmpUserLocked = (int) (_stmt.w(_columnIndexOfUserLocked));
                _item.setUserLocked(_tmpUserLocked);
                final String _tmpIcon;
                if (_stmt.H(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.j(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpTitle;
                if (_stmt.H(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.j(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.w(_columnIndexOfSequence));
                _item.setSequence(_tmpSequence);
                final String _tmpParent_id;
                if (_stmt.H(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.j(_columnIndexOfParentId);
                }
                _item.setParent_id(_tmpParent_id);
                final String _tmpIdsString;
                if (_stmt.H(_columnIndexOfIdsString)) {
                    _tmpIdsString = null;
                } else {
                    _tmpIdsString = _stmt.j(_columnIndexOfIdsString);
                }
                _item.setIdsString(_tmpIdsString);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static List _lambda$getOpenAll$7(B0.a_2 _connection) {
        // Only the locked column filters rows. A row with a nonzero userLocked but locked 0 is
        // still returned.
        final String sql = "select * from SportsCategory where locked==0 order by sequence asc";
        final B0.c_2 _stmt = _connection.M(sql);
        try {
            final int _columnIndexOfLocked = com.bumptech.glide.c_2.y(_stmt, "locked");
            final int _columnIndexOfUserLocked = com.bumptech.glide.c_2.y(_stmt, "userLocked");
            final int _columnIndexOfIcon = com.bumptech.glide.c_2.y(_stmt, "icon");
            final int _columnIndexOfCategoryId = com.bumptech.glide.c_2.y(_stmt, "category_id");
            final int _columnIndexOfTitle = com.bumptech.glide.c_2.y(_stmt, "title");
            final int _columnIndexOfSequence = com.bumptech.glide.c_2.y(_stmt, "sequence");
            final int _columnIndexOfParentId = com.bumptech.glide.c_2.y(_stmt, "parent_id");
            final int _columnIndexOfIdsString = com.bumptech.glide.c_2.y(_stmt, "idsString");
            final List<SportsCategory> _result = new ArrayList<SportsCategory>();
            while (_stmt.J()) {
                final SportsCategory _item;
                final String _tmpCategory_id;
                if (_stmt.H(_columnIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _stmt.j(_columnIndexOfCategoryId);
                }
                _item = new SportsCategory(_tmpCategory_id);
                final boolean _tmpLocked;
                final int _tmp;
                _tmp = (int) (_stmt.w(_columnIndexOfLocked));
                _tmpLocked = _tmp != 0;
                _item.setLocked(_tmpLocked);
                final int _tmpUserLocked;
                _tmpUserLocked = (int) (_stmt.w(_columnIndexOfUserLocked));
                _item.setUserLocked(_tmpUserLocked);
                final String _tmpIcon;
                if (_stmt.H(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.j(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpTitle;
                if (_stmt.H(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.j(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final int _tmpSequence;
                _tmpSequence = (int) (_stmt.w(_columnIndexOfSequence));
                _item.setSequence(_tmpSequence);
                final String _tmpParent_id;
                if (_stmt.H(_columnIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _stmt.j(_columnIndexOfParentId);
                }
                _item.setParent_id(_tmpParent_id);
                final String _tmpIdsString;
                if (_stmt.H(_columnIndexOfIdsString)) {
                    _tmpIdsString = null;
                } else {
                    _tmpIdsString = _stmt.j(_columnIndexOfIdsString);
                }
                _item.setIdsString(_tmpIdsString);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static Integer _lambda$getUserLocked$6(String categoryId, B0.a_2 _connection) {
        final String sql = "select userLocked from SportsCategory where category_id = ?";
        final B0.c_2 _stmt = _connection.M(sql);
        try {
            // A null categoryId matches no row, so the result is null.
            if (categoryId == null) {
                _stmt.b(1);
            } else {
                _stmt.y(1, categoryId);
            }
            final Integer _result;
            // Only the first matching row is used. The else branch yields null, so callers must
            // treat null separately from a stored 0.
            if (_stmt.J() && !_stmt.H(0)) {
                _result = (int) (_stmt.w(0));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private Object _lambda$ignore$0(SportsCategory category, B0.a_2 _connection) {
        // ignore() reports neither the new id nor whether the row was skipped.
        __insertAdapterOfSportsCategory.insert(_connection, category);
        return null;
    }

    private List _lambda$insert$1(List categories, B0.a_2 _connection) {
        // One id comes back per input item. A conflict aborts the insert instead of skipping the
        // row.
        return __insertAdapterOfSportsCategory_1.insertAndReturnIdsList(_connection, categories);
    }

    private l3.l_2 _lambda$lock$5(SportsCategory category, B0.a_2 _connection) {
        SportsCategoryDaoDefaults.lock(this, category);
        return l3.l_2.a;
    }

    private static Integer _lambda$update$10(String title, String parentId,
            int sequence, String idsString, String icon, boolean locked,
            String categoryId, B0.a_2 _connection) {
        // Only six columns change. userLocked and category_id are left as they are, unlike the
        // adapter-based update, which rewrites all eight.
        final String sql = "update SportsCategory  set`title`=?,`parent_id` = ?,`sequence`=?,idsString=? , icon = ? , locked = ? where category_id = ? ";
        final B0.c_2 _stmt = _connection.M(sql);
        try {
            if (title == null) {
                _stmt.b(1);
            } else {
                _stmt.y(1, title);
            }
            if (parentId == null) {
                _stmt.b(2);
            } else {
                _stmt.y(2, parentId);
            }
            _stmt.e(3, sequence);
            if (idsString == null) {
                _stmt.b(4);
            } else {
                _stmt.y(4, idsString);
            }
            if (icon == null) {
                _stmt.b(5);
            } else {
                _stmt.y(5, icon);
            }
            final int _tmp;
            // locked is stored as 1 or 0, the same encoding the adapters use.
            _tmp = locked ? 1 : 0;
            _stmt.e(6, _tmp);
            if (categoryId == null) {
                _stmt.b(7);
            } else {
                _stmt.y(7, categoryId);
            }
            _stmt.J();
            return androidx.room.T_2.O(_connection);
        } finally {
            _stmt.close();
        }
    }

    private Integer _lambda$update$3(SportsCategory category, B0.a_2 _connection) {
        return __updateAdapterOfSportsCategory.handle(_connection, category);
    }

    private l3.l_2 _lambda$updateCategory$4(List categories, B0.a_2 _connection) {
        SportsCategoryDaoDefaults.updateCategory(this, categories);
        return l3.l_2.a;
    }

    @Override
    public void delete(final SportsCategory category) {
        android.support.v4.media.session.g_2.R(__db, false, true, new SportsCategoryTask(this, category, 1));
    }

    @Override
    public Single<List<SportsCategory>> getAll() {
        // Runs the same query as getAll2 but returns it as an RxJava Single instead of a list.
        return android.support.v4.media.session.g_2.i(__db, true, false, new n0_2(23));
    }

    @Override
    public List<SportsCategory> getAll2() {
        return (List<SportsCategory>) android.support.v4.media.session.g_2.R(__db, true, false, new n0_2(24));
    }

    @Override
    public List<SportsCategory> getOpenAll() {
        return (List<SportsCategory>) android.support.v4.media.session.g_2.R(__db, true, false, new n0_2(25));
    }

    @Override
    public Integer getUserLocked(final String categoryId) {
        // May return null; see the query body for when.
        return (Integer) android.support.v4.media.session.g_2.R(__db, true, false, new StringArgTask(categoryId, 13));
    }

    @Override
    public void ignore(final SportsCategory category) {
        android.support.v4.media.session.g_2.R(__db, false, true, new SportsCategoryTask(this, category, 0));
    }

    @Override
    public List<Long> insert(final List<SportsCategory> categories) {
        // Unlike ignore(), a conflicting row raises an error here.
        return (List<Long>) android.support.v4.media.session.g_2.R(__db, false, true, new SportsCategoryListTask(this, categories, 1));
    }

    @Override
    public void lock(final SportsCategory category) {
        android.support.v4.media.session.g_2.R(__db, false, true, new SportsCategoryTask(this, category, 2));
    }

    /**
     * Matches the row by category_id and rewrites all eight columns.
     */
    @Override
    public int update(final SportsCategory category) {
        return (Integer) android.support.v4.media.session.g_2.R(__db, false, true, new SportsCategoryTask(this, category, 3));
    }

    @Override
    public void updateCategory(final List<SportsCategory> categories) {
        android.support.v4.media.session.g_2.R(__db, false, true, new SportsCategoryListTask(this, categories, 0));
    }

    @Override
    public int update(String categoryId, String title, String parentId, int sequence, String idsString, String icon, boolean locked) {
        // categoryId moves from the first parameter to the last task argument, the order
        // updateFields expects.
        return (Integer) android.support.v4.media.session.g_2.R(__db, false, true,
                new FieldsUpdateTask(title, parentId, sequence, idsString, icon, locked, categoryId, 2));
    }
}
