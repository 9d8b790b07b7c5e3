/*
 * Receives events from the strip of deals below the main card. Picking an item in the strip
 * rebinds the holder's main card to that deal. Other events go to ItemClickListener's default tap
 * handling.
 */
package app.home;

import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.SkuProducts;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ItemClickListener;

import java.util.ArrayList;

public final class DealOfTheDayItemListener implements ItemClickListener {

    public final ArrayList<DealOfTheDayProduct> products;
    public final DealOfTheDayViewHolder holder;

    public DealOfTheDayItemListener(DealOfTheDayViewHolder holder, ArrayList<DealOfTheDayProduct> data) {
        this.holder = holder;
        this.products = data;
    }

    @Override
    public void onEvent(String action, int viewType, Object data, int position, String extra) {
        // Events go to the interface's default onTapEvent, not to the holder's listener, and the
        // view type and position are dropped.
        ItemClickListener.DefaultImpls.onTapEvent(action, data, extra);
    }

    @Override
    public void onItemAction(int position, String text) {
        DealOfTheDayViewHolder holder = this.holder;
        // The chosen position is recorded on the holder before the card is rebound.
        holder.position = position;
        // This reads the list given at construction, which is the same list the holder keeps as
        // dataAll; a position outside it throws.
        DealOfTheDayProduct data = (DealOfTheDayProduct) this.products.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "data[position]");
        holder.bindProduct(data, position);
    }

    @Override
    public void onProductSelected(SkuProducts skuProducts) {
    }
}
