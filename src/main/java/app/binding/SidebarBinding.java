/*
 * Binds a sidebar layout made of an included top section and a RecyclerView found by id. It has no
 * variables or expressions of its own: a rebind pass clears its flags and runs the include.
 * Invalidation, pending checks and the lifecycle owner are all passed on to that include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;

public class SidebarBinding extends HeaderListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains the layout_top_sidebar include at slot 1; slot 2 is the
        // RecyclerView mapped by id.
        sIncludes.setIncludes(0, new String[]{"layout_top_sidebar"}, new int[]{1}, new int[]{R.layout.layout_top_sidebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_sidebar, 2);
    }

    public SidebarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SidebarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the header include, which arrives as sourceId 0 in
        // onFieldChange().
        super(bindingComponent, root, 1
            , (ButtonGroupBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ViewDataBinding topSidebarBinding = this.layoutTopSidebar;
        // The include is registered as contained only when it was found.
        if (topSidebarBinding != null) {
            setContainedBinding(topSidebarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces a pending 0x1 from onHeaderChanged() with 0x2; either way the
            // flags become nonzero and a pass is scheduled.
            mDirtyFlags = 0x2L;
        }
        // the included layout is invalidated together with this one
        layoutTopSidebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTopSidebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int sourceId , Object observable, int fieldId) {
        switch (sourceId) {
            case 0 :
                return onHeaderChanged((ButtonGroupBinding) observable, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(ButtonGroupBinding binding, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other fields leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTopSidebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since nothing here depends on which bit
            // was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTopSidebar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // This layout declares no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, reporting each variable as accepted while storing nothing.
        return true;
    }
}
