/*
 * Click handler for the plus button of an InstallmentCartAdapter row. It first reports
 * "button_plus" for the bound position to the adapter's listener, then retints the plus button.
 * The button stays black while the current quantity plus one is within the max captured at bind
 * time, and turns the divider colour once it would go past that max.
 */
package app.cart.adapter;

import android.content.res.ColorStateList;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.app.blink.R;
import com.app.blink.model.CartProduct;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class PlusClickListener implements View.OnClickListener {

    public final InstallmentCartAdapter adapter;
    public final int position;
    public final Ref.ObjectRef data;
    public final int maxQty;
    public final InstallmentCartAdapter.InstallmentCartViewHolder holder;

    public PlusClickListener(InstallmentCartAdapter adapter, int position, Ref.ObjectRef data, int maxQty, InstallmentCartAdapter.InstallmentCartViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
        this.maxQty = maxQty;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        InstallmentCartAdapter adapter = this.adapter;
        int position = this.position;
        Ref.ObjectRef data = this.data;
        int maxQty = this.maxQty;
        InstallmentCartAdapter.InstallmentCartViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.listener.onItemAction(position, "button_plus");
        // The quantity is read from the boxed item at tap time and is not changed here. With a max
        // of 5, a quantity of 4 gives 5 and stays black, while a quantity of 5 gives 6 and turns
        // to the divider colour.
        if (QuantityHelper.addToQuantity((CartProduct) data.element, 1) <= maxQty) {
            holder.binding.loadingIndicator.plusButton.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(adapter.context, R.color.black)));
        } else {
            holder.binding.loadingIndicator.plusButton.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(adapter.context, R.color.divider)));
        }
    }

}
