package app.cart.adapter;

import com.app.blink.model.CartProduct;

import hg.j_2;

public final class QuantityHelper {
    /**
     * Returns quantity plus amount without changing the item. 2 plus 1 gives 3.
     */
    public static int addToQuantity(CartProduct item, int amount) {
        Integer quantity = item.getQuantity();
        j_2.c(quantity);
        return quantity + amount;
    }
}
