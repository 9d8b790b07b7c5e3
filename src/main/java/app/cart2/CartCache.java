/*
 * Abstract cart store: subclasses supply the row-level insert, update, delete, lookup and clear
 * operations, and the concrete methods here build on them. syncWithServer makes the local cart
 * mirror a server map keyed by product id. It first deletes local rows whose product id is not a
 * key, then inserts or updates each server entry depending on whether a row with that product id
 * already exists.
 */
package app.cart2;

import com.app.blink.model.CartProduct;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public abstract class CartCache {

    public abstract long insert(CartProduct cartProduct);

    public abstract void update(CartProduct cartProduct);

    public abstract void deleteByProductId(String productId);

    public abstract List<CartProduct> getAll();

    public abstract CartProduct findByProductId(String productId);

    public int insertAndGetId(CartProduct cartProduct) {
        // The long row id is narrowed to int, which keeps only its low 32 bits.
        return (int) insert(cartProduct);
    }

    public boolean containsProduct(String productID) {
        Intrinsics.checkNotNullParameter(productID, "productID");
        return findByProductId(productID) != null;
    }

    public void clearCart() {
        clearAll();
    }

    public CartProduct getCartProduct(String productID) {
        return findByProductId(productID);
    }

    public void syncWithServer(HashMap<Integer, CartProduct> serverCartList) {
        Intrinsics.checkNotNullParameter(serverCartList, "serverCartList");
        // Remove local cart items that are not present on the server
        for (CartProduct localProduct : getAll()) {
            if (!serverCartList.containsKey(localProduct.getProductID())) {
                deleteByProductId(String.valueOf(localProduct.getProductID()));
            }
        }

        // Update or insert server cart items into local database
        for (CartProduct serverProduct : serverCartList.values()) {
            CartProduct localProduct = findByProductId(String.valueOf(serverProduct.getProduct().getId()));
            // Copies the embedded product's id into productID, so the stored row can be found by
            // product id on the next sync.
            serverProduct.setProductID(serverProduct.getProduct().getId());
            if (localProduct == null) {
                insert(serverProduct);
            } else {
                update(serverProduct);
            }
        }
    }

    public abstract void clearAll();
}
