/*
 * Binds a product card whose root is a ConstraintLayout. It finds the image, title and discount
 * price views through VIEW_IDS and passes them to ProductCardBaseBinding. It has no variables, so
 * executeBindings() only clears dirtyFlags and writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;

public class ProductCardBinding2 extends ProductCardBaseBinding  {

    /**
     * Maps each view id to its slot in the four-slot array from mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.imageViewProduct, 1);
        VIEW_IDS.put(R.id.textViewProductTitle, 2);
        VIEW_IDS.put(R.id.textViewDiscountPrice, 3);
    }

    // Pending change bits; all set until the first rebind.
    public long dirtyFlags;

    public ProductCardBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ProductCardBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 goes in the discount-price position and slot 2 in the title position, matching
        // VIEW_IDS even though the order is reversed.
        super(component, root, 0 , (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // All ones keeps the binding pending until invalidateAll() replaces the value with 0x1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings() report false after the first
            // pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        return false;
    }
}
