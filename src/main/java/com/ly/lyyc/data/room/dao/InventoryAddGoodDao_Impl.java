/*
 * Implements InventoryAddGoodDao over a RoomDatabase by mapping each InventoryAddGood to the
 * thirteen columns of the inventory_add_good table and back. The constructor builds an insert
 * adapter, an update adapter and a shared delete statement once, and the methods reuse them
 * through the single __db handle. Reads run a SELECT, find column positions by name, then copy
 * each cursor row into a new InventoryAddGood. Writes run inside a transaction that commits only
 * when the statement finishes without throwing. Both lookups also require getChoice = 0, while
 * getAll returns every row.
 */
package com.ly.lyyc.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ly.lyyc.data.been.InventoryAddGood;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InventoryAddGoodDao_Impl implements InventoryAddGoodDao {
  /**
   * Database handle used by every method; it is also passed to each adapter so their statements
   * are compiled against the same database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAll; its bind positions must match the
   * column list in its createQuery.
   */
  private final EntityInsertionAdapter<InventoryAddGood> __insertionAdapterOfInventoryAddGood;

  /**
   * Reused by updateInventoryAddGood; it binds all thirteen columns and then the id again for the
   * WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<InventoryAddGood> __updateAdapterOfInventoryAddGood;

  /**
   * Pooled statement for dellAll; each acquire is paired with a release so the compiled statement
   * can be reused on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDellAll;

  public InventoryAddGoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInventoryAddGood = new EntityInsertionAdapter<InventoryAddGood>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and any other id as given: id 0 binds NULL, id 7
        // binds 7. OR ABORT makes a constraint conflict throw, which inside insertAll rolls back
        // the whole batch.
        return "INSERT OR ABORT INTO `inventory_add_good` (`id`,`goodName`,`goodsCode`,`barCode`,`supplierName`,`inventory`,`unavailable`,`box`,`goodsAtt`,`url`,`minUnitName`,`maxUnitName`,`getChoice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryAddGood value) {
        // Positions 1 to 13 follow the column order in createQuery; moving a column in the SQL
        // without moving its bind here would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // String fields are checked for null because bindString does not accept null; a null field
        // is stored as SQL NULL.
        if (value.getGoodName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodName());
        }
        if (value.getGoodsCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsCode());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBarCode());
        }
        if (value.getSupplierName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSupplierName());
        }
        // Int fields are bound directly with no null case, since a Java int always holds a value.
        stmt.bindLong(6, value.getInventory());
        stmt.bindLong(7, value.getUnavailable());
        stmt.bindLong(8, value.getBox());
        if (value.getGoodsAtt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoodsAtt());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getMinUnitName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMinUnitName());
        }
        if (value.getMaxUnitName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMaxUnitName());
        }
        stmt.bindLong(13, value.getGetChoice());
      }
    };
    this.__updateAdapterOfInventoryAddGood = new EntityDeletionOrUpdateAdapter<InventoryAddGood>(__db) {
      @Override
      public String createQuery() {
        // The row is found by id and every column, including id itself, is overwritten; an id that
        // matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `inventory_add_good` SET `id` = ?,`goodName` = ?,`goodsCode` = ?,`barCode` = ?,`supplierName` = ?,`inventory` = ?,`unavailable` = ?,`box` = ?,`goodsAtt` = ?,`url` = ?,`minUnitName` = ?,`maxUnitName` = ?,`getChoice` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryAddGood value) {
        // Same thirteen bindings as the insert adapter, so a new field has to be added to both
        // adapters and to the three read methods.
        stmt.bindLong(1, value.getId());
        if (value.getGoodName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodName());
        }
        if (value.getGoodsCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsCode());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBarCode());
        }
        if (value.getSupplierName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSupplierName());
        }
        stmt.bindLong(6, value.getInventory());
        stmt.bindLong(7, value.getUnavailable());
        stmt.bindLong(8, value.getBox());
        if (value.getGoodsAtt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoodsAtt());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getMinUnitName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMinUnitName());
        }
        if (value.getMaxUnitName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMaxUnitName());
        }
        stmt.bindLong(13, value.getGetChoice());
        // Fourteenth parameter fills WHERE `id` = ?, so the row is matched by the object's current
        // id.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDellAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of inventory_add_good is deleted, whatever its getChoice
        // value.
        final String _query = "delete FROM inventory_add_good  ";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps to an int or a String, which need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void dellAll() {
    // Room checks that this call is not made inside a suspending transaction before it touches the
    // connection.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDellAll.acquire();
    // The delete runs in a transaction, and endTransaction commits it only if
    // setTransactionSuccessful was reached; an exception from the delete rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so a failed delete still returns the
      // statement to the pool.
      __preparedStmtOfDellAll.release(_stmt);
    }
  }

  @Override
  public List<InventoryAddGood> getAll() {
    // No filter on getChoice here, unlike the two lookups below.
    final String _sql = "SELECT * FROM inventory_add_good";
    // Zero parameters; the query object comes from a shared pool and is released in finally once
    // the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, without copying it and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are found by column name once, before the loop, so the order of columns in
      // SELECT * does not matter; a missing column throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodName");
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory");
      final int _cursorIndexOfUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailable");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfGoodsAtt = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAtt");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMinUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "minUnitName");
      final int _cursorIndexOfMaxUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUnitName");
      final int _cursorIndexOfGetChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "getChoice");
      // Capacity is the row count; an empty table gives an empty list, never null.
      final List<InventoryAddGood> _result = new ArrayList<InventoryAddGood>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InventoryAddGood _item;
        _item = new InventoryAddGood();
        final int _tmpId;
        // Int columns are read without an isNull check, while each string column below is checked
        // with isNull first and left null when the column is NULL.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGoodName;
        if (_cursor.isNull(_cursorIndexOfGoodName)) {
          _tmpGoodName = null;
        } else {
          _tmpGoodName = _cursor.getString(_cursorIndexOfGoodName);
        }
        _item.setGoodName(_tmpGoodName);
        final String _tmpGoodsCode;
        if (_cursor.isNull(_cursorIndexOfGoodsCode)) {
          _tmpGoodsCode = null;
        } else {
          _tmpGoodsCode = _cursor.getString(_cursorIndexOfGoodsCode);
        }
        _item.setGoodsCode(_tmpGoodsCode);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        _item.setSupplierName(_tmpSupplierName);
        final int _tmpInventory;
        _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
        _item.setInventory(_tmpInventory);
        final int _tmpUnavailable;
        _tmpUnavailable = _cursor.getInt(_cursorIndexOfUnavailable);
        _item.setUnavailable(_tmpUnavailable);
        final int _tmpBox;
        _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        _item.setBox(_tmpBox);
        final String _tmpGoodsAtt;
        if (_cursor.isNull(_cursorIndexOfGoodsAtt)) {
          _tmpGoodsAtt = null;
        } else {
          _tmpGoodsAtt = _cursor.getString(_cursorIndexOfGoodsAtt);
        }
        _item.setGoodsAtt(_tmpGoodsAtt);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpMinUnitName;
        if (_cursor.isNull(_cursorIndexOfMinUnitName)) {
          _tmpMinUnitName = null;
        } else {
          _tmpMinUnitName = _cursor.getString(_cursorIndexOfMinUnitName);
        }
        _item.setMinUnitName(_tmpMinUnitName);
        final String _tmpMaxUnitName;
        if (_cursor.isNull(_cursorIndexOfMaxUnitName)) {
          _tmpMaxUnitName = null;
        } else {
          _tmpMaxUnitName = _cursor.getString(_cursorIndexOfMaxUnitName);
        }
        _item.setMaxUnitName(_tmpMaxUnitName);
        final int _tmpGetChoice;
        _tmpGetChoice = _cursor.getInt(_cursorIndexOfGetChoice);
        _item.setGetChoice(_tmpGetChoice);
        _result.add(_item);
      }
      // Each element is a new object, so changing it does not change the stored row until it is
      // passed to updateInventoryAddGood.
      return _result;
    } finally {
      // Cursor closed and query object returned to the pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InventoryAddGood> getGoodsByBarCode(final String id) {
    // The parameter named id is compared with the barCode column, not the id column, and only rows
    // with getChoice = 0 are returned.
    final String _sql = "SELECT * FROM inventory_add_good WHERE barCode=? AND getChoice = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and barCode = NULL is never true in SQL, so a null bar code
    // returns an empty list rather than the rows that have no bar code.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based lookup and row mapping as getAll; a column change has to be made in all
      // three read methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodName");
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory");
      final int _cursorIndexOfUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailable");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfGoodsAtt = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAtt");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMinUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "minUnitName");
      final int _cursorIndexOfMaxUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUnitName");
      final int _cursorIndexOfGetChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "getChoice");
      final List<InventoryAddGood> _result = new ArrayList<InventoryAddGood>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InventoryAddGood _item;
        _item = new InventoryAddGood();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGoodName;
        if (_cursor.isNull(_cursorIndexOfGoodName)) {
          _tmpGoodName = null;
        } else {
          _tmpGoodName = _cursor.getString(_cursorIndexOfGoodName);
        }
        _item.setGoodName(_tmpGoodName);
        final String _tmpGoodsCode;
        if (_cursor.isNull(_cursorIndexOfGoodsCode)) {
          _tmpGoodsCode = null;
        } else {
          _tmpGoodsCode = _cursor.getString(_cursorIndexOfGoodsCode);
        }
        _item.setGoodsCode(_tmpGoodsCode);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        _item.setSupplierName(_tmpSupplierName);
        final int _tmpInventory;
        _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
        _item.setInventory(_tmpInventory);
        final int _tmpUnavailable;
        _tmpUnavailable = _cursor.getInt(_cursorIndexOfUnavailable);
        _item.setUnavailable(_tmpUnavailable);
        final int _tmpBox;
        _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        _item.setBox(_tmpBox);
        final String _tmpGoodsAtt;
        if (_cursor.isNull(_cursorIndexOfGoodsAtt)) {
          _tmpGoodsAtt = null;
        } else {
          _tmpGoodsAtt = _cursor.getString(_cursorIndexOfGoodsAtt);
        }
        _item.setGoodsAtt(_tmpGoodsAtt);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpMinUnitName;
        if (_cursor.isNull(_cursorIndexOfMinUnitName)) {
          _tmpMinUnitName = null;
        } else {
          _tmpMinUnitName = _cursor.getString(_cursorIndexOfMinUnitName);
        }
        _item.setMinUnitName(_tmpMinUnitName);
        final String _tmpMaxUnitName;
        if (_cursor.isNull(_cursorIndexOfMaxUnitName)) {
          _tmpMaxUnitName = null;
        } else {
          _tmpMaxUnitName = _cursor.getString(_cursorIndexOfMaxUnitName);
        }
        _item.setMaxUnitName(_tmpMaxUnitName);
        final int _tmpGetChoice;
        _tmpGetChoice = _cursor.getInt(_cursorIndexOfGetChoice);
        _item.setGetChoice(_tmpGetChoice);
        _result.add(_item);
      }
      // Can hold several goods when more than one row shares the bar code and has getChoice = 0;
      // empty when none match.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InventoryAddGood> getGoodsByName(final String name) {
    // LIKE uses the argument as the whole pattern and no wildcards are added, so the caller
    // supplies them: "tea" matches only a name equal to tea (SQLite LIKE ignores ASCII case by
    // default), while "%tea%" matches any name containing tea.
    final String _sql = "SELECT * FROM inventory_add_good WHERE goodName LIKE ? AND getChoice = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the bar-code lookup, null binds SQL NULL and LIKE NULL matches nothing, so the result
    // is an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodName");
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory");
      final int _cursorIndexOfUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailable");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfGoodsAtt = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAtt");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMinUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "minUnitName");
      final int _cursorIndexOfMaxUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUnitName");
      final int _cursorIndexOfGetChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "getChoice");
      final List<InventoryAddGood> _result = new ArrayList<InventoryAddGood>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InventoryAddGood _item;
        _item = new InventoryAddGood();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGoodName;
        if (_cursor.isNull(_cursorIndexOfGoodName)) {
          _tmpGoodName = null;
        } else {
          _tmpGoodName = _cursor.getString(_cursorIndexOfGoodName);
        }
        _item.setGoodName(_tmpGoodName);
        final String _tmpGoodsCode;
        if (_cursor.isNull(_cursorIndexOfGoodsCode)) {
          _tmpGoodsCode = null;
        } else {
          _tmpGoodsCode = _cursor.getString(_cursorIndexOfGoodsCode);
        }
        _item.setGoodsCode(_tmpGoodsCode);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        _item.setSupplierName(_tmpSupplierName);
        final int _tmpInventory;
        _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
        _item.setInventory(_tmpInventory);
        final int _tmpUnavailable;
        _tmpUnavailable = _cursor.getInt(_cursorIndexOfUnavailable);
        _item.setUnavailable(_tmpUnavailable);
        final int _tmpBox;
        _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        _item.setBox(_tmpBox);
        final String _tmpGoodsAtt;
        if (_cursor.isNull(_cursorIndexOfGoodsAtt)) {
          _tmpGoodsAtt = null;
        } else {
          _tmpGoodsAtt = _cursor.getString(_cursorIndexOfGoodsAtt);
        }
        _item.setGoodsAtt(_tmpGoodsAtt);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpMinUnitName;
        if (_cursor.isNull(_cursorIndexOfMinUnitName)) {
          _tmpMinUnitName = null;
        } else {
          _tmpMinUnitName = _cursor.getString(_cursorIndexOfMinUnitName);
        }
        _item.setMinUnitName(_tmpMinUnitName);
        final String _tmpMaxUnitName;
        if (_cursor.isNull(_cursorIndexOfMaxUnitName)) {
          _tmpMaxUnitName = null;
        } else {
          _tmpMaxUnitName = _cursor.getString(_cursorIndexOfMaxUnitName);
        }
        _item.setMaxUnitName(_tmpMaxUnitName);
        final int _tmpGetChoice;
        _tmpGetChoice = _cursor.getInt(_cursorIndexOfGetChoice);
        _item.setGetChoice(_tmpGetChoice);
        _result.add(_item);
      }
      // Empty list when no name matches the pattern; never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<InventoryAddGood> goods) {
    __db.assertNotSuspendingTransaction();
    // All inserts share one transaction: either every good in the list is stored or, if one insert
    // throws, as an OR ABORT conflict does, none are.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its compiled insert once per element in list order; an
      // empty list inserts nothing and commits an empty transaction.
      __insertionAdapterOfInventoryAddGood.insert(goods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInventoryAddGood(final InventoryAddGood inventoryAddGood) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so a caller cannot tell
      // whether a row with that id existed.
      __updateAdapterOfInventoryAddGood.handle(inventoryAddGood);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached because the update threw, endTransaction rolls
      // the update back.
      __db.endTransaction();
    }
  }
}
