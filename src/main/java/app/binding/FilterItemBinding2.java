/*
 * Binds one filter row from a FilterModel and an enabled flag. setFilter and setEnabled store
 * their value, set their dirty bit (0x1 or 0x2) under the lock and request a rebind.
 * executeBindings later snapshots and clears mDirtyFlags, computes only the dirty groups and
 * pushes them to the views. The filter group fills the title and the selected-count text, and the
 * enabled group sets the divider visibility and the row background colour. invalidateAll sets 0x4,
 * which both group masks contain, so it refreshes everything.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.blink.R;
import com.app.blink.ui.product.model.FilterModel;

public class FilterItemBinding2 extends FilterBinding3 {

    /**
     * Only the divider line is located by id, in slot 4 of the five-slot bindings array;
     * mapBindings fills slots 0 to 3 without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 4);
    }

    public FilterItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private FilterItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[1]
                , (View) bindings[4]);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.filterItem.setTag(null);
        this.topDivider.setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFilter(FilterModel filter) {
        this.mFilter = filter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass marks its bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterModel filter = this.mFilter;
        Boolean enabled = this.mEnabled;
        // 0x5 covers a new filter (0x1) or a full invalidation (0x4).
        long filterDirtyFlags = dirtyFlags & 0x5L;
        String selectedCount = null;
        int containerColor = 0;
        String mainFilterTitle;
        String selectedText;
        int countVisibility;
        if (filterDirtyFlags != 0L) {
            if (filter != null) {
                mainFilterTitle = filter.getMainFilterTitle();
                selectedCount = filter.selectedItemCount();
            } else {
                mainFilterTitle = null;
            }
            String selectedCountWithSpace = selectedCount + " ";
            boolean noneSelected;
            // noneSelected is true only for the text "0".
            if (selectedCount != null) {
                noneSelected = selectedCount.equalsIgnoreCase("0");
            } else {
                noneSelected = false;
            }
            if (filterDirtyFlags != 0L) {
                if (noneSelected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // A count of "3" gives "3 " followed by the lbl_selected string, and the count view
            // stays visible; "0" hides the count view with GONE.
            selectedText = selectedCountWithSpace
                    + this.countText.getResources().getString(R.string.lbl_selected);
            countVisibility = noneSelected ? View.GONE : View.VISIBLE;
        } else {
            selectedText = null;
            mainFilterTitle = null;
            countVisibility = 0;
        }
        // 0x6 covers a changed enabled flag (0x2) or a full invalidation (0x4).
        long enabledDirtyFlags = dirtyFlags & 0x6L;
        int dividerVisibility;
        if (enabledDirtyFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag renders the row as
            // disabled.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirtyFlags != 0L) {
                if (isEnabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Enabled rows show the top divider; disabled rows use INVISIBLE, which keeps the
            // divider's space instead of collapsing it.
            dividerVisibility = isEnabled ? View.VISIBLE : View.INVISIBLE;
            if ((dirtyFlags & 0x6L) != 0L) {
                if (isEnabled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The background resolves to white when enabled and to filter_gray when not, read
            // through the container view's resources.
            containerColor = ViewDataBinding.getColorFromResource(
                    this.filterItem, isEnabled ? android.R.color.white : R.color.filter_gray
            );
        } else {
            dividerVisibility = 0;
        }
        // Views are written only for groups whose bits were dirty, so a setEnabled call leaves the
        // title and count text untouched.
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, mainFilterTitle);
            TextViewBindingAdapter.setText(this.countText, selectedText);
            this.countText.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.filterItem.setBackground(new ColorDrawable(containerColor));
            this.topDivider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; values reach this binding only through setFilter and
        // setEnabled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
