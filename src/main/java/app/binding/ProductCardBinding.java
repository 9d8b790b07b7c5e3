/*
 * Binds a product card layout that has no variables: the constructor maps the card's views into
 * the base class fields, and the dirty-flag methods only track whether the one pending full rebind
 * has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a product card; it has no bound variables.
 */
public class ProductCardBinding extends ProductItemBinding2 {

    /**
     * Ids map to slots 1 to 5; slot 0, the root ConstraintLayout, is not listed and is resolved by
     * mapBindings from the layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.app.blink.R.id.imageViewProduct, 1);
        viewIdMap.put(com.app.blink.R.id.textViewTags, 2);
        viewIdMap.put(com.app.blink.R.id.textViewProductTitle, 3);
        viewIdMap.put(com.app.blink.R.id.textViewDiscountPrice, 4);
        viewIdMap.put(com.app.blink.R.id.textViewProductPrice, 5);
    }

    public ProductCardBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
    }

    private ProductCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 goes to discountPrice, 5 to
        // productPrice, 3 to productTitle and 2 to tags.
        super(component, root, 0,
            (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.app.blink.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flags, so hasPendingBindings turns
            // false after the first rebind.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is enough because executeBindings never reads it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int propertyId) {
        return false;
    }
}
