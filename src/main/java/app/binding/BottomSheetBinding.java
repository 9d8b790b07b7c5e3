/*
 * Binds a layout whose one bound value is a subheading string. setSubheading and invalidateAll
 * record pending work as bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits, and updates summaryText only when a relevant
 * bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetBinding extends ListActionBinding  {

    /**
     * Maps view ids to binding slots 2 to 5. Slots 0 and 1, the root LinearLayout and a text view,
     * are found by mapBindings through their tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.blink.R.id.bottomSheet, 2);
        sViewsWithIds.put(com.app.blink.R.id.txReset, 3);
        sViewsWithIds.put(com.app.blink.R.id.txDone, 4);
        sViewsWithIds.put(com.app.blink.R.id.rvSubList, 5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero local observable fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.summaryText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(com.app.blink.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses plain assignment rather than OR, because a full rebind already covers the
            // narrower 0x2 bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setHeading(@Nullable String name) {

    }

    @Override
    public void setSubheading(@Nullable String subheading) {
        // The subheading is stored in mHeading, which executeBindings() writes to summaryText.
        this.mHeading = subheading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setSubheading call during the pass
            // then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        // 0x12 is 0x10 (full rebind from invalidateAll()) or 0x2 (setSubheading).
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, heading);
        }
    }

}
