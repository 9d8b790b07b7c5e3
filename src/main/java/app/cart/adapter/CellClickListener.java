/*
 * Forwards a fixed action tag and the row position to the owning CartProductAdapter's listener:
 * kind 0 sends "button_remove" and any other kind sends "button_cell".
 */
package app.cart.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CellClickListener implements View.OnClickListener {

    public final int kind;
    public final CartProductAdapter owner;
    public final int position;

    /**
     * Position is fixed when the listener is built, so a click reports the index the row had at
     * bind time.
     */
    public CellClickListener(CartProductAdapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CartProductAdapter cartProductAdapter = this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(cartProductAdapter, "this$0");
                cartProductAdapter.listener.onItemAction(position, "button_remove");
                return;
            default:
                CartProductAdapter cartProductAdapter2 = this.owner;
                int position2 = this.position;
                Intrinsics.checkNotNullParameter(cartProductAdapter2, "this$0");
                cartProductAdapter2.listener.onItemAction(position2, "button_cell");
                return;
        }
    }
}
