/*
 * Binds a single-text layout whose root is a LinearLayoutCompat and whose text view carries the
 * textViewData id. Construction maps the view tree into a two-slot array, hands the text view to
 * TitleBinding, tags the root with this binding and marks it dirty. executeBindings then only
 * clears the flag, since no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;

public class DataItemBinding extends TitleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray ();
    public long dirtyFlags =  -1L;

    static {
        // Puts the textViewData view at index 1; index 0 holds the root layout found by
        // mapBindings.
        sViewsWithIds.put (R.id.textViewData, 1);
    }

    public DataItemBinding (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DataItemBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0, (TextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag (null);
        root.setTag (R.id.dataBinding, this);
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
            // A single bit is enough here because executeBindings has nothing to choose between.
            this.dirtyFlags = 0x1;
        }
        requestRebind ();
    }
}
