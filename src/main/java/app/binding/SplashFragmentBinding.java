/*
 * Binds the splash layout, with the root ConstraintLayout at slot 0 and the image at slot 1, which
 * VIEW_IDS locates. There are no variables, includes or observed fields. invalidateAll and
 * executeBindings only set and clear bit 1 of mDirtyFlags, so the pending state is all this
 * binding tracks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;

public class SplashFragmentBinding extends ImageHeaderBinding {


    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // imgSplash goes to slot 1; the 2 passed to mapBindings counts this slot plus the root.
        VIEW_IDS.put(R.id.imgSplash, 1);
    }

    public SplashFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private SplashFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0]);
        this.backgroundLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the one pending rebind this binding tracks.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, since no view here takes a bound value.
            this.mDirtyFlags = 0;
        }
    }

    // This layout declares no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
