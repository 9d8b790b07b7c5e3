/*
 * Stores CartProduct rows in a Room `cart` table. The insert and update adapters bind the nine
 * fields by position and turn the embedded Product into JSON with Gson. getAll and findByProductId
 * rebuild CartProduct objects from cursors, decoding that JSON back. Two shared statements delete
 * either all rows or the rows of one product id. The four composite methods inherited from
 * CartCache are overridden to open an outer transaction, so the row-level transactions they
 * trigger nest inside it.
 */
package app.cart2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.app.blink.model.CartProduct;
import com.app.blink.model.Product;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import converters.ProductConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import app.db.statement.SharedSqlStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each write runs inside beginTransaction … endTransaction, and setTransactionSuccessful is called only after the statement has succeeded. endTransaction always
 * runs in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDaoImpl extends CartCache {
    // Database that every adapter and shared statement below is bound to; all transactions in this
    // class begin and end on it.
    public final RoomDatabase __db;

    // Uses INSERT OR ABORT, so a row that breaks a uniqueness or primary-key constraint makes the
    // insert throw instead of replacing the existing row.
    public final EntityInsertionAdapter<CartProduct> __insertionAdapterOfCart;

    public final EntityDeletionOrUpdateAdapter<CartProduct> __updateAdapterOfCart;

    // Shared statements are compiled once and reused: each use acquires one and must release it
    // afterwards.
    public final SharedSqlStatement __preparedStmtOfClearAll;

    public final SharedSqlStatement __preparedStmtOfDeleteByProductId;
    public final ProductConverter __jsonConverter = new ProductConverter(0);

    public CartDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter subclasses supply only the SQL and the parameter binding; the Room
        // base classes compile and execute the statement.
        this.__insertionAdapterOfCart = new EntityInsertionAdapter<CartProduct>(__db) {
            @Override
            public String createQuery() {
                // The nine placeholders follow this column order, and bind() must fill indexes 1
                // to 9 in the same order. Note that deliveryID takes getSelectedDeliveryId and
                // selectedTimeSlot takes getSelectedDeliveryTimeSlotId.
                return "INSERT OR ABORT INTO `cart` (`id`,`displayText`,`quantity`,`deliveryID`,`selectedTimeSlot`,`timestamp`,`total`,`product`,`product_id`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                             final CartProduct value) {
                // Each nullable field is bound as SQL NULL when absent, and otherwise by type:
                // integer fields with bindLong, text with bindString and total with bindDouble.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getDisplayText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDisplayText());
                }
                if (value.getQuantity() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getQuantity());
                }
                if (value.getSelectedDeliveryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getSelectedDeliveryId());
                }
                if (value.getSelectedDeliveryTimeSlotId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getSelectedDeliveryTimeSlotId());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTimestamp());
                }
                if (value.getTotal() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getTotal());
                }

                final Product _product = value.getProduct();
                // The product is stored as JSON text from a new Gson instance, and a null product
                // becomes NULL. getAll and findByProductId decode this column back with Gson.
                String _jsonProduct = _product != null ? new Gson().toJson(_product) : null;
                if (_jsonProduct == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _jsonProduct);
                }
                if (value.getProductID() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getProductID());
                }
            }
        };
        this.__updateAdapterOfCart = new EntityDeletionOrUpdateAdapter<CartProduct>(__db) {
            @Override
            public String createQuery() {
                // The tenth placeholder is the WHERE key, so the row is matched by its current id
                // and id is rewritten with the same value. A CartProduct with a null id matches no
                // row, since `id = NULL` is never true in SQL.
                return "UPDATE OR ABORT `cart` SET `id` = ?,`displayText` = ?,`quantity` = ?,`deliveryID` = ?,`selectedTimeSlot` = ?,`timestamp` = ?,`total` = ?,`product` = ?,`product_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                             final CartProduct value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getDisplayText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDisplayText());
                }
                if (value.getQuantity() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getQuantity());
                }
                if (value.getSelectedDeliveryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getSelectedDeliveryId());
                }
                if (value.getSelectedDeliveryTimeSlotId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getSelectedDeliveryTimeSlotId());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTimestamp());
                }
                if (value.getTotal() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getTotal());
                }

                final Product _product = value.getProduct();
                String _jsonProduct = _product != null ? new Gson().toJson(_product) : null;
                if (_jsonProduct == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _jsonProduct);
                }
                if (value.getProductID() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getProductID());
                }
                // Index 10 feeds the WHERE clause and repeats the id already bound at index 1.
                if (value.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getId());
                }
            }
        };
        this.__preparedStmtOfClearAll = new SharedSqlStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every cart row; clearAll runs it, and clearCart reaches it through
                // CartCache.clearCart.
                final String _query = "DELETE FROM cart";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByProductId = new SharedSqlStatement(__db) {
            @Override
            public String createQuery() {
                // The product id is compared through a bound string argument, set in
                // deleteByProductId.
                final String _query = "DELETE FROM cart WHERE product_id = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final CartProduct cartProduct) {
        // Room rejects calls made inside a suspending transaction or on the main thread; both
        // checks run before any transaction is opened.
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and the finally block still runs endTransaction.
            final long _result = this.__insertionAdapterOfCart.insertAndReturnId(cartProduct);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final CartProduct cartProduct) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // handle() runs the UPDATE bound from this object. An id that matches no row changes
            // nothing and raises no error.
            this.__updateAdapterOfCart.handle(cartProduct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the sequence starts and released only after endTransaction in the
        // finally block.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public void deleteByProductId(final String productId) {
        this.__db.assertNotSuspendingTransaction();
        // The product id is bound before the transaction starts; index 1 is the only placeholder
        // in the DELETE statement.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByProductId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, productId);
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction, on both success and failure.
            this.__preparedStmtOfDeleteByProductId.release(_stmt);
        }
    }

    @Override
    public List<CartProduct> getAll() {
        // Rows come back highest id first.
        final String _sql = "SELECT * FROM cart order by id desc";
        // A pooled query with no bind arguments; it goes back to the pool in the finally block,
        // after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, and a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfSelectedDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryID");
            final int _cursorIndexOfSelectedDeliveryTimeSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTimeSlot");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            // The list is presized to the row count; an empty table yields an empty list, never
            // null.
            final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CartProduct _item;
                final Integer _tmpId;
                // Every column is checked for NULL first, so absent values come back as null
                // rather than the 0 or 0.0 that getInt and getDouble return for NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpDisplayText;
                if (_cursor.isNull(_cursorIndexOfDisplayText)) {
                    _tmpDisplayText = null;
                } else {
                    _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
                }
                final Integer _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                }
                final Integer _tmpSelectedDeliveryId;
                if (_cursor.isNull(_cursorIndexOfSelectedDeliveryId)) {
                    _tmpSelectedDeliveryId = null;
                } else {
                    _tmpSelectedDeliveryId = _cursor.getInt(_cursorIndexOfSelectedDeliveryId);
                }
                final Integer _tmpSelectedDeliveryTimeSlotId;
                if (_cursor.isNull(_cursorIndexOfSelectedDeliveryTimeSlotId)) {
                    _tmpSelectedDeliveryTimeSlotId = null;
                } else {
                    _tmpSelectedDeliveryTimeSlotId = _cursor.getInt(_cursorIndexOfSelectedDeliveryTimeSlotId);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Double _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                    _tmpTotal = null;
                } else {
                    _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                }
                final String _tmpProduct;
                if (_cursor.isNull(_cursorIndexOfProduct)) {
                    _tmpProduct = null;
                } else {
                    _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                }
                // The JSON is decoded into a Product with a new Gson instance; a NULL column
                // leaves the product null.
                final Product _tmpProduct_converted = _tmpProduct != null ? new Gson().fromJson(_tmpProduct, Product.class) : null;
                final Integer _tmpProductID;
                if (_cursor.isNull(_cursorIndexOfProductID)) {
                    _tmpProductID = null;
                } else {
                    _tmpProductID = _cursor.getInt(_cursorIndexOfProductID);
                }
                // Constructor arguments follow the same column order that the insert and update
                // adapters bind.
                _item = new CartProduct(_tmpId, _tmpDisplayText, _tmpQuantity, _tmpSelectedDeliveryId, _tmpSelectedDeliveryTimeSlotId, _tmpTimestamp, _tmpTotal, _tmpProduct_converted, _tmpProductID);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on both normal return and exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CartProduct findByProductId(final String productId) {
        // The query has no LIMIT; if several rows share the product id, only the first one the
        // cursor returns is used.
        final String _sql = "SELECT * FROM cart  WHERE product_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null product id is bound as SQL NULL, and since `product_id = NULL` matches nothing,
        // the method then returns null.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfSelectedDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryID");
            final int _cursorIndexOfSelectedDeliveryTimeSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTimeSlot");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final CartProduct _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpDisplayText;
                if (_cursor.isNull(_cursorIndexOfDisplayText)) {
                    _tmpDisplayText = null;
                } else {
                    _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
                }
                final Integer _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                }
                final Integer _tmpSelectedDeliveryId;
                if (_cursor.isNull(_cursorIndexOfSelectedDeliveryId)) {
                    _tmpSelectedDeliveryId = null;
                } else {
                    _tmpSelectedDeliveryId = _cursor.getInt(_cursorIndexOfSelectedDeliveryId);
                }
                final Integer _tmpSelectedDeliveryTimeSlotId;
                if (_cursor.isNull(_cursorIndexOfSelectedDeliveryTimeSlotId)) {
                    _tmpSelectedDeliveryTimeSlotId = null;
                } else {
                    _tmpSelectedDeliveryTimeSlotId = _cursor.getInt(_cursorIndexOfSelectedDeliveryTimeSlotId);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Double _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                    _tmpTotal = null;
                } else {
                    _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                }
                final String _tmpProduct;
                if (_cursor.isNull(_cursorIndexOfProduct)) {
                    _tmpProduct = null;
                } else {
                    _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                }
                final Product _tmpProduct_converted = _tmpProduct != null ? new Gson().fromJson(_tmpProduct, Product.class) : null;
                final Integer _tmpProductID;
                if (_cursor.isNull(_cursorIndexOfProductID)) {
                    _tmpProductID = null;
                } else {
                    _tmpProductID = _cursor.getInt(_cursorIndexOfProductID);
                }
                _result = new CartProduct(_tmpId, _tmpDisplayText, _tmpQuantity, _tmpSelectedDeliveryId, _tmpSelectedDeliveryTimeSlotId, _tmpTimestamp, _tmpTotal, _tmpProduct_converted, _tmpProductID);
            } else {
                // When no row matches, the result is null, which containsProduct and
                // syncWithServer read as absent.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int insertAndGetId(final CartProduct cartProduct) {
        // Wraps the inherited logic in one transaction. The inner insert runs its own nested one
        // inside this pair.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            final int _result = super.insertAndGetId(cartProduct);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public boolean containsProduct(final String productID) {
        // The lookup runs inside its own transaction, which is committed even though it only
        // reads.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            final boolean _result = super.containsProduct(productID);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearCart() {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // super.clearCart calls clearAll, whose own transaction nests inside this one.
            super.clearCart();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void syncWithServer(final HashMap<Integer, CartProduct> serverCartList) {
        // The whole sync shares one outer sequence. If any delete, insert or update throws, setTransactionSuccessful is
        // skipped for the entire sync.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            super.syncWithServer(serverCartList);
            // Marked successful only after the inherited sync has finished both its delete pass
            // and its insert-or-update pass.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

}
