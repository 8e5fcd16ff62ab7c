/*
 * Maps LiveCategory and LiveHotCategory objects to and from the livecategory and livehotcategory
 * tables of a Room database. The public interface methods wrap each piece of work in
 * DBUtil.performBlocking, which runs it on a connection; the two Single reads use
 * RxRoom.createSingle instead. Writes are passed as transaction task objects, and reads are passed
 * as method references to the static entry points. Those entry points forward to private row
 * routines. Each routine either prepares SQL on the given connection, binds, steps and closes the
 * statement, or hands the entity to one of the six adapters built in the constructor. Every list
 * read maps rows to objects by column name and orders them by sequence.
 */
package com.dorravik.iatv.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveHotCategory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

/**
 * The fields are final and set only in the constructor. The task objects receive this instance and
 * reach the private row routines through the static run methods, which take it as their first
 * argument.
 */
public final class LiveCategoryDao_Impl implements LiveCategoryDao {
  /**
   * Database that performBlocking and createSingle run every public method's work against.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a LiveCategory with OR IGNORE, so a row that violates a constraint is skipped without
   * raising an error; ignoreRow uses it.
   */
  private final EntityInsertAdapter<LiveCategory> __insertAdapterOfLiveCategory;

  /**
   * Inserts a LiveHotCategory with OR REPLACE, so a row clashing on a unique constraint replaces
   * the stored row instead of failing.
   */
  private final EntityInsertAdapter<LiveHotCategory> __insertAdapterOfLiveHotCategory;

  /**
   * Second LiveCategory inserter, with OR ABORT, so a conflicting row raises an error; insertRows
   * uses it to return the new row ids.
   */
  private final EntityInsertAdapter<LiveCategory> __insertAdapterOfLiveCategory_1;

  /**
   * Deletes LiveCategory rows by category_id alone; no other field of the entity is read.
   */
  private final EntityDeleteOrUpdateAdapter<LiveCategory> __deleteAdapterOfLiveCategory;

  /**
   * Deletes LiveHotCategory rows by category_id alone, like the LiveCategory delete adapter.
   */
  private final EntityDeleteOrUpdateAdapter<LiveHotCategory> __deleteAdapterOfLiveHotCategory;

  /**
   * Rewrites all eight columns of the LiveCategory row found by the entity's category_id.
   */
  private final EntityDeleteOrUpdateAdapter<LiveCategory> __updateAdapterOfLiveCategory;

