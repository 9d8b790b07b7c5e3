/*
 * Binds a product card layout with an image and two price text views under a LinearLayoutCompat
 * root, supplying them to ListItemBinding. The three ids map to slots 1 to 3, and the root fills
 * slot 0. Once constructed, the binding is tagged on the root and marked dirty. No variables are
 * declared, so executeBindings only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductItemBinding extends ListItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray ();
    public long dirtyFlags =  -1L;

    static {
        sViewsWithIds.put (com.app.blink.R.id.imageViewProduct, 1);
        sViewsWithIds.put (com.app.blink.R.id.textViewDiscountPrice, 2);
        sViewsWithIds.put (com.app.blink.R.id.textViewProductPrice, 3);
    }

    public ProductItemBinding (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProductItemBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is image, root container, discount price, product price. The root slot 0
        // is passed as the container, which is why the next line can clear the tag through
        // this.container.
        super (bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[0],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.container.setTag (null);
        root.setTag (com.app.blink.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings () {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange (int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            // A single bit suffices since executeBindings makes no per-field choice.
            this.dirtyFlags = 0x1;
        }
        requestRebind ();
    }
}
