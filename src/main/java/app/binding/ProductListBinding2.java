package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.lifecycle.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.ui.product.viewmodel.ProductListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class ProductListBinding2 extends ProductListBinding {

    @Nullable
    public static final ViewDataBinding.e_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses 19 slots. Slot 0 is the root. Slot 1 hosts no_record in slot 3, and slot 2 hosts
        // seven shimmer rows in slots 4 to 10. Ids map to slots 11 to 18.
        sIncludes = new ViewDataBinding.e_2(19);
        sIncludes.a(1, 
            new String[] {"no_record"},
            new int[] {3},
            new int[] {R.layout.no_record});
        sIncludes.a(2, 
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
     * constructor, m(), j(), z() and f() together.
     */
    public final ProductItemBaseBinding shimmerRow1;
    public final ProductItemBaseBinding shimmerRow2;
    public final ProductItemBaseBinding shimmerRow3;
    public final ProductItemBaseBinding shimmerRow4;
    public final ProductItemBaseBinding shimmerRow5;
    public final ProductItemBaseBinding shimmerRow6;
    public final ProductItemBaseBinding shimmerRow7;

    public ProductListBinding2(f_2 bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.p(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // The local field count is 1 because only headerInclude is observed. The shimmer rows are
        // never registered.
        super(bindingComponent, root, 1,
            (View) bindings[18], (MaterialButton) bindings[17], (MaterialButton) bindings[16],
            (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[1], (CoordinatorLayout) bindings[0],
            (ActionItemBinding) bindings[3], (RecyclerView) bindings[13], (RecyclerView) bindings[11], 
            (ShimmerFrameLayout) bindings[14], (TabLayout) bindings[12]);
        this.bottomLayout.setTag(null);
        this.centerLayout.setTag(null);
        // link the included bindings to this one
        if (this.headerInclude != null) {
            this.headerInclude.C = this;
        }
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        this.shimmerRow1 = (ProductItemBaseBinding) bindings[4];
        if (this.shimmerRow1 != null) {
            this.shimmerRow1.C = this;
        }
        this.shimmerRow2 = (ProductItemBaseBinding) bindings[5];
        if (this.shimmerRow2 != null) {
            this.shimmerRow2.C = this;
        }
        this.shimmerRow3 = (ProductItemBaseBinding) bindings[6];
        if (this.shimmerRow3 != null) {
            this.shimmerRow3.C = this;
        }
        this.shimmerRow4 = (ProductItemBaseBinding) bindings[7];
        if (this.shimmerRow4 != null) {
            this.shimmerRow4.C = this;
        }
        this.shimmerRow5 = (ProductItemBaseBinding) bindings[8];
        if (this.shimmerRow5 != null) {
            this.shimmerRow5.C = this;
        }
        this.shimmerRow6 = (ProductItemBaseBinding) bindings[9];
        if (this.shimmerRow6 != null) {
            this.shimmerRow6.C = this;
        }
        this.shimmerRow7 = (ProductItemBaseBinding) bindings[10];
        if (this.shimmerRow7 != null) {
            this.shimmerRow7.C = this;
        }
        root.setTag(R.id.dataBinding, this);
        m();
    }

    @Override
    public void m() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and 0x1 marks a header change. f() acts only on 0x4.
                dirtyFlags = 0x4L;
        }
        // All eight includes refresh with the parent. Adding an include means adding it here as
        // well.
        headerInclude.m();
        shimmerRow1.m();
        shimmerRow2.m();
        shimmerRow3.m();
        shimmerRow4.m();
        shimmerRow5.m();
        shimmerRow6.m();
        shimmerRow7.m();
        u();
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header or in any shimmer row counts as pending here.
        if (headerInclude.j()) {
            return true;
        }
        if (shimmerRow1.j()) {
            return true;
        }
        if (shimmerRow2.j()) {
            return true;
        }
        if (shimmerRow3.j()) {
            return true;
        }
        if (shimmerRow4.j()) {
            return true;
        }
        if (shimmerRow5.j()) {
            return true;
        }
        if (shimmerRow6.j()) {
            return true;
        }
        if (shimmerRow7.j()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean q(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((ActionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(ActionItemBinding HeaderInclude, int fieldId) {
        // fieldId 0 sets 0x1. f() never tests 0x1, so a header change leads only to the include
        // calls at the end of f().
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProductListViewModel Model) {
        // Only stores the view model. No dirty bit is set and f() reads nothing from it.
        this.viewModel = Model;
    }

    @Override
    public void z(r_2 lifecycleOwner) {
        // The same lifecycle owner is passed to all eight includes.
        super.z(lifecycleOwner);
        headerInclude.z(lifecycleOwner);
        shimmerRow1.z(lifecycleOwner);
        shimmerRow2.z(lifecycleOwner);
        shimmerRow3.z(lifecycleOwner);
        shimmerRow4.z(lifecycleOwner);
        shimmerRow5.z(lifecycleOwner);
        shimmerRow6.z(lifecycleOwner);
        shimmerRow7.z(lifecycleOwner);
    }

    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This runs only on a full refresh. The header is set to not selected and not expanded,
        // with its label taken from R.string.no_data.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerInclude.setSelected(false);
            this.headerInclude.setExpanded(false);
            this.headerInclude.setLabel(w.getResources().getString(R.string.no_data));
        }
        // Every include's g() runs on each pass, whatever the flags hold.
        headerInclude.g();
        shimmerRow1.g();
        shimmerRow2.g();
        shimmerRow3.g();
        shimmerRow4.g();
        shimmerRow5.g();
        shimmerRow6.g();
        shimmerRow7.g();
    }
}