  public LiveCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveCategory = new EntityInsertAdapter<LiveCategory>() {
      @Override
      public void bind(SQLiteStatement st, LiveCategory value) {
        // Binds the eight columns in the order of the INSERT column list. The boolean becomes 1 or
        // 0, and each nullable text getter is bound as SQL NULL when it returns null.
        st.bindLong(1, value.isLocked() ? 1 : 0);
        st.bindLong(2, value.getUserLocked());
        if (value.getIcon() == null) {
          st.bindNull(3);
        } else {
          st.bindText(3, value.getIcon());
        }
        if (value.getCategory_id() == null) {
          st.bindNull(4);
        } else {
          st.bindText(4, value.getCategory_id());
        }
        if (value.getTitle() == null) {
          st.bindNull(5);
        } else {
          st.bindText(5, value.getTitle());
        }
        st.bindLong(6, value.getSequence());
        if (value.getParent_id() == null) {
          st.bindNull(7);
        } else {
          st.bindText(7, value.getParent_id());
        }
        if (value.getIdsString() == null) {
          st.bindNull(8);
        } else {
          st.bindText(8, value.getIdsString());
        }
      }

      @Override
      public String createQuery() {
        // The eight placeholders take positions 1 to 8 from bind above, so the column list and the
        // bind order must change together.
        return "INSERT OR IGNORE INTO `LiveCategory` (`locked`,`userLocked`,`icon`,`category_id`,`title`,`sequence`,`parent_id`,`idsString`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfLiveHotCategory = new EntityInsertAdapter<LiveHotCategory>() {
      @Override
      public void bind(SQLiteStatement st, LiveHotCategory value) {
        // Same binding order as the LiveCategory inserter, read from the LiveHotCategory getters.
        st.bindLong(1, value.isLocked() ? 1 : 0);
        st.bindLong(2, value.getUserLocked());
        if (value.getIcon() == null) {
          st.bindNull(3);
        } else {
          st.bindText(3, value.getIcon());
        }
        if (value.getCategory_id() == null) {
          st.bindNull(4);
        } else {
          st.bindText(4, value.getCategory_id());
        }
        if (value.getTitle() == null) {
          st.bindNull(5);
        } else {
          st.bindText(5, value.getTitle());
        }
        st.bindLong(6, value.getSequence());
        if (value.getParent_id() == null) {
          st.bindNull(7);
        } else {
          st.bindText(7, value.getParent_id());
        }
        if (value.getIdsString() == null) {
          st.bindNull(8);
        } else {
          st.bindText(8, value.getIdsString());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE deletes any row conflicting on a unique constraint before inserting, so
        // re-inserting a hot category overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `LiveHotCategory` (`locked`,`userLocked`,`icon`,`category_id`,`title`,`sequence`,`parent_id`,`idsString`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfLiveCategory_1 = new EntityInsertAdapter<LiveCategory>() {
      @Override
      public void bind(SQLiteStatement st, LiveCategory value) {
        // Binds exactly as the OR IGNORE inserter does; only the conflict clause in the query
        // differs.
        st.bindLong(1, value.isLocked() ? 1 : 0);
        st.bindLong(2, value.getUserLocked());
        if (value.getIcon() == null) {
          st.bindNull(3);
        } else {
          st.bindText(3, value.getIcon());
        }
        if (value.getCategory_id() == null) {
          st.bindNull(4);
        } else {
          st.bindText(4, value.getCategory_id());
        }
        if (value.getTitle() == null) {
          st.bindNull(5);
        } else {
          st.bindText(5, value.getTitle());
        }
        st.bindLong(6, value.getSequence());
        if (value.getParent_id() == null) {
          st.bindNull(7);
        } else {
          st.bindText(7, value.getParent_id());
        }
        if (value.getIdsString() == null) {
          st.bindNull(8);
        } else {
          st.bindText(8, value.getIdsString());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT undoes this statement and throws on a conflict, and the exception leaves the
        // surrounding transaction.
        return "INSERT OR ABORT INTO `LiveCategory` (`locked`,`userLocked`,`icon`,`category_id`,`title`,`sequence`,`parent_id`,`idsString`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfLiveCategory = new EntityDeleteOrUpdateAdapter<LiveCategory>() {
      @Override
      public void bind(SQLiteStatement st, LiveCategory value) {
        // A null category_id binds NULL, and because NULL = NULL is never true in SQL, the delete
        // then removes no row.
        if (value.getCategory_id() == null) {
          st.bindNull(1);
        } else {
          st.bindText(1, value.getCategory_id());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `LiveCategory` WHERE `category_id` = ?";
      }
    };
    this.__deleteAdapterOfLiveHotCategory = new EntityDeleteOrUpdateAdapter<LiveHotCategory>() {
      @Override
      public void bind(SQLiteStatement st, LiveHotCategory value) {
        // Same null rule as the LiveCategory delete: a null id matches nothing.
        if (value.getCategory_id() == null) {
          st.bindNull(1);
        } else {
          st.bindText(1, value.getCategory_id());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `LiveHotCategory` WHERE `category_id` = ?";
      }
    };
    this.__updateAdapterOfLiveCategory = new EntityDeleteOrUpdateAdapter<LiveCategory>() {
      @Override
      public void bind(SQLiteStatement st, LiveCategory value) {
        // Positions 1 to 8 fill the SET list and position 9 feeds the WHERE clause. The row is
        // therefore found and rewritten with the same id.
        st.bindLong(1, value.isLocked() ? 1 : 0);
        st.bindLong(2, value.getUserLocked());
        if (value.getIcon() == null) {
          st.bindNull(3);
        } else {
          st.bindText(3, value.getIcon());
        }
        if (value.getCategory_id() == null) {
          st.bindNull(4);
        } else {
          st.bindText(4, value.getCategory_id());
        }
        if (value.getTitle() == null) {
          st.bindNull(5);
        } else {
          st.bindText(5, value.getTitle());
        }
        st.bindLong(6, value.getSequence());
        if (value.getParent_id() == null) {
          st.bindNull(7);
        } else {
          st.bindText(7, value.getParent_id());
        }
        if (value.getIdsString() == null) {
          st.bindNull(8);
        } else {
          st.bindText(8, value.getIdsString());
        }
        // Second binding of category_id, used as the WHERE key. A null id updates no row, so
        // handle reports 0.
        if (value.getCategory_id() == null) {
          st.bindNull(9);
        } else {
          st.bindText(9, value.getCategory_id());
        }
      }

      @Override
      public String createQuery() {
        // UPDATE OR ABORT: if the new values break a constraint, the statement is rolled back and
        // an error is thrown.
        return "UPDATE OR ABORT `LiveCategory` SET `locked` = ?,`userLocked` = ?,`icon` = ?,`category_id` = ?,`title` = ?,`sequence` = ?,`parent_id` = ?,`idsString` = ? WHERE `category_id` = ?";
      }
    };
  }

  // Static entry points invoked by the transaction task classes.
  public static List queryAll(SQLiteConnection db) {
    return LiveCategoryDao_Impl.queryAllRows(db);
  }

  /**
   * Runs the same SQL as queryAll. The two row routines decode the locked flag differently but
   * give the same boolean for every stored value.
   */
  public static List queryAll2(SQLiteConnection db) {
    return LiveCategoryDao_Impl.queryAll2Rows(db);
  }

  public static List queryHotCategory(SQLiteConnection db) {
    return LiveCategoryDao_Impl.queryHotCategoryRows(db);
  }

  /**
   * Returns null when no row has this id, when the id is null, or when the stored userLocked is
   * NULL.
   */
  public static Integer queryUserLocked(String cid, SQLiteConnection db) {
    return LiveCategoryDao_Impl.queryUserLockedRows(cid, db);
  }

  public static List queryOpenAll(SQLiteConnection db) {
    return LiveCategoryDao_Impl.queryOpenAllRows(db);
  }

  /**
   * Returns the row ids of the inserted list, one per element in list order.
   */
  public static List insertAndReturnIds(LiveCategoryDao_Impl impl, List list, SQLiteConnection db) {
    return impl.insertRows(list, db);
  }

  /**
   * Returns the count of rows the update adapter changed, 0 when no row has the entity's
   * category_id.
   */
  public static Integer runUpdateRow(LiveCategoryDao_Impl impl, LiveCategory category, SQLiteConnection db) {
    return impl.updateRow(category, db);
  }

  /**
   * Returns null; callers get no value from the insert and delete runs.
   */
  public static Object runInsertHot(LiveCategoryDao_Impl impl, LiveHotCategory category, SQLiteConnection db) {
    return impl.insertHotRow(category, db);
  }

  /**
   * Returns Unit after the hot list has been handed on, so the task has a non-null result.
   */
  public static Unit runUpdateHotCategory(LiveCategoryDao_Impl impl, List list, SQLiteConnection db) {
    return impl.updateHotCategoryRows(list, db);
  }

  public static Object runIgnore(LiveCategoryDao_Impl impl, LiveCategory category, SQLiteConnection db) {
    return impl.ignoreRow(category, db);
  }

  public static Unit runLock(LiveCategoryDao_Impl impl, LiveCategory category, SQLiteConnection db) {
    return impl.lockRow(category, db);
  }

  /**
   * categoryId arrives last, matching the WHERE placeholder at position 7 of the UPDATE.
   */
  public static Integer runUpdateHotRow(String title, String parentId, int sequence, String idsString, String icon,
      boolean locked, String categoryId, SQLiteConnection db) {
    return updateHotRows(title, parentId, sequence, idsString, icon, locked, categoryId, db);
  }

  public static Object runDelete(LiveCategoryDao_Impl impl, LiveCategory category, SQLiteConnection db) {
    return impl.deleteRow(category, db);
  }

  public static Object runDeleteHot(LiveCategoryDao_Impl impl, LiveHotCategory category, SQLiteConnection db) {
    return impl.deleteHotRow(category, db);
  }

  /**
   * Same argument order as runUpdateHotRow, but it targets the livecategory table.
   */
  public static Integer runUpdateLiveCategory(String title, String parentId, int sequence, String idsString,
      String icon, boolean locked, String categoryId, SQLiteConnection db) {
    return updateLiveCategoryRows(title, parentId, sequence, idsString, icon, locked, categoryId, db);
  }

  public static Unit runUpdateCategory(LiveCategoryDao_Impl impl, List list, SQLiteConnection db) {
    return impl.updateCategoryRows(list, db);
  }

  /**
   * No type converters are needed, because every column is either text or an integer read
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs select * ordered by sequence ascending on the given connection and builds one
   * LiveCategory per row. An empty table yields an empty list, never null.
   */
  private static List queryAllRows(SQLiteConnection connection) {

    SQLiteConnection db = connection;
    String _sql = "select * from livecategory order by sequence asc";
    SQLiteStatement _statement = db.prepare(_sql);

    ArrayList _result;
      try {
         // Columns are looked up by name, so the table's column order does not matter.
         // getColumnIndexOrThrow throws if a column is absent from the result.
         int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "locked");
         int _columnIndexOfUserLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userLocked");
         int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "icon");
         int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "category_id");
         int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "title");
         int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "sequence");
         int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "parent_id");
         int _columnIndexOfIdsString = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "idsString");
         _result = new ArrayList<>();

         while(_statement.step()) {
            String _tmp;
            // category_id goes into the constructor; every other field is set afterwards through
            // setters.
            if(_statement.isNull(_columnIndexOfCategoryId)) {
               _tmp = null;
            } else {
               _tmp = _statement.getText(_columnIndexOfCategoryId);
            }

            LiveCategory _item = new LiveCategory(_tmp);
            boolean _locked;
            // Any nonzero stored value counts as locked: 1 or 2 gives true, and 0 gives false.
            if((int)_statement.getLong(_columnIndexOfLocked) != 0) {
               _locked = true;
            } else {
               _locked = false;
            }

            _item.setLocked(_locked);
            // Narrowed from long to int, so a stored value beyond the int range keeps only its low
            // 32 bits.
            _item.setUserLocked((int)_statement.getLong(_columnIndexOfUserLocked));
            // _tmp is reused for the icon once category_id has been passed to the constructor.
            if(_statement.isNull(_columnIndexOfIcon)) {
               _tmp = null;
            } else {
               _tmp = _statement.getText(_columnIndexOfIcon);
            }

            _item.setIcon(_tmp);
            String _tmp2;
            if(_statement.isNull(_columnIndexOfTitle)) {
               _tmp2 = null;
            } else {
               _tmp2 = _statement.getText(_columnIndexOfTitle);
            }

            _item.setTitle(_tmp2);
            _item.setSequence((int)_statement.getLong(_columnIndexOfSequence));
            if(_statement.isNull(_columnIndexOfParentId)) {
               _tmp2 = null;
            } else {
               _tmp2 = _statement.getText(_columnIndexOfParentId);
            }

            _item.setParent_id(_tmp2);
            if(_statement.isNull(_columnIndexOfIdsString)) {
               _tmp2 = null;
            } else {
               _tmp2 = _statement.getText(_columnIndexOfIdsString);
            }

            _item.setIdsString(_tmp2);
            _result.add(_item);
         }

      } finally {
         // Closing in finally releases the statement even when a lookup or step throws. The
         // exception then leaves the method and no list is returned.
         _statement.close();

      }


