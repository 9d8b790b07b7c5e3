/*
 * Binds a filter sheet: typed setters store a value, set its dirty bit and request a rebind, and
 * executeBindings uses a snapshot of those bits to choose which lists to rebuild. The filter list
 * gets a new FilterAdapter, while the sub-menu list either installs a new FilterGroup in the
 * static ProductBindingAdapters.defaultOptions or refreshes the one stored there, so every
 * instance shares that adapter. Two click listeners made in the constructor route taps through
 * _internalCallbackOnClick to the current listener's onApply or onClear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.blink.imageloading.ProductBindingAdapters;
import callback.ClickListener;
import com.app.blink.ui.product.model.FilterModel;
import com.google.android.material.button.MaterialButton;
import filter.FilterChangeListener;
import ui.filter.FilterAdapter;
import ui.filter.FilterGroup;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data binding for the filter sheet: fills the filter and sub-menu lists and forwards
 * the two button clicks to the filter listener.
 */
public class FilterSheetBinding extends FilterBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids to slots 5 to 11 of the mapBindings array; slots 0 to 4 are absent here and
     * are resolved by mapBindings from the layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 0x1 subMenus, 0x2 multiselect, 0x4 filters, 0x8 applied, 0x10 sortOrder, 0x40 full
     * invalidation. The constructor overwrites this start value through invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener applyClickListener;

    static {
        viewIdMap.put(com.app.blink.R.id.txFilterBy, 5);
        viewIdMap.put(com.app.blink.R.id.btnCancel, 6);
        viewIdMap.put(com.app.blink.R.id.view1, 7);
        viewIdMap.put(com.app.blink.R.id.guideLine1, 8);
        viewIdMap.put(com.app.blink.R.id.lin2, 9);
        viewIdMap.put(com.app.blink.R.id.view2, 10);
        viewIdMap.put(com.app.blink.R.id.blackView, 11);
    }

    public FilterSheetBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIdMap));
    }

    private FilterSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[11], (MaterialButton) bindings[6], (Guideline) bindings[8],
                (LinearLayoutCompat) bindings[9], (RecyclerView) bindings[1], (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[2], (MaterialButton) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (View) bindings[7], (View) bindings[10]);
        this.filterList.setTag(null);
        this.coordinator.setTag(null);
        this.categoryList.setTag(null);
        this.clearButton.setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.app.blink.R.id.dataBinding, this);
        // Each number is the source id later passed to _internalCallbackOnClick: 2 leads to
        // onClear, 1 to onApply.
        cancelClickListener = new ClickListener(this, 2);
        applyClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setApplied(Boolean x) {
        // Every setter keeps this order: store the value, set its bit under the lock, notify
        // observers, then requestRebind so a later executeBindings sees the bit.
        this.mApplied = x;
        synchronized(this) { dirtyFlags |= 0x8L; }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setSortOrder(FilterChangeListener x) {
        this.mSortOrder = x;
        synchronized(this) { dirtyFlags |= 0x10L; }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setFilters(ArrayList<FilterModel> x) {
        this.mFilters = x;
        synchronized(this) { dirtyFlags |= 0x4L; }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setMultiselect(String x) {
        this.mMultiselect = x;
        synchronized(this) { dirtyFlags |= 0x2L; }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setSubMenus(ArrayList<FilterModel.SubMenus> x) {
        this.mSubMenus = x;
        synchronized(this) { dirtyFlags |= 0x1L; }
        notifyPropertyChanged(53);
        requestRebind();
    }

    /**
     * mSortOrder is read at tap time, so a listener set after wiring still gets taps; with no
     * listener, or an id other than 1 or 2, the tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        FilterChangeListener listener;
        boolean hasListener;
        switch(sourceId) {
            case 1:
                listener = mSortOrder;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onApply();
                }
                break;
            case 2:
                listener = mSortOrder;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onClear();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a bit set by a setter during
            // this pass for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ArrayList<FilterModel.SubMenus> subMenuList = this.mSubMenus;
        String multiselect = this.mMultiselect;
        ArrayList<FilterModel> filterModels = this.mFilters;
        boolean appliedValue = false;
        Boolean appliedBoxed = this.mApplied;
        FilterChangeListener listener = this.mSortOrder;
        // 0x5b covers subMenus, multiselect, applied, sortOrder and full invalidation. safeUnbox
        // treats a null applied as false.
        long subMenuFlags = 0x5bL & flags;
        if (subMenuFlags != 0L) {
            appliedValue = ViewDataBinding.safeUnbox(appliedBoxed);
        }
        long boundFlags = 0x5fL & flags;
        int boundState = boundFlags < 0L ? -1 : boundFlags == 0L ? 0 : 1;
        // 0x54 is filters, sortOrder and full invalidation; a null filter list keeps the old
        // adapter.
        if ((0x54L & flags) != 0L) {
            RecyclerView view = this.filterList;
            Intrinsics.checkNotNullParameter(view, "view");
            if (filterModels != null) {
                view.setAdapter(new FilterAdapter(filterModels, listener));
            }
        }
        if (subMenuFlags != 0L) {
            RecyclerView view = this.categoryList;
            Intrinsics.checkNotNullParameter(view, "view");
            if (subMenuList != null) {
                // Example: setApplied(true) then setSubMenus(list) gives flags 0x9; 0x9 & 0x5b is
                // nonzero so a new FilterGroup is installed, while 0x9 & 0x54 is zero and 0x40 is
                // clear, so the filter list and click listeners are left alone.
                if (appliedValue) {
                    // Create a new shared adapter and remember it for later updates.
                    view.setAdapter(ProductBindingAdapters.defaultOptions = new FilterGroup(subMenuList, listener, multiselect));
                } else {
                    // Refresh the shared adapter in place.
                    FilterGroup adapter = ProductBindingAdapters.defaultOptions;
                    // With no stored FilterGroup this does nothing; otherwise its items become a
                    // new list holding the sub-menus and every row is redrawn.
                    if (adapter != null) {
                        Intrinsics.checkNotNullParameter(subMenuList, "_list");
                        (adapter.items = new ArrayList<>()).addAll(subMenuList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // No setter sets 0x40, so listeners are attached only after the constructor's or a later
        // invalidateAll.
        if ((flags & 0x40L) != 0L) {
            this.clearButton.setOnClickListener(this.cancelClickListener);
            this.titleText.setOnClickListener(this.applyClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any bit is set until executeBindings takes its snapshot.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning 64 replaces any pending bits, but 0x40 alone passes every mask in
        // executeBindings.
        synchronized(this) { this.dirtyFlags = 64L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; values come only through the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int propertyId) {
        return false;
    }
}
