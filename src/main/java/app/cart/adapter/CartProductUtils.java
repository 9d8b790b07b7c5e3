/*
 * Unboxes a cart product's quantity, throwing NullPointerException when the quantity is null.
 */
package app.cart.adapter;

import com.app.blink.model.CartProduct;

import kotlin.jvm.internal.Intrinsics;

public final class CartProductUtils {
     public static int getQuantity(CartProduct cartProduct) {
         Integer quantity = cartProduct.getQuantity();
         Intrinsics.checkNotNull(quantity);
         return quantity.intValue();
     }
}
