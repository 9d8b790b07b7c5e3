/*
 * Handles the quantity buttons of two cart adapters with one listener class whose kind field picks
 * the action at click time. Kinds 0 and 1 report "button_plus" or "button_minus" for a
 * CartProductAdapter row and then rebind that row's quantity. Any other kind, which the
 * installment constructor always sets, reports "button_minus" for an InstallmentCartAdapter row
 * and retints its minus button. Adapter, position, holder and product reference are fixed at
 * construction, and the product is read from the reference only when a click arrives.
 */
package app.cart.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.app.blink.R;
import com.app.blink.model.CartProduct;

public final class CartClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch: 0 is plus, 1 is minus, anything else is the installment branch.
     * Owner and holder must match that branch's adapter types, or the casts there throw
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final int position;
    public final Object holder;
    /**
     * Kotlin reference cell whose element is the CartProduct. It is dereferenced on each click, so
     * a product put into the cell after construction is the one used.
     */
    public final Ref.ObjectRef data;

    public CartClickListener(CartProductAdapter cartProductAdapter, int position, CartProductAdapter.CartProductViewHolder cartProductViewHolder, Ref.ObjectRef productRef, int kind) {
        this.kind = kind;
        this.owner = cartProductAdapter;
        this.position = position;
        this.holder = cartProductViewHolder;
        this.data = productRef;
    }

    public CartClickListener(InstallmentCartAdapter installmentCartAdapter, int position, Ref.ObjectRef productRef, InstallmentCartAdapter.InstallmentCartViewHolder installmentCartViewHolder) {
        // Sets kind to 2, so clicks always take the default branch.
        this.kind = 2;
        this.owner = installmentCartAdapter;
        this.position = position;
        this.data = productRef;
        this.holder = installmentCartViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CartProductAdapter cartProductAdapter = (CartProductAdapter) this.owner;
                int position = this.position;
                CartProductAdapter.CartProductViewHolder cartProductAdapter2 = (CartProductAdapter.CartProductViewHolder) this.holder;
                Ref.ObjectRef productRef = this.data;
                // Each check throws NullPointerException if the captured value is null, before the
                // listener is told anything.
                Intrinsics.checkNotNullParameter(cartProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cartProductAdapter2, "$holder");
                Intrinsics.checkNotNullParameter(productRef, "$data");
                cartProductAdapter.listener.onItemAction(position, "button_plus");
                // Rebinding after the callback lets the row show whatever quantity the product
                // holds once onItemAction has returned.
                cartProductAdapter.bindQuantity(cartProductAdapter2, (CartProduct) productRef.element);
                return;
            case 1:
                CartProductAdapter cartProductAdapter3 = (CartProductAdapter) this.owner;
                int position2 = this.position;
                CartProductAdapter.CartProductViewHolder cartProductAdapter4 = (CartProductAdapter.CartProductViewHolder) this.holder;
                Ref.ObjectRef productRef2 = this.data;
                Intrinsics.checkNotNullParameter(cartProductAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(cartProductAdapter4, "$holder");
                Intrinsics.checkNotNullParameter(productRef2, "$data");
                cartProductAdapter3.listener.onItemAction(position2, "button_minus");
                cartProductAdapter3.bindQuantity(cartProductAdapter4, (CartProduct) productRef2.element);
                return;
            default:
                InstallmentCartAdapter installmentCartAdapter = (InstallmentCartAdapter) this.owner;
                int position3 = this.position;
                Ref.ObjectRef productRef3 = this.data;
                InstallmentCartAdapter.InstallmentCartViewHolder installmentCartViewHolder = (InstallmentCartAdapter.InstallmentCartViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(installmentCartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(productRef3, "$data");
                Intrinsics.checkNotNullParameter(installmentCartViewHolder, "$holder");
                installmentCartAdapter.listener.onItemAction(position3, "button_minus");
                // The quantity is read after the callback and must be non-null. Above 1 the minus
                // button is tinted black, otherwise with the divider colour; for example, 3 gives
                // black and 1 gives the divider colour.
                Integer quantity = ((CartProduct) productRef3.element).getQuantity();
                Intrinsics.checkNotNull(quantity);
                if (quantity.intValue() > 1) {
                    ImageView imageView = installmentCartViewHolder.binding.loadingIndicator.minusButton;
                    Context context = installmentCartAdapter.context;
                    imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
                } else {
                    ImageView imageView2 = installmentCartViewHolder.binding.loadingIndicator.minusButton;
                    Context context2 = installmentCartAdapter.context;
                    imageView2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context2, R.color.divider)));
                }
                return;
        }
    }
}
