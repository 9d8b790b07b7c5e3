/*
 * Binds a title-and-spinner row under a ConstraintLayout root and passes both text views to
 * TitleSubtitleBinding. Slots come from a three-slot mapBindings array, the root is tagged with
 * this binding, and invalidateAll marks it dirty. executeBindings only clears the flags because no
 * values are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;

public class SpinnerItemBinding extends TitleSubtitleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray ();
    public long dirtyFlags =  -1L;

    static {
        sViewsWithIds.put (R.id.textViewTitle, 1);
        sViewsWithIds.put (R.id.textViewSpinner, 2);
    }

    public SpinnerItemBinding (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SpinnerItemBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the textViewSpinner view, goes in the first view argument, and slot 1,
        // textViewTitle, goes in the second.
        super (bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag (null);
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
    public boolean setVariable (int variableId, Object variable) {
        return true;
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
            // Uses bit 0x2 rather than 0x1; any non-zero value makes hasPendingBindings report
            // true until executeBindings runs.
            this.dirtyFlags = 0x2;
        }
        requestRebind ();
    }
}
