/*
 * Returns an item's quantity plus an amount without changing the item, and a null quantity throws
 * NullPointerException.
 */
package app.cart.adapter;

import com.app.blink.model.CartProduct;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityHelper {
    public static int addToQuantity(CartProduct item, int amount) {
        Integer quantity = item.getQuantity();
        Intrinsics.checkNotNull(quantity);
        return quantity + amount;
    }
}
