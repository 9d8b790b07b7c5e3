/*
 * Binds the minus, quantity and plus views of a quantity control to the ProductSummaryBinding
 * base. The three views are found by id and handed over in the base's order, and setProduct and
 * setVariable ignore their input, so nothing is ever bound to the views. The dirty flag is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.blink.R;
import com.app.blink.model.Product;

public class QuantityControlBindingImpl extends ProductSummaryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the casts below; slot 0 is the root layout, so the array size is
        // 4.
        sViewsWithIds.put(R.id.imageViewMinus, 1);
        sViewsWithIds.put(R.id.textViewQty, 2);
        sViewsWithIds.put(R.id.imageViewPlus, 3);
    }

    public QuantityControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private QuantityControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes minus from slot 1, then plus from slot 3, then the quantity text from
        // slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is only tested for nonzero in hasPendingBindings and is cleared by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProduct(Product Product) {
        // not used, ignore
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
