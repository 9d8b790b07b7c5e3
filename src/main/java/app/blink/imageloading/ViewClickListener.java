package app.blink.imageloading;

import android.view.View;

import app.cart.adapter.InstallmentAdapter;
import app.cart.adapter.InstallmentCartAdapter;
import app.cart.adapter.PaymentMethodAdapter;

import com.app.blink.model.HomeAdapterData;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import itemlist.ItemListAdapter;

import app.listener.ItemClickListener;

import app.previewimage.ImagePreviewAdapter;

import app.ui.adapter.ProductAdapter;

import review.ReviewAdapter;

import selection.SelectionAdapter;

/**
 * One listener type serves many adapters. Each constructor records a kind code with its adapter,
 * and onClick casts the target back by that code, so a kind and its constructor must always stay
 * paired.
 */
public final class ViewClickListener implements View.OnClickListener {
    // Selects which target's click action runs; set by the constructor overload used.
    public final int kind;
    public final Object target;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The position is the value captured when the listener was built. List lookups below throw
        // if the list has since shrunk below it.
        switch (this.kind) {
            case 0:
                BindingListAdapter.onDeleteClick((BindingListAdapter) this.target, this.position, view);
                return;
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
                // "button_remove" is the action string this adapter's listener receives for the
                // remove action.
                adapter.listener.onItemAction(this.position, "button_remove");
                return;
            }
            case 4: {
                ItemListAdapter adapter = (ItemListAdapter) this.target;
                adapter.listener.onItemAction(this.position, "");
                return;
            }
            case 5: {
                ProductAdapter adapter = (ProductAdapter) this.target;
                ItemClickListener itemListener = adapter.listener;
                int viewType = HomeAdapterData.Companion.getVIEW_TYPE_PRODUCT_LIST();
                Object item = adapter.itemsList.get(this.position);
                // The product at the clicked position is passed together with the adapter's
                // extraData and the product-list view type.
                ItemClickListener.DefaultImpls.onItemClick$default(itemListener, "", viewType, item, 0, adapter.extraData, 8, null);
                return;
            }
            case 6: {
                ReviewAdapter adapter = (ReviewAdapter) this.target;
                adapter.listener.onItemSelected(adapter.items.get(this.position), adapter.extraData);
                return;
            }
            case 7: {
                ImagePreviewAdapter adapter = (ImagePreviewAdapter) this.target;
                adapter.listener.onImageSelected(this.position);
                // The listener sees the click before the selection changes. notifyDataSetChanged
                // then rebinds every row against the new selected position.
                adapter.setSelectedPosition(this.position);
                adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                SelectionAdapter adapter = (SelectionAdapter) this.target;
                adapter.onItemClick.invoke(this.position);
                return;
            }
            // Only kind 9 reaches this branch, through the StyledPlayerControlView.e_2 overload.
            // The entry is divided by 100, so 150 gives 1.5. Clicking the position equal to c
            // applies nothing, and the dialog is dismissed either way.
            default: {
                StyledPlayerControlView.e_2 speedAdapter = (StyledPlayerControlView.e_2) this.target;
                if (this.position != speedAdapter.c) {
                    float speed = speedAdapter.b[this.position] / 100.0F;
                    StyledPlayerControlView.b(speedAdapter.this$0, speed);
                }
                speedAdapter.this$0.E0.dismiss();
                return;
            }
        }
    }

    public ViewClickListener(ReviewAdapter target, int position) {
        this.kind = 6;
        this.target = target;
        this.position = position;
    }

    public ViewClickListener(StyledPlayerControlView.e_2 target, int position) {
        this.kind = 9;
        this.target = target;
        this.position = position;
    }

    public ViewClickListener(SelectionAdapter target, int position) {
        this.kind = 8;
        this.target = target;
        this.position = position;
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

    public ViewClickListener(ItemListAdapter target, int position) {
        this.kind = 4;
        this.target = target;
        this.position = position;
    }

    public ViewClickListener(ImagePreviewAdapter target, int position) {
        this.kind = 7;
        this.target = target;
        this.position = position;
    }

    public ViewClickListener(BindingListAdapter target, int position) {
        this.kind = 0;
        this.target = target;
        this.position = position;
    }

    public ViewClickListener(ProductAdapter target, int position) {
        this.kind = 5;
        this.target = target;
        this.position = position;
    }
}
