/*
 * Room-generated implementation of LyycDatabase, which Room locates from the base class name.
 * createOpenHelper wires a schema delegate into the SQLite open helper, so creating, opening,
 * migrating and validating the database all pass through that delegate. The delegate creates the
 * inventory_add_good table, notifies registered callbacks and checks the table on disk against the
 * expected columns. createInvalidationTracker registers the same table for change tracking,
 * clearAllTables empties it, and getInventoryAddGoodDao lazily builds one DAO per database
 * instance.
 */
package com.ly.lyyc.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ly.lyyc.data.room.dao.InventoryAddGoodDao;
import com.ly.lyyc.data.room.dao.InventoryAddGoodDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LyycDatabase_Impl extends LyycDatabase {
  // Declared volatile so that the unlocked read in getInventoryAddGoodDao sees a DAO fully built
  // by another thread.
  private volatile InventoryAddGoodDao _inventoryAddGoodDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version. The first hash passed after the delegate is the same string
    // that createAllTables writes into room_master_table, and RoomOpenHelper compares the two when
    // opening.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The NOT NULL columns here must match the notNull flags in onValidateSchema; changing one
        // without the other makes validation fail on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inventory_add_good` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodName` TEXT, `goodsCode` TEXT, `barCode` TEXT, `supplierName` TEXT, `inventory` INTEGER NOT NULL, `unavailable` INTEGER NOT NULL, `box` INTEGER NOT NULL, `goodsAtt` TEXT, `url` TEXT, `minUnitName` TEXT, `maxUnitName` TEXT, `getChoice` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '374ee18042364a2d5fe8f8b0dd48c642')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive migration; callbacks are notified only after the table has been
        // dropped.
        _db.execSQL("DROP TABLE IF EXISTS `inventory_add_good`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection for the base class first, then starts invalidation tracking on it,
        // then notifies callbacks.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration; onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema. The Column arguments are the name, SQL type, not-null flag, primary-key
        // position (1 for id, 0 otherwise), default value and origin. The map capacity of 13
        // equals the column count.
        final HashMap<String, TableInfo.Column> _columnsInventoryAddGood = new HashMap<String, TableInfo.Column>(13);
        _columnsInventoryAddGood.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("goodName", new TableInfo.Column("goodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("barCode", new TableInfo.Column("barCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("supplierName", new TableInfo.Column("supplierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("inventory", new TableInfo.Column("inventory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("unavailable", new TableInfo.Column("unavailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("box", new TableInfo.Column("box", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("goodsAtt", new TableInfo.Column("goodsAtt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("minUnitName", new TableInfo.Column("minUnitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("maxUnitName", new TableInfo.Column("maxUnitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryAddGood.put("getChoice", new TableInfo.Column("getChoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryAddGood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventoryAddGood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInventoryAddGood = new TableInfo("inventory_add_good", _columnsInventoryAddGood, _foreignKeysInventoryAddGood, _indicesInventoryAddGood);
        // TableInfo.read inspects the actual table. Equality compares columns, foreign keys and
        // indices, so an extra, missing or retyped column gives a mismatch.
        final TableInfo _existingInventoryAddGood = TableInfo.read(_db, "inventory_add_good");
        if (! _infoInventoryAddGood.equals(_existingInventoryAddGood)) {
          // A false result carries both the expected and found descriptions, and RoomOpenHelper
          // refuses to open the database with this message.
          return new RoomOpenHelper.ValidationResult(false, "inventory_add_good(com.ly.lyyc.data.been.InventoryAddGood).\n"
                  + " Expected:\n" + _infoInventoryAddGood + "\n"
                  + " Found:\n" + _existingInventoryAddGood);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "374ee18042364a2d5fe8f8b0dd48c642", "001dc0375366db1ff25aff08830d0e80");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The configured factory creates the real SQLite helper with RoomOpenHelper as its callback,
    // so lifecycle events reach the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views; inventory_add_good is the only table observed for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "inventory_add_good");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction; endTransaction in the finally block rolls it back if
      // setTransactionSuccessful was not reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `inventory_add_good`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deleted pages back to the main file, and VACUUM then
      // shrinks it. VACUUM is skipped while an outer transaction is still open, because SQLite
      // rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is mapped to the converter classes it needs, as reported by its generated
    // implementation.
    _typeConvertersMap.put(InventoryAddGoodDao.class, InventoryAddGoodDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public InventoryAddGoodDao getInventoryAddGoodDao() {
    // Double-checked creation: the fast path reads the volatile field without locking, and the
    // locked second check keeps two threads from each building a DAO.
    if (_inventoryAddGoodDao != null) {
      return _inventoryAddGoodDao;
    } else {
      synchronized(this) {
        if(_inventoryAddGoodDao == null) {
          _inventoryAddGoodDao = new InventoryAddGoodDao_Impl(this);
        }
        return _inventoryAddGoodDao;
      }
    }
  }
}
