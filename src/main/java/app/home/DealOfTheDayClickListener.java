/*
 * Turns a tap on one of the deal card's controls into a named event for the holder's
 * ItemClickListener. Each event carries the deal-of-the-day view type, the tapped product and its
 * adapter position. DealOfTheDayViewHolder.bindProduct creates one instance per control with a
 * fixed action code, so the choice of event is fixed when the card is bound and onClick only
 * switches on that code.
 */
package app.home;

import android.view.View;

import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.HomeAdapterData;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ItemClickListener;

public final class DealOfTheDayClickListener implements View.OnClickListener {

    // 0 minus, 1 plus, 2 add to cart, 3 notify, otherwise the whole item
    public final int action;
    /**
     * The holder supplies both the header binding touched by the cart actions and the listener
     * that receives every event.
     */
    public final DealOfTheDayViewHolder holder;
    public final DealOfTheDayProduct product;
    /**
     * This is the adapter position captured when bindProduct created this listener. It is passed
     * to the event unchanged.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 set the header's checked state to true before reporting; bindProduct
        // otherwise sets that state from the product's showProgress flag. Code 3 and every other
        // code only report the event.
        switch (action) {
            case 0: {
                DealOfTheDayViewHolder holder = this.holder;
                DealOfTheDayProduct product = this.product;
                int position = this.position;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$data");
                holder.binding.header.setChecked(Boolean.TRUE);
                // The trailing null, 16, null follow Kotlin's default-argument convention: bit 16
                // marks the fifth parameter, extra, as defaulted.
                ItemClickListener.DefaultImpls.onEvent(holder.listener, "qty_minus", HomeAdapterData.Companion.getVIEW_TYPE_DEAL_OF_DAY(), product, position, null, 16, null);
                return;
            }
            case 1: {
                DealOfTheDayViewHolder holder = this.holder;
                DealOfTheDayProduct product = this.product;
                int position = this.position;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$data");
                holder.binding.header.setChecked(Boolean.TRUE);
                ItemClickListener.DefaultImpls.onEvent(holder.listener, "qty_plus", HomeAdapterData.Companion.getVIEW_TYPE_DEAL_OF_DAY(), product, position, null, 16, null);
                return;
            }
            case 2: {
                DealOfTheDayViewHolder holder = this.holder;
                DealOfTheDayProduct product = this.product;
                int position = this.position;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$data");
                holder.binding.header.setChecked(Boolean.TRUE);
                ItemClickListener.DefaultImpls.onEvent(holder.listener, "add_To_cart", HomeAdapterData.Companion.getVIEW_TYPE_DEAL_OF_DAY(), product, position, null, 16, null);
                return;
            }
            case 3: {
                DealOfTheDayViewHolder holder = this.holder;
                DealOfTheDayProduct product = this.product;
                int position = this.position;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$data");
                // Notify leaves the header's checked state alone, unlike the three cart actions
                // above.
                ItemClickListener.DefaultImpls.onEvent(holder.listener, "notify", HomeAdapterData.Companion.getVIEW_TYPE_DEAL_OF_DAY(), product, position, null, 16, null);
                return;
            }
            default: {
                DealOfTheDayViewHolder holder = this.holder;
                DealOfTheDayProduct product = this.product;
                int position = this.position;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$data");
                // Every code outside 0 to 3 lands here as a whole-item tap; bindProduct uses 4 for
                // the card root.
                ItemClickListener.DefaultImpls.onEvent(holder.listener, "deal_of_the_day_back", HomeAdapterData.Companion.getVIEW_TYPE_DEAL_OF_DAY(), product, position, null, 16, null);
                return;
            }
        }
    }

    /**
     * The action code is stored without a range check, so an unknown value falls through to the
     * default branch.
     */
    public DealOfTheDayClickListener(DealOfTheDayViewHolder holder, DealOfTheDayProduct product, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.product = product;
        this.position = position;
    }
}
