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

import m1.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked first check in the getters see a DAO that was fully built under the
  // lock.
  public volatile MenuCache _sideMenuDao;

  public volatile CartCache _cartDao;

  @Override
  public InvalidationTracker c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only SideMenu and cart are watched. There are no shadow tables or views, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SideMenu","cart");
  }

  @Override
  public o1.c_2 d(DatabaseConfiguration configuration) {
    // Schema version 1. The same hash string is written into room_master_table below and passed as
    // the first string after this delegate, so changing either table means updating both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(o1.a_2 _db) {
        // The column types and nullability here must match the checks in g(). isSelected is the
        // only NOT NULL column, and id is a primary key without AUTOINCREMENT.
        _db.q("CREATE TABLE IF NOT EXISTS `SideMenu` (`code` TEXT, `icon` TEXT, `id` INTEGER, `link` TEXT, `menuList` TEXT, `parent_id` TEXT, `partner_id` TEXT, `title` TEXT, `local_icon` INTEGER, `local_title` INTEGER, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, SQLite never reuses a cart id, even after rows are deleted.
        _db.q("CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `displayText` TEXT, `quantity` INTEGER, `deliveryID` INTEGER, `selectedTimeSlot` INTEGER, `timestamp` TEXT, `total` REAL, `product` TEXT, `product_id` INTEGER)");
        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with OR REPLACE keeps exactly one hash row.
        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36af011955a2fc51d89a353e6f551999')");
      }

      @Override
      public void b(o1.a_2 _db) {
        _db.q("DROP TABLE IF EXISTS `SideMenu`");
        _db.q("DROP TABLE IF EXISTS `cart`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Each registered callback must be non-null or this throws NullPointerException; none
            // is invoked here.
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      @Override
      public void c(o1.a_2 _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      @Override
      public void d(o1.a_2 _db) {
        // _db is stored before k(_db) and the callbacks run, so they all see the opened database.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.k(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(o1.a_2 _db) {
        m1.c_2.a(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult g(o1.a_2 _db) {
        // Only isSelected has true in the third argument, matching its NOT NULL. Only id has 1 in
        // the fourth, matching PRIMARY KEY(`id`).
        final HashMap<String, e_2.a_2> _columnsSideMenu = new HashMap<String, e_2.a_2>(11);
        _columnsSideMenu.put("code", new e_2.a_2("code", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("icon", new e_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsSideMenu.put("link", new e_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("menuList", new e_2.a_2("menuList", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("parent_id", new e_2.a_2("parent_id", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("partner_id", new e_2.a_2("partner_id", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsSideMenu.put("local_icon", new e_2.a_2("local_icon", "INTEGER", false, 0, null, 1));
        _columnsSideMenu.put("local_title", new e_2.a_2("local_title", "INTEGER", false, 0, null, 1));
        _columnsSideMenu.put("isSelected", new e_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysSideMenu = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesSideMenu = new HashSet<e_2.d_2>(0);
        final e_2 _infoSideMenu = new e_2("SideMenu", _columnsSideMenu, _foreignKeysSideMenu, _indicesSideMenu);
        final e_2 _existingSideMenu = e_2.a(_db, "SideMenu");
        // Any difference from the table found on disk fails validation, and the message shows both
        // descriptions. SideMenu is checked first, so a cart mismatch is reported only once
        // SideMenu matches.
        if (!_infoSideMenu.equals(_existingSideMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "SideMenu(com.app.blink.model.Menu).\n"
                  + " Expected:\n" + _infoSideMenu + "\n"
                  + " Found:\n" + _existingSideMenu);
        }

        final HashMap<String, e_2.a_2> _columnsCart = new HashMap<String, e_2.a_2>(9);
        _columnsCart.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsCart.put("displayText", new e_2.a_2("displayText", "TEXT", false, 0, null, 1));
        _columnsCart.put("quantity", new e_2.a_2("quantity", "INTEGER", false, 0, null, 1));
        _columnsCart.put("deliveryID", new e_2.a_2("deliveryID", "INTEGER", false, 0, null, 1));
        _columnsCart.put("selectedTimeSlot", new e_2.a_2("selectedTimeSlot", "INTEGER", false, 0, null, 1));
        _columnsCart.put("timestamp", new e_2.a_2("timestamp", "TEXT", false, 0, null, 1));
        _columnsCart.put("total", new e_2.a_2("total", "REAL", false, 0, null, 1));
        _columnsCart.put("product", new e_2.a_2("product", "TEXT", false, 0, null, 1));
        _columnsCart.put("product_id", new e_2.a_2("product_id", "INTEGER", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysCart = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesCart = new HashSet<e_2.d_2>(0);
        final e_2 _infoCart = new e_2("cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final e_2 _existingCart = e_2.a(_db, "cart");
        if (!_infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "cart(com.app.blink.model.CartProduct).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void e(o1.a_2 _db) {
      }
    }, "36af011955a2fc51d89a353e6f551999", "f240e64e90594b587257d31baaf9790f");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context throws before any open-helper configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final o1.c_2.b_2 _sqliteConfig = new o1.c_2.b_2(_context, _name, _openCallback, false);
    final o1.c_2 _db = configuration.a.a(_sqliteConfig);
    return _db;
  }

  @Override
  public List<l1.b_2> e(Map<Class<? extends l1.a_2>, l1.a_2> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends l1.a_2>> f() {
    final HashSet<Class<? extends l1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends l1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO uses type converters.
    _typeConvertersMap.put(MenuCache.class, Collections.emptyList());
    _typeConvertersMap.put(CartCache.class, Collections.emptyList());
    return _typeConvertersMap;
  }
  /** DAO Imp*/
  @Override
  public CartCache cartDao() {
    // The lock is taken only while the DAO is still null. The second check inside the lock stops
    // two threads from each creating one.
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
