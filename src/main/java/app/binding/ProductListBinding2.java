/*
 * Binds the product list screen, which includes one no_record layout (headerInclude) inside the
 * view at slot 1 and seven row_productlist_shimmer rows inside the linear layout at slot 2. The
 * screen also has recycler views, a tab layout, a shimmer container and sort and filter buttons.
 * The constructor maps 19 slots, registers all eight includes as contained bindings and calls
 * invalidateAll(), which cascades to every include. On a full refresh, executeBindings() sets the
 * header include to unselected and not expanded and gives it the no_data label. Only headerInclude
 * changes are observed, through local field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.ui.product.viewmodel.ProductListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class ProductListBinding2 extends ProductListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 slots. The include parents are slots 1 and 2, the includes fill slots 3
        // to 10, and the id table fills slots 11 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"no_record"},
            new int[] {3},
            new int[] {R.layout.no_record});
        sIncludes.setIncludes(2, 
            new String[] {"row_productlist_shimmer", "row_productlist_shimmer", "row_productlist_shimmer", "row_productlist_shimmer", "row_productlist_shimmer", "row_productlist_shimmer", "row_productlist_shimmer"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.row_productlist_shimmer,
                R.layout.row_productlist_shimmer,
                R.layout.row_productlist_shimmer,
                R.layout.row_productlist_shimmer,
                R.layout.row_productlist_shimmer,
                R.layout.row_productlist_shimmer,
                R.layout.row_productlist_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewHome, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.shimmerViewContainer, 14);
        sViewsWithIds.put(R.id.constrainFilter, 15);
        sViewsWithIds.put(R.id.btnSort, 16);
        sViewsWithIds.put(R.id.btnFilter, 17);
        sViewsWithIds.put(R.id.ViewTransparent, 18);
    }

    public long dirtyFlags = -1;
    /**
     * There is one field per shimmer include. Changing the row count means changing sIncludes, the
     * constructor, invalidateAll(), hasPendingBindings(), setLifecycleOwner() and
     * executeBindings() together.
     */
    public final ProductItemBaseBinding shimmerRow1;
    public final ProductItemBaseBinding shimmerRow2;
    public final ProductItemBaseBinding shimmerRow3;
    public final ProductItemBaseBinding shimmerRow4;
    public final ProductItemBaseBinding shimmerRow5;
    public final ProductItemBaseBinding shimmerRow6;
    public final ProductItemBaseBinding shimmerRow7;

    public ProductListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProductListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case, headerInclude, handled by
        // onFieldChange.
        super(bindingComponent, root, 1,
            (View) bindings[18], (MaterialButton) bindings[17], (MaterialButton) bindings[16],
            (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[1], (CoordinatorLayout) bindings[0],
            (ActionItemBinding) bindings[3], (RecyclerView) bindings[13], (RecyclerView) bindings[11], 
            (ShimmerFrameLayout) bindings[14], (TabLayout) bindings[12]);
        this.bottomLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // link the included bindings to this one
        setContainedBinding(this.headerInclude);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        this.shimmerRow1 = (ProductItemBaseBinding) bindings[4];
        // Like headerInclude, each shimmer row is read from its slot and registered as a contained
        // binding with this one.
        setContainedBinding(this.shimmerRow1);
        this.shimmerRow2 = (ProductItemBaseBinding) bindings[5];
        setContainedBinding(this.shimmerRow2);
        this.shimmerRow3 = (ProductItemBaseBinding) bindings[6];
        setContainedBinding(this.shimmerRow3);
        this.shimmerRow4 = (ProductItemBaseBinding) bindings[7];
        setContainedBinding(this.shimmerRow4);
        this.shimmerRow5 = (ProductItemBaseBinding) bindings[8];
        setContainedBinding(this.shimmerRow5);
        this.shimmerRow6 = (ProductItemBaseBinding) bindings[9];
        setContainedBinding(this.shimmerRow6);
        this.shimmerRow7 = (ProductItemBaseBinding) bindings[10];
        setContainedBinding(this.shimmerRow7);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and 0x1 marks a header change. executeBindings() acts only
                // on 0x4.
                dirtyFlags = 0x4L;
        }
        // Each include is invalidated as well, so the first pass after construction redraws all
        // eight.
        headerInclude.invalidateAll();
        shimmerRow1.invalidateAll();
        shimmerRow2.invalidateAll();
        shimmerRow3.invalidateAll();
        shimmerRow4.invalidateAll();
        shimmerRow5.invalidateAll();
        shimmerRow6.invalidateAll();
        shimmerRow7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in declaration order, and the first one with pending work makes
        // this binding report true.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow1.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow2.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow3.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow4.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow5.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow6.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is headerInclude. Any other id falls through and returns false,
            // meaning the change is not handled.
            case 0 :
                return onChangeHeaderInclude((ActionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(ActionItemBinding HeaderInclude, int fieldId) {
        // fieldId 0 sets 0x1. executeBindings() never tests 0x1, so a header change leads only to the include
        // calls at the end of executeBindings().
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProductListViewModel Model) {
        // Only stores the view model. No dirty bit is set and executeBindings() reads nothing from
        // it.
        this.viewModel = Model;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every include receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        shimmerRow1.setLifecycleOwner(lifecycleOwner);
        shimmerRow2.setLifecycleOwner(lifecycleOwner);
        shimmerRow3.setLifecycleOwner(lifecycleOwner);
        shimmerRow4.setLifecycleOwner(lifecycleOwner);
        shimmerRow5.setLifecycleOwner(lifecycleOwner);
        shimmerRow6.setLifecycleOwner(lifecycleOwner);
        shimmerRow7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset inside one lock so that bits set during the pass
            // survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerInclude.setSelected(false);
            this.headerInclude.setExpanded(false);
            // The label is read from the root view's resources on each full refresh.
            this.headerInclude.setLabel(getRoot().getResources().getString(R.string.no_data));
        }
        // Every include's executePendingBindings() runs on each pass, whatever the flags hold.
        executeBindingsOn(headerInclude);
        executeBindingsOn(shimmerRow1);
        executeBindingsOn(shimmerRow2);
        executeBindingsOn(shimmerRow3);
        executeBindingsOn(shimmerRow4);
        executeBindingsOn(shimmerRow5);
        executeBindingsOn(shimmerRow6);
        executeBindingsOn(shimmerRow7);
    }
}
