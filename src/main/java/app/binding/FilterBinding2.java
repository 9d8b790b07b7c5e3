/*
 * Binds a filter sheet laid out in a CoordinatorLayout: it finds twelve views through mapBindings,
 * hands them to the CoordinatorBinding parent and wires two click listeners. It has no variables
 * or observed fields, so the only bound work is attaching the listeners once invalidateAll() has
 * set bit 0x20. The constructor must end with invalidateAll(), which schedules executeBindings()
 * through requestRebind(); that pass copies and clears dirtyFlags under the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.google.android.material.button.MaterialButton;

import callback.ClickListener;

public class FilterBinding2 extends CoordinatorBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slots 0 to 2 are not in
     * this table, and slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.txFilterBy, 3);
        VIEW_IDS.put(R.id.btnCancel, 4);
        VIEW_IDS.put(R.id.view1, 5);
        VIEW_IDS.put(R.id.guideLine1, 6);
        VIEW_IDS.put(R.id.lin2, 7);
        VIEW_IDS.put(R.id.mainList, 8);
        VIEW_IDS.put(R.id.rvSubList, 9);
        VIEW_IDS.put(R.id.view2, 10);
        VIEW_IDS.put(R.id.blackView, 11);
    }

    public final View.OnClickListener onCancelClickListener;
    public final View.OnClickListener onApplyViewClickListener;

    // Pending change bits; all set until the first rebind.
    public long dirtyFlags;

    public FilterBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        // Twelve slots cover indexes 0 through 11, and 11 is the highest index used in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, VIEW_IDS));
    }

    private FilterBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The casts follow VIEW_IDS, so moving a view to another index in one place but not the
        // other throws ClassCastException or passes the wrong view.
        super(component, root, 0, (View) bindings[11], (MaterialButton) bindings[4], (Guideline) bindings[6], (LinearLayoutCompat) bindings[7], (RecyclerView) bindings[8], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[9], (MaterialButton) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (View) bindings[5], (View) bindings[10]);
        // Starting at all ones keeps hasPendingBindings() true until invalidateAll() below narrows
        // the value to 0x20.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.tvButton.setTag(null);
        this.tvTitle.setTag(null);
        // Storing the binding under R.id.dataBinding lets data-binding lookups on the root view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        // Both listeners are created before invalidateAll() requests a rebind, so executeBindings()
        // never attaches a null listener. The ids 2 and 1 are what the click callback receives.
        onCancelClickListener = new ClickListener(this, 2);
        onApplyViewClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under one lock means a change flagged during this pass
        // survives for the next rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x20, set by invalidateAll(), attaches the listeners, so they are set once and
        // not on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvButton.setOnClickListener(onCancelClickListener);
            this.tvTitle.setOnClickListener(onApplyViewClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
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
            // Assigning instead of OR-ing drops any other bits, leaving exactly 0x20.
            dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
