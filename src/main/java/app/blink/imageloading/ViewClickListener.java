/*
 * One click-listener class shared by several adapters. Each constructor records a kind code for
 * the adapter it serves, the adapter itself and a row position. onClick switches on that code to
 * cast the target back and call the matching adapter's listener. The position is fixed when the
 * listener is created, so a listener reports the position it was built with even if the row later
 * moves.
 */
package app.blink.imageloading;

import android.view.View;

import app.cart.adapter.InstallmentAdapter;
import app.cart.adapter.InstallmentCartAdapter;
import app.cart.adapter.PaymentMethodAdapter;

import com.app.blink.model.HomeAdapterData;

import app.listener.ItemClickListener;

import app.previewimage.ImagePreviewAdapter;

import app.ui.adapter.ProductAdapter;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which target's click action runs; set by the constructor overload used.
    public final int kind;
    public final Object target;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Codes 4 and 6 come from no constructor here, and any kind without a case does nothing.
        switch (this.kind) {
            case 1: {
                InstallmentAdapter adapter = (InstallmentAdapter) this.target;
                adapter.listener.onItemClick(this.position);
                return;
            }
            case 2: {
                PaymentMethodAdapter adapter = (PaymentMethodAdapter) this.target;
                adapter.listener.onMethodSelected(this.position);
                return;
            }
            case 3: {
                InstallmentCartAdapter adapter = (InstallmentCartAdapter) this.target;
                // The removal action is identified to the listener by the fixed string
                // button_remove.
                adapter.listener.onItemAction(this.position, "button_remove");
                return;
            }
            case 5: {
                ProductAdapter adapter = (ProductAdapter) this.target;
                ItemClickListener itemListener = adapter.listener;
                int viewType = HomeAdapterData.Companion.getVIEW_TYPE_PRODUCT_LIST();
                // The item is read from itemsList at click time, so a list that has shrunk below
                // this position throws here.
                Object item = adapter.itemsList.get(this.position);
                // Passes an empty string and 0 alongside the product-list view type and the
                // adapter's extraData.
                itemListener.onEvent("", viewType, item, 0, adapter.extraData);
                return;
            }
            case 7: {
                ImagePreviewAdapter adapter = (ImagePreviewAdapter) this.target;
                adapter.listener.onImageSelected(this.position);
                // After notifying the listener, the adapter records the new selection and redraws
                // all rows.
                adapter.setSelectedPosition(this.position);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public ViewClickListener(InstallmentAdapter target, int position) {
        this.kind = 1;
        this.target = target;
        this.position = position;
    }

    public ViewClickListener(PaymentMethodAdapter target, int position) {
        this.kind = 2;
        this.target = target;
        this.position = position;
    }

    public ViewClickListener(InstallmentCartAdapter target, int position) {
        this.kind = 3;
        this.target = target;
        this.position = position;
    }

    public ViewClickListener(ImagePreviewAdapter target, int position) {
        this.kind = 7;
        this.target = target;
        this.position = position;
    }

    public ViewClickListener(ProductAdapter target, int position) {
        this.kind = 5;
        this.target = target;
        this.position = position;
    }
}
