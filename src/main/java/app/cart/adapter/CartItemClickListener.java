/*
 * Click handler for DeliveryTypeAdapter rows. It passes the bound position and an action string to
 * the adapter's listener: "button_device_background" when kind is 0, and "button_delivery_type"
 * for any other kind.
 */
package app.cart.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemClickListener implements View.OnClickListener {
    // 0: whole row, otherwise: delivery type row
    public final int kind;
    public final DeliveryTypeAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.listener.onItemAction(position, "button_device_background");
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.listener.onItemAction(position, "button_delivery_type");
                return;
        }
    }

    /**
     * Arguments arrive as adapter, position, kind. DeliveryTypeAdapter passes 0 for the row root
     * and 1 for the delivery type layout, and the position is fixed when the row is bound.
     */
    public CartItemClickListener(DeliveryTypeAdapter deliveryTypeAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = deliveryTypeAdapter;
        this.position = position;
    }
}
