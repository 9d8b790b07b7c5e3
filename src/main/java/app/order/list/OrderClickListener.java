/*
 * A click handler for one order row that passes its order to the owning adapter's listener, with
 * the callback picked by the type fixed at construction. Types 0, 1 and 2 call onReorderClick, and
 * any other value calls onOrderClick. Every branch first null-checks the owner and the order.
 */
package app.order.list;

import android.view.View;

import com.app.blink.ui.order.model.Order;

import kotlin.jvm.internal.Intrinsics;

public final class OrderClickListener implements View.OnClickListener {
    public final Order order;
    public final OrderListAdapter owner;
    public final int type;

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.order, "$item");
                this.owner.listener.onReorderClick(this.order);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.order, "$item");
                this.owner.listener.onReorderClick(this.order);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.order, "$item");
                this.owner.listener.onReorderClick(this.order);
                return;
            // Any type other than 0–2 lands here; the adapter uses 3 for taps on the whole row, so
            // only this branch reaches onOrderClick.
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.order, "$item");
                this.owner.listener.onOrderClick(this.order);
                return;
        }
    }

    public OrderClickListener(OrderListAdapter owner, Order order, int type) {
        this.type = type;
        this.owner = owner;
        this.order = order;
    }
}
