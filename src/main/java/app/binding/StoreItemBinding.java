/*
 * Binds a store item made of an image, a title, a description and a view-store button. All four
 * are found by id in slots 1 to 4 and handed to TextPairBinding, with the root in slot 0. No
 * variable, observed field or expression is bound, so only the dirty state is kept:
 * invalidateAll() sets 0x4 and requests a rebind, and executeBindings() clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;
import com.google.android.material.button.MaterialButton;

public class StoreItemBinding extends TextPairBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewStore, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewDescription, 3);
        sViewsWithIds.put(R.id.buttonViewStore, 4);
    }

    public long dirtyFlags = -1;

    public StoreItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach TextPairBinding in the order button (slot 4), image (1), description
        // (3), title (2), which is not slot order.
        super(bindingComponent, root, 0,
            (MaterialButton) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], 
            (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because dirtyFlags starts at -1 and invalidateAll() sets 0x4, this returns true from
            // construction until the first executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
