/*
 * Concrete data binding for one order row that shows a total-price string, an item title and a
 * quantity string. setItem and setOrderId each store their value, set a dirty bit, notify the
 * property change and request a rebind. executeBindings later reads and clears the bits under the
 * object lock and recomputes only the texts that depend on the changed inputs. The constructor
 * maps the layout's views, stores this binding on the root view and calls invalidateAll, so the
 * first pass fills every text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;
import com.app.blink.ui.order.model.ItemDetail;
import com.app.blink.ui.order.model.OrdersItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBinding3 extends OrderItemBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_item, 4);
        VIEW_IDS.put(R.id.imageView4, 5);
        VIEW_IDS.put(R.id.view9, 6);
        VIEW_IDS.put(R.id.lblQuantity, 7);
    }

    /**
     * Bit 0x1 means the item changed, 0x2 means the orderId changed, and 0x4 means a full
     * invalidation; the starting value of -1 is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public OrderItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private OrderItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.orderDateText.setTag(null);
        this.orderStatusText.setTag(null);
        this.orderTotalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        synchronized(this) {
            // Only bit 0x2 is set, so the next executeBindings refreshes the total-price text and
            // leaves the title and quantity texts as they are.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setItem(OrdersItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OrdersItem ordersItem = this.item;
        String orderId = this.orderId;
        String totalPrice = null;
        String string;
        String statusDisplay;

        // Mask 0x7 matches any change, while mask 0x5 matches only an item change or a full
        // invalidation. For example, after setOrderId alone the flags are 0x2: 0x2 & 0x7 is
        // nonzero, so the price is recomputed, but 0x2 & 0x5 is 0, so the other two texts are
        // skipped.
        long l1 = dirtyFlags & 0x7L;
        if (l1 != 0) {
            double total = 0.0;
            if ((dirtyFlags & 0x5L) != 0) {
                double getQuantity;
                ItemDetail item;
                if (ordersItem != null) {
                    getQuantity = ordersItem.getQuantity();
                    item = ordersItem.getItem();
                } else {
                    item = null;
                    getQuantity = 0.0;
                }
                // The quantity string comes from the item's getQuantity overload, which takes the
                // numeric quantity read above; a null item leaves both strings null, and that
                // clears their TextViews.
                string = ordersItem != null ? ordersItem.getQuantity(getQuantity) : null;
                statusDisplay = item != null ? item.getTitle() : null;
            } else {
                statusDisplay = null;
                string = null;
            }

            if (ordersItem != null) {
                total = ordersItem.getTotal();
            }

            if (ordersItem != null) {
                // The price string combines the item's total with the current orderId; with a null
                // item it stays null and the text is cleared.
                totalPrice = ordersItem.getTotalPrice(total, orderId);
            }
        } else {
            statusDisplay = null;
            string = null;
        }
        if (l1 != 0) {
            TextViewBindingAdapter.setText(this.orderDateText, totalPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.orderStatusText, statusDisplay);
            TextViewBindingAdapter.setText(this.orderTotalText, string);
        }
    }

    /**
     * Reports pending work until executeBindings copies the flags and resets the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Because the superclass got a localFieldCount of 0, no fields are observed, so this always
     * reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