    return _result;
  }

  /**
   * Same query and mapping as queryAllRows, but it returns from inside the try; getAll2 uses it
   * for a blocking read.
   */
  private static List queryAll2Rows(SQLiteConnection connection) {
    String _sql = "select * from livecategory order by sequence asc";
    SQLiteStatement _statement = connection.prepare(_sql);
    try {
        int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "locked");
        int _columnIndexOfUserLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userLocked");
        int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "icon");
        int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "category_id");
        int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "title");
        int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "sequence");
        int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "parent_id");
        int _columnIndexOfIdsString = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "idsString");
        List _result = new ArrayList();
        while (_statement.step()) {
            String _tmp;
            if (_statement.isNull(_columnIndexOfCategoryId)) {
                _tmp = null;
            } else {
                _tmp = _statement.getText(_columnIndexOfCategoryId);
            }
            LiveCategory _item = new LiveCategory(_tmp);
            // The conditional yields a boxed 1 for a nonzero value and null otherwise. The null
            // check is therefore true exactly when the stored value is nonzero: 3 gives locked, 0
            // gives unlocked.
            _item.setLocked((((int) _statement.getLong(_columnIndexOfLocked)) != 0 ? 1 : null) != null);
            _item.setUserLocked((int) _statement.getLong(_columnIndexOfUserLocked));
            String _tmp2;
            if (_statement.isNull(_columnIndexOfIcon)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfIcon);
            }
            _item.setIcon(_tmp2);
            if (_statement.isNull(_columnIndexOfTitle)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfTitle);
            }
            _item.setTitle(_tmp2);
            _item.setSequence((int) _statement.getLong(_columnIndexOfSequence));
            if (_statement.isNull(_columnIndexOfParentId)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfParentId);
            }
            _item.setParent_id(_tmp2);
            if (_statement.isNull(_columnIndexOfIdsString)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfIdsString);
            }
            _item.setIdsString(_tmp2);
            _result.add(_item);
        }
        return _result;
    } finally {
        _statement.close();
    }
}

  /**
   * Reads livehotcategory rows ordered by sequence into LiveHotCategory objects, with the same
   * column mapping as the LiveCategory readers.
   */
  private static List queryHotCategoryRows(SQLiteConnection connection) {
    String _sql = "select * from livehotcategory order by sequence asc";
    SQLiteStatement _statement = connection.prepare(_sql);
    try {
        int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "locked");
        int _columnIndexOfUserLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userLocked");
        int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "icon");
        int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "category_id");
        int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "title");
        int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "sequence");
        int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "parent_id");
        int _columnIndexOfIdsString = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "idsString");
        List _result = new ArrayList();
        while (_statement.step()) {
            String _tmp;
            if (_statement.isNull(_columnIndexOfCategoryId)) {
                _tmp = null;
            } else {
                _tmp = _statement.getText(_columnIndexOfCategoryId);
            }
            // As with LiveCategory, the id goes into the constructor and the remaining columns
            // through setters.
            LiveHotCategory _item = new LiveHotCategory(_tmp);
            _item.setLocked((((int) _statement.getLong(_columnIndexOfLocked)) != 0 ? 1 : null) != null);
            _item.setUserLocked((int) _statement.getLong(_columnIndexOfUserLocked));
            String _tmp2;
            if (_statement.isNull(_columnIndexOfIcon)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfIcon);
            }
            _item.setIcon(_tmp2);
            if (_statement.isNull(_columnIndexOfTitle)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfTitle);
            }
            _item.setTitle(_tmp2);
            _item.setSequence((int) _statement.getLong(_columnIndexOfSequence));
            if (_statement.isNull(_columnIndexOfParentId)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfParentId);
            }
            _item.setParent_id(_tmp2);
            if (_statement.isNull(_columnIndexOfIdsString)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfIdsString);
            }
            _item.setIdsString(_tmp2);
            _result.add(_item);
        }
        return _result;
    } finally {
        _statement.close();
    }
}

  /**
   * Reads the single userLocked value for the given category id. If several rows match, only the
   * first stepped row is used.
   */
  private static Integer queryUserLockedRows(String categoryId, SQLiteConnection connection) {
    SQLiteConnection _db = connection;
    String _sql = "select userLocked from livecategory where category_id = ?";
    SQLiteStatement _statement = _db.prepare(_sql);
    Integer _result = null;
    try {
        // A null id binds NULL, which no row's category_id equals, so the result stays null.
        if (categoryId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindText(1, categoryId);
        }
        if (_statement.step()) {
            boolean hasValue;
            // Column 0 is userLocked, the only column selected; a NULL there also leaves the
            // result null.
            if (_statement.isNull(0)) {
                hasValue = false;
            } else {
                hasValue = true;
            }
            if (hasValue) {
                _result = Integer.valueOf((int) _statement.getLong(0));
            }
        }
        return _result;
    } finally {
        _statement.close();
    }
}

  /**
   * Returns only rows whose locked column is 0, ordered by sequence; == is SQLite's equality
   * operator. Rows locked with any nonzero value are left out.
   */
  private static List queryOpenAllRows(SQLiteConnection connection) {
    String _sql = "select * from livecategory where locked==0 order by sequence asc";
    SQLiteStatement _statement = connection.prepare(_sql);
    try {
        int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "locked");
        int _columnIndexOfUserLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userLocked");
        int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "icon");
        int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "category_id");
        int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "title");
        int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "sequence");
        int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "parent_id");
        int _columnIndexOfIdsString = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "idsString");
        List _result = new ArrayList();
        while (_statement.step()) {
            String _tmp;
            if (_statement.isNull(_columnIndexOfCategoryId)) {
                _tmp = null;
            } else {
                _tmp = _statement.getText(_columnIndexOfCategoryId);
            }
            LiveCategory _item = new LiveCategory(_tmp);
            _item.setLocked((((int) _statement.getLong(_columnIndexOfLocked)) != 0 ? 1 : null) != null);
            _item.setUserLocked((int) _statement.getLong(_columnIndexOfUserLocked));
            String _tmp2;
            if (_statement.isNull(_columnIndexOfIcon)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfIcon);
            }
            _item.setIcon(_tmp2);
            if (_statement.isNull(_columnIndexOfTitle)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfTitle);
            }
            _item.setTitle(_tmp2);
            _item.setSequence((int) _statement.getLong(_columnIndexOfSequence));
            if (_statement.isNull(_columnIndexOfParentId)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfParentId);
            }
            _item.setParent_id(_tmp2);
            if (_statement.isNull(_columnIndexOfIdsString)) {
                _tmp2 = null;
            } else {
                _tmp2 = _statement.getText(_columnIndexOfIdsString);
            }
            _item.setIdsString(_tmp2);
            _result.add(_item);
        }
        return _result;
    } finally {
        _statement.close();
    }
}

    /**
     * Inserts through the OR IGNORE adapter and returns null; the connection is the one the
     * caller's transaction runs on.
     */
    private Object ignoreRow(LiveCategory liveCategory, SQLiteConnection appContext) {
        LiveCategory entity = liveCategory;
        SQLiteConnection db = appContext;
        __insertAdapterOfLiveCategory.insert(db, entity);
        return null;
    }

    /**
     * Inserts the whole list with the OR ABORT adapter and returns one row id per element, in
     * order.
     */
    private List insertRows(List list, SQLiteConnection appContext) {
        List category = list;
        SQLiteConnection db = appContext;
        List list2 = category;
        return __insertAdapterOfLiveCategory_1.insertAndReturnIdsList(db, list2);
    }

    /**
     * Insert-or-replace of one hot category on the caller's connection; returns null.
     */
    private Object insertHotRow(LiveHotCategory liveHotCategory, SQLiteConnection appContext) {
        LiveHotCategory category = liveHotCategory;
        SQLiteConnection db = appContext;
        __insertAdapterOfLiveHotCategory.insert(db, category);
        return null;
    }

    /**
     * The connection parameter is not used; the work is passed to
     * LiveCategoryUpdater.updateCategory with this DAO and the entity.
     */
    private Unit lockRow(LiveCategory liveCategory, SQLiteConnection appContext) {
        LiveCategory category = liveCategory;
        LiveCategoryUpdater.updateCategory(this, category);
        return Unit.INSTANCE;
    }

    /**
     * Updates six columns of the livecategory row with the given category_id and returns the
     * changed-row count read from the connection. Unlike the adapter update, this writes neither
     * category_id nor userLocked.
     */
    private static Integer updateLiveCategoryRows(String title, String parentId, int sequence, String idsString, String icon, boolean locked, String categoryId, SQLiteConnection connection) {
    SQLiteConnection _db = connection;
    String _sql = "update livecategory  set`title`=?,`parent_id` = ?,`sequence`=?,idsString=? , icon = ? , locked = ? where category_id = ? ";
    SQLiteStatement _statement = _db.prepare(_sql);
    try {
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindText(1, title);
        }
        if (parentId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindText(2, parentId);
        }
        // Positions follow the SET list: title 1, parent_id 2, sequence 3, idsString 4, icon 5,
        // locked 6, then category_id 7 in the WHERE clause.
        _statement.bindLong(3, (long) sequence);
        if (idsString == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindText(4, idsString);
        }
        if (icon == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindText(5, icon);
        }
        // locked is stored as 1 or 0, which matches the nonzero test used when reading.
        _statement.bindLong(6, locked ? 1 : 0);
        if (categoryId == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindText(7, categoryId);
        }
        // One step runs the UPDATE, and the count is read afterwards on the same connection. For a
        // null categoryId no row matches and 0 is returned.
        _statement.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_db);
    } finally {
        _statement.close();
    }
}

  /**
   * Returns the number of rows the adapter's UPDATE changed: 1 for one row with that id, 0 when
   * there is none.
   */
  private Integer updateRow(LiveCategory entity, SQLiteConnection db) {
    return __updateAdapterOfLiveCategory.handle(db, entity);
  }

  /**
   * The connection is not used; the list is passed to LiveCategoryUpdater.syncCategories with this
   * DAO.
   */
  private Unit updateCategoryRows(List list, SQLiteConnection appContext) {
    List categories = list;
    LiveCategoryUpdater.syncCategories(this, categories);
    return Unit.INSTANCE;
  }

  /**
   * Same six-column update as updateLiveCategoryRows, with the same placeholder positions, applied
   * to livehotcategory.
   */
  private static Integer updateHotRows(String title, String parentId, int sequence, String idsString, String icon,
    boolean locked, String categoryId, SQLiteConnection connection) {
    SQLiteConnection _db = connection;
    String _sql = "update livehotcategory  set`title`=?,`parent_id` = ?,`sequence`=?,idsString=? , icon = ? , locked = ? where category_id = ? ";
    SQLiteStatement _statement = _db.prepare(_sql);
    try {
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindText(1, title);
        }
        if (parentId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindText(2, parentId);
        }
        _statement.bindLong(3, (long) sequence);
        if (idsString == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindText(4, idsString);
        }
        if (icon == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindText(5, icon);
        }
        _statement.bindLong(6, locked ? 1 : 0);
        if (categoryId == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindText(7, categoryId);
        }
        // Reads the changed-row count after stepping; 0 when no hot row has this id.
        _statement.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_db);
    } finally {
        _statement.close();
    }
}

  /**
   * The connection is not used; the list is passed to LiveCategoryUpdater.syncHotCategories with
   * this DAO.
   */
  private Unit updateHotCategoryRows(List list, SQLiteConnection appContext) {
    List categories = list;
    LiveCategoryUpdater.syncHotCategories(this, categories);
    return Unit.INSTANCE;
  }

  /**
   * Deletes by category_id through the delete adapter; the changed-row count is discarded and null
   * is returned.
   */
  private Object deleteRow(LiveCategory liveCategory, SQLiteConnection appContext) {
    LiveCategory category = liveCategory;
    SQLiteConnection db = appContext;
    __deleteAdapterOfLiveCategory.handle(db, category);
    return null;
  }

  /**
   * Hot counterpart of deleteRow; null ids delete nothing, and null is returned.
   */
  private Object deleteHotRow(LiveHotCategory liveHotCategory, SQLiteConnection appContext) {
    LiveHotCategory category = liveHotCategory;
    SQLiteConnection db = appContext;
    __deleteAdapterOfLiveHotCategory.handle(db, category);
    return null;
  }

  /**
   * Runs as a writable transaction and blocks until done. The trailing 0 is the selector handed to
   * LiveCategoryTransaction; update, lock and ignore below pass 1, 2 and 3.
   */
  @Override
  public void delete(LiveCategory category) {

    DBUtil.performBlocking(this.__db, false, true,
            new LiveCategoryTransaction(this, category, 0));


  }

  /**
   * Passes selector 1 to LiveHotCategoryTransaction, while insertHot passes 0 to the same class.
   */
  @Override
  public void deleteHot(LiveHotCategory category) {

    DBUtil.performBlocking(this.__db, false, true,
            new LiveHotCategoryTransaction(this, category, 1));

  }

  /**
   * Read-only and outside a transaction; the Single runs queryAll against the database when
   * subscribed.
   */
  @Override
  public Single<List<LiveCategory>> getAll() {

    return  RxRoom.createSingle(this.__db, true, false, LiveCategoryDao_Impl::queryAll);
  }

  /**
   * Same rows as getAll, but read on the calling thread, which blocks until the list is built.
   */
  @Override
  public List<LiveCategory> getAll2() {

      return (List<LiveCategory>) DBUtil.performBlocking(this.__db, true, false, LiveCategoryDao_Impl::queryAll2);
  }

  /**
   * Hot rows ordered by sequence, delivered through a Single that runs queryHotCategory read-only.
   */
  @Override
  public Single<List<LiveHotCategory>> getHotCategory() {

      return  RxRoom.createSingle(this.__db, true, false, LiveCategoryDao_Impl::queryHotCategory);
  }

  @Override
  public List<LiveCategory> getOpenAll() {

    return (List<LiveCategory>) DBUtil.performBlocking(this.__db, true, false, LiveCategoryDao_Impl::queryOpenAll);
  }

  /**
   * Read-only and outside a transaction. The id and selector 0 go to a StringKeyQuery task, and
   * its result is cast to Integer.
   */
  @Override
  public Integer getUserLocked(String category_id) {
    RoomDatabase db = this.__db;
    boolean readOnly = true;
    boolean inTransaction = false;
    StringKeyQuery task;

    task = new StringKeyQuery(category_id, 0);
      return  (Integer) DBUtil.performBlocking(db, readOnly, inTransaction, task);


  }

  /**
   * Writable transaction with selector 3 for LiveCategoryTransaction; the method returns nothing.
   */
  @Override
  public void ignore(final LiveCategory category) {

    DBUtil.performBlocking(this.__db, false, true,
            new LiveCategoryTransaction(this, category, 3));


  }

  /**
   * The task result is cast to List<Long>. The list task gets selector 0, while updateCategory and
   * updateHotCategory pass 1 and 2.
   */
  @Override
  public List<Long> insert(final List<LiveCategory> categories) {

      return (List<Long>) DBUtil.performBlocking(this.__db, false, true,
              new LiveCategoryListTransaction(this, categories, 0));


  }

  /**
   * Blocking writable transaction with selector 0 for LiveHotCategoryTransaction.
   */
  @Override
  public void insertHot(final LiveHotCategory category) {
    DBUtil.performBlocking(this.__db, false, true,
            new LiveHotCategoryTransaction(this, category, 0));
  }


  /**
   * Writable transaction with selector 2; no result is returned to the caller.
   */
  @Override
  public void lock(final LiveCategory category) {

    DBUtil.performBlocking(this.__db, false, true,
            new LiveCategoryTransaction(this, category, 2));

  }

  /**
   * The task result is cast to Integer and auto-unboxed to the int return value.
   */
  @Override
  public int update(final LiveCategory category) {

     return (Integer) DBUtil.performBlocking(this.__db, false, true, new LiveCategoryTransaction(this, category, 1));

  }


  @Override
  public void updateCategory(final List<LiveCategory> categories) {

    DBUtil.performBlocking(this.__db, false, true,
            new LiveCategoryListTransaction(this, categories, 1));

  }

  /**
   * category_id comes first in this signature but is passed last to LiveCategoryUpdateTransaction,
   * matching the parameter order of the static update routines. This method passes selector 1 and
   * the other update passes 0.
   */
  @Override
  public int updateHot(final String category_id, final String title, final String parent_id, final int sequence, final String idsString, final String icon, final boolean locked) {


      return (Integer) DBUtil.performBlocking(this.__db, false, true,
              new LiveCategoryUpdateTransaction(title,parent_id,sequence,idsString,icon,locked,category_id,1));


  }


  /**
   * The hot list shares LiveCategoryListTransaction with the LiveCategory lists; selector 2 tells
   * it apart.
   */
  @Override
  public void updateHotCategory(final List<LiveHotCategory> categories) {

    DBUtil.performBlocking(this.__db, false, true,
            new LiveCategoryListTransaction(this, categories, 2));

  }

  /**
   * Same argument reordering as updateHot, with selector 0; the result is cast and unboxed like
   * the entity update.
   */
  @Override
  public int update(final String category_id, final String title, final String parent_id, final int sequence, final String idsString, final String icon, final boolean locked) {


    return (Integer) DBUtil.performBlocking(this.__db, false, true,
            new LiveCategoryUpdateTransaction(title,parent_id,sequence,idsString,icon,locked,category_id,0));


  }
}
