/*
 * Room implementation of AppDatabase covering two tables, SideMenu and cart, at schema version 1.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, opens and validates
 * those tables. The invalidation tracker, clearAllTables and the delegate all name the same two
 * tables. On open, the delegate stores the database and starts change tracking before the
 * registered callbacks run. Validation compares each table's expected columns with what SQLite
 * reports. Each DAO is created lazily, once per database instance, under a lock on this.
 */
package com.app.blink.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.cart2.CartCache;
import app.cart2.CartDaoImpl;
import app.cart2.MenuCache;
import app.cart2.SideMenuDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the unlocked null check in sideMenuDao sees a fully constructed instance
  // published by another thread. It stays null until the first call.
  public volatile MenuCache _sideMenuDao;

  // Follows the same lazy, volatile pattern as _sideMenuDao and is filled by cartDao.
  public volatile CartCache _cartDao;

  // Tracks changes to SideMenu and cart. There are no shadow tables and no views, so both maps are
  // empty. The table names passed here must match the CREATE TABLE statements below.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SideMenu","cart");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate for schema version 1. The two strings after the delegate are the identity hash and
    // the legacy hash that RoomOpenHelper checks against room_master_table. The first must equal
    // the value that createAllTables writes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and nullability here must match the checks in onValidateSchema(). isSelected is the
        // only NOT NULL column, and id is a primary key without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SideMenu` (`code` TEXT, `icon` TEXT, `id` INTEGER, `link` TEXT, `menuList` TEXT, `parent_id` TEXT, `partner_id` TEXT, `title` TEXT, `local_icon` INTEGER, `local_title` INTEGER, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike SideMenu's id, cart's id is AUTOINCREMENT, so SQLite gives new rows increasing
        // ids and does not reuse ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `displayText` TEXT, `quantity` INTEGER, `deliveryID` INTEGER, `selectedTimeSlot` INTEGER, `timestamp` TEXT, `total` REAL, `product` TEXT, `product_id` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. If it differs from the hash passed to RoomOpenHelper,
        // Room's integrity check fails when the database is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36af011955a2fc51d89a353e6f551999')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `SideMenu`");
        _db.execSQL("DROP TABLE IF EXISTS `cart`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // _db is stored before internalInitInvalidationTracker(_db) and the callbacks run, so they all see the opened database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration. No table here is FTS, so there is
        // nothing for it to find.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position (0 means not in
        // the key), default value and created-from marker. For example, id below is INTEGER,
        // nullable and key position 1, which matches PRIMARY KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsSideMenu = new HashMap<String, TableInfo.Column>(11);
        _columnsSideMenu.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSideMenu.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("menuList", new TableInfo.Column("menuList", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("partner_id", new TableInfo.Column("partner_id", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("local_icon", new TableInfo.Column("local_icon", "INTEGER", false, 0, null, 1));
        _columnsSideMenu.put("local_title", new TableInfo.Column("local_title", "INTEGER", false, 0, null, 1));
        _columnsSideMenu.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSideMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSideMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSideMenu = new TableInfo("SideMenu", _columnsSideMenu, _foreignKeysSideMenu, _indicesSideMenu);
        // TableInfo.read describes the table as SQLite has it. equals compares columns, foreign
        // keys and indices, so any drift in type, nullability or key position fails validation.
        final TableInfo _existingSideMenu = TableInfo.read(_db, "SideMenu");
        if (!_infoSideMenu.equals(_existingSideMenu)) {
          // A mismatch returns at once with the expected and found text, so the cart table is
          // checked only after SideMenu matches.
          return new RoomOpenHelper.ValidationResult(false, "SideMenu(com.app.blink.model.Menu).\n"
                  + " Expected:\n" + _infoSideMenu + "\n"
                  + " Found:\n" + _existingSideMenu);
        }

        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(9);
        // Every cart column is nullable, including id, which matches the cart CREATE TABLE.
        _columnsCart.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCart.put("displayText", new TableInfo.Column("displayText", "TEXT", false, 0, null, 1));
        _columnsCart.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
        _columnsCart.put("deliveryID", new TableInfo.Column("deliveryID", "INTEGER", false, 0, null, 1));
        _columnsCart.put("selectedTimeSlot", new TableInfo.Column("selectedTimeSlot", "INTEGER", false, 0, null, 1));
        _columnsCart.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, 1));
        _columnsCart.put("total", new TableInfo.Column("total", "REAL", false, 0, null, 1));
        _columnsCart.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, 1));
        _columnsCart.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "cart");
        if (!_infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "cart(com.app.blink.model.CartProduct).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "36af011955a2fc51d89a353e6f551999", "f240e64e90594b587257d31baaf9790f");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before any SQLite helper is built. The database name is passed on
    // unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The configured factory builds the actual helper, and _openCallback drives creation, opening,
    // validation and migration through the delegate above.
    final SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so an empty list is returned whatever specs are passed in.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list because neither needs type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MenuCache.class, Collections.emptyList());
    _typeConvertersMap.put(CartCache.class, Collections.emptyList());
    return _typeConvertersMap;
  }
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread. The deletes run on the writable database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If either throws, endTransaction runs without
      // setTransactionSuccessful, and neither delete is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SideMenu`");
      _db.execSQL("DELETE FROM `cart`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
  /** DAO Imp*/
  @Override
  public CartCache cartDao() {
    // Double-checked lazy initialisation. The fast path reads the volatile field without locking,
    // and the synchronized block checks again so that two racing callers still create only one
    // CartDaoImpl. Both DAO getters lock on this.
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDaoImpl(this);
        }
        return _cartDao;
      }
    }
  }
  @Override
  public MenuCache sideMenuDao() {
    // Uses the same double-checked pattern as cartDao and creates one SideMenuDao per database
    // instance.
    if (_sideMenuDao != null) {
      return _sideMenuDao;
    } else {
      synchronized(this) {
        if(_sideMenuDao == null) {
          _sideMenuDao = new SideMenuDao(this);
        }
        return _sideMenuDao;
      }
    }
  }
}
