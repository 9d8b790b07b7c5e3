/*
 * Stores and reads side-menu Menu rows in a Room database, one row per Menu with eleven columns,
 * including the nested sub-menu list kept as JSON. Writes go through insertAdapter in insert, the
 * shared deleteStatement in clearMenus and reset, or the superclass in assignTemporaryIds, each
 * inside a transaction that asserts it is off the main thread. The reads in getAllMenus and
 * countMenus use pooled RoomSQLiteQuery objects and close the cursor and release the query in a
 * finally. The JSON that bind writes is turned back into a list by converter when rows are read.
 */
package app.cart2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.app.blink.model.Menu;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import app.db.statement.SharedSqlStatement;

import common.MenuListConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room-style DAO for the SideMenu table. Every write is bracketed by beginTransaction() before a try and endTransaction()
 * in its finally. setTransactionSuccessful() is reached only when the write returns without throwing.
 */
public final class SideMenuDao extends MenuCache {
   /**
    * The Room database that every query and transaction in this DAO runs against.
    */
   public final RoomDatabase database;
   /**
    * Builds the INSERT OR REPLACE statement and binds a Menu's fields to it; insert uses it.
    */
   public final EntityInsertionAdapter<Menu> insertAdapter;
   /**
    * Holds the single delete statement, handed out by acquire() and given back by release() in
    * clearMenus.
    */
   public final SharedSqlStatement deleteStatement;
   /**
    * Turns the menuList JSON read from a row back into a List<Menu> in getAllMenus, undoing the
    * Gson encoding done in bind.
    */
   public final MenuListConverter converter = new MenuListConverter(0);

   public SideMenuDao(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<Menu>(database) {
         @Override
         public String createQuery() {
            // With OR REPLACE, a row that conflicts with an existing key replaces that row instead
            // of failing the insert. The eleven placeholders follow the column order listed here,
            // and the indexes 1 to 11 in bind must match it.
            return "INSERT OR REPLACE INTO `SideMenu` (`code`,`icon`,`id`,`link`,`menuList`,`parent_id`,`partner_id`,`title`,`local_icon`,`local_title`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Menu menu) {
            // Each nullable field is bound as SQL NULL when absent, since bindString and bindLong
            // take only non-null values.
            if (menu.getCode() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, menu.getCode());
            }

            if (menu.getIcon() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, menu.getIcon());
            }

            if (menu.getId() == null) {
               statement.bindNull(3);
            } else {
               // The Integer id is unboxed to long; local_icon and local_title below are stored
               // the same way.
               statement.bindLong(3, (long) menu.getId());
            }

            if (menu.getLink() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, menu.getLink());
            }

            // The sub-menu list is stored as JSON
            String menuListJson = new Gson().toJson(menu.getMenu_list());
            // Gson writes a null list as the text null, so this column holds a string rather than
            // SQL NULL even when there are no sub-menus.
            statement.bindString(5, menuListJson);

            if (menu.getParent_id() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, menu.getParent_id());
            }

            if (menu.getPartner_id() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, menu.getPartner_id());
            }

            if (menu.getTitle() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, menu.getTitle());
            }

            if (menu.getLocal_icon() == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, (long) menu.getLocal_icon());
            }

            if (menu.getLocal_title() == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, (long) menu.getLocal_title());
            }

            // The boolean is stored as 1 or 0, and getAllMenus reads any non-zero value back as
            // true.
            statement.bindLong(11, (long) (menu.isSelected() ? 1 : 0));
         }
      };
      new AtomicBoolean(false);
      this.deleteStatement = new SharedSqlStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM SideMenu";
         }
      };
   }

   @Override
   public long insert(Menu menu) {
      // These calls come before the try, so the finally only runs after all three have returned.
      // If the insert throws, setTransactionSuccessful() is skipped but endTransaction() still runs.
      this.database.assertNotSuspendingTransaction();
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      long id;
      try {
         // insertAndReturnId gives the row ID of the new row, which is returned only after the
         // transaction has ended.
         id = this.insertAdapter.insertAndReturnId(menu);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return id;
   }

   @Override
   public void clearMenus() {
      this.database.assertNotSuspendingTransaction();
      // Acquired before the bracket and released in the finally after endTransaction(), so the statement is
      // given back even when the delete throws.
      SupportSQLiteStatement statement = this.deleteStatement.acquire();
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteStatement.release(statement);
      }

   }

   @Override
   public List<Menu> getAllMenus() {
      // The query takes no bound arguments and is released in the finally after the cursor is
      // closed.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SideMenu", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      ArrayList<Menu> menus;
      try {
         // Column indexes are looked up once by name, so the loop below reads each row by
         // position.
         int codeIndex = CursorUtil.getColumnIndex(cursor, "code");
         int iconIndex = CursorUtil.getColumnIndex(cursor, "icon");
         int idIndex = CursorUtil.getColumnIndex(cursor, "id");
         int linkIndex = CursorUtil.getColumnIndex(cursor, "link");
         int menuListIndex = CursorUtil.getColumnIndex(cursor, "menuList");
         int parentIdIndex = CursorUtil.getColumnIndex(cursor, "parent_id");
         int partnerIdIndex = CursorUtil.getColumnIndex(cursor, "partner_id");
         int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
         int localIconIndex = CursorUtil.getColumnIndex(cursor, "local_icon");
         int localTitleIndex = CursorUtil.getColumnIndex(cursor, "local_title");
         int selectedIndex = CursorUtil.getColumnIndex(cursor, "isSelected");
         // The list is presized to the number of rows in the cursor.
         menus = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
            String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
            Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
            String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
            String menuListJson;
            if (cursor.isNull(menuListIndex)) {
               menuListJson = null;
            } else {
               menuListJson = cursor.getString(menuListIndex);
            }

            // The raw JSON, which is null when the column is NULL, goes through converter, so a
            // row's sub-menus come back as whatever list it produces.
            List<Menu> menuList = this.converter.toList(menuListJson);
            String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
            String partnerId = cursor.isNull(partnerIdIndex) ? null : cursor.getString(partnerIdIndex);
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            Integer localIcon = cursor.isNull(localIconIndex) ? null : Integer.valueOf(cursor.getInt(localIconIndex));
            Integer localTitle = cursor.isNull(localTitleIndex) ? null : Integer.valueOf(cursor.getInt(localTitleIndex));
            // isSelected is read without a null check, and the 1 or 0 written by bind becomes true
            // or false here.
            boolean selected = cursor.getInt(selectedIndex) != 0;

            // The constructor arguments follow the same column order as the INSERT statement.
            menus.add(new Menu(code, icon, id, link, menuList, parentId, partnerId, title, localIcon, localTitle, selected));
         }
      } finally {
         cursor.close();
         query.release();
      }

      return menus;
   }

   @Override
   public int countMenus() {
      // count(id) counts only rows whose id is not NULL, so three rows with one NULL id give 2.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(id) FROM SideMenu", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
         // A count query returns one row, but the moveToFirst check still gives 0 if the cursor
         // comes back empty.
         return cursor.moveToFirst() ? cursor.getInt(0) : 0;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public void assignTemporaryIds(ArrayList<Menu> menus) {
      // The superclass work runs inside one bracket, so endTransaction() always follows it. setTransactionSuccessful() is skipped if
      // it throws.
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         super.assignTemporaryIds(menus);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void reset() {
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         // clearMenus opens its own beginTransaction()/endTransaction() bracket, so here it runs nested inside this one.
         this.clearMenus();
         // This marks the outer transaction successful, and the delete is committed only when the
         // outer endTransaction below runs.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }
}
