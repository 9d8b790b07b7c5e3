/*
 * Binds the home screen layout, whose only bound content is seven included shimmer rows: four
 * row_category_shimmer bindings under the LinearLayoutCompat at slot 1 and three
 * row_product_shimmer bindings under the one at slot 2. The constructor keeps each include in a
 * field and registers it as contained when its slot is filled. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner then forward to all seven rows. The layout has no
 * variables and no observed fields, so mDirtyFlags carries only bit 1 for a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.blink.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

public class HomeFragmentBinding extends ProductListBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Only bit 1 is used, and only invalidateAll sets it.
     */
    public long mDirtyFlags = -1;
    public final ImageTextBinding2 categoryShimmer1;
    public final ImageTextBinding2 categoryShimmer2;
    public final ImageTextBinding2 categoryShimmer3;
    public final ImageTextBinding2 categoryShimmer4;
    public final ProductCardBaseBinding productShimmer1;
    public final ProductCardBaseBinding productShimmer2;
    public final ProductCardBaseBinding productShimmer3;

    static {
        // 22 slots in total: the includes fill slots 3 to 9, and VIEW_IDS places the remaining
        // views at 10 to 21.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(1, new String[]{"row_category_shimmer", "row_category_shimmer", "row_category_shimmer", "row_category_shimmer"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.row_category_shimmer, R.layout.row_category_shimmer, R.layout.row_category_shimmer, R.layout.row_category_shimmer});
        INCLUDES.setIncludes(2, new String[]{"row_product_shimmer", "row_product_shimmer", "row_product_shimmer"}, new int[]{7, 8, 9}, new int[]{R.layout.row_product_shimmer, R.layout.row_product_shimmer, R.layout.row_product_shimmer});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.parent, 10);
        VIEW_IDS.put(R.id.recyclerViewHome, 11);
        VIEW_IDS.put(R.id.shimmerViewContainer, 12);
        VIEW_IDS.put(R.id.imageviewBanner, 13);
        VIEW_IDS.put(R.id.imageviewBanner2, 14);
        VIEW_IDS.put(R.id.textViewTitle, 15);
        VIEW_IDS.put(R.id.imageviewBanner3, 16);
        VIEW_IDS.put(R.id.popUp, 17);
        VIEW_IDS.put(R.id.imgClose, 18);
        VIEW_IDS.put(R.id.txtMsg, 19);
        VIEW_IDS.put(R.id.btnClick, 20);
        VIEW_IDS.put(R.id.imgTop, 21);
    }


    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, HomeFragmentBinding.INCLUDES, HomeFragmentBinding.VIEW_IDS));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[20], (ShapeableImageView) bindings[13], (ShapeableImageView) bindings[14], (ShapeableImageView) bindings[16], (AppCompatImageView) bindings[18], (FloatingActionButton) bindings[21], (LinearLayoutCompat) bindings[1], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[17], (RecyclerView) bindings[11], (ShimmerFrameLayout) bindings[12], (SwipeRefreshLayout) bindings[0], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[19]);
        this.filterBar.setTag(null);
        // Each include is registered only when mapBindings filled its slot.
        this.categoryShimmer1 = (ImageTextBinding2) bindings[3];
        if (this.categoryShimmer1 != null) {
            setContainedBinding(this.categoryShimmer1);
        }
        this.categoryShimmer2 = (ImageTextBinding2) bindings[4];
        if (this.categoryShimmer2 != null) {
            setContainedBinding(this.categoryShimmer2);
        }
        this.categoryShimmer3 = (ImageTextBinding2) bindings[5];
        if (this.categoryShimmer3 != null) {
            setContainedBinding(this.categoryShimmer3);
        }
        this.categoryShimmer4 = (ImageTextBinding2) bindings[6];
        if (this.categoryShimmer4 != null) {
            setContainedBinding(this.categoryShimmer4);
        }
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        this.productShimmer1 = (ProductCardBaseBinding) bindings[7];
        if (this.productShimmer1 != null) {
            setContainedBinding(this.productShimmer1);
        }
        this.productShimmer2 = (ProductCardBaseBinding) bindings[8];
        if (this.productShimmer2 != null) {
            setContainedBinding(this.productShimmer2);
        }
        this.productShimmer3 = (ProductCardBaseBinding) bindings[9];
        if (this.productShimmer3 != null) {
            setContainedBinding(this.productShimmer3);
        }
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidation is forwarded so the shimmer rows rebind in the same pass as this binding.
        this.categoryShimmer1.invalidateAll();
        this.categoryShimmer2.invalidateAll();
        this.categoryShimmer3.invalidateAll();
        this.categoryShimmer4.invalidateAll();
        this.productShimmer1.invalidateAll();
        this.productShimmer2.invalidateAll();
        this.productShimmer3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if bit 1 is set or any shimmer row still has work; the first true
        // ends the checks.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        if (this.categoryShimmer1.hasPendingBindings()) {
            return true;
        }
        if (this.categoryShimmer2.hasPendingBindings()) {
            return true;
        }
        if (this.categoryShimmer3.hasPendingBindings()) {
            return true;
        }
        if (this.categoryShimmer4.hasPendingBindings()) {
            return true;
        }
        if (this.productShimmer1.hasPendingBindings()) {
            return true;
        }
        if (this.productShimmer2.hasPendingBindings()) {
            return true;
        }
        if (this.productShimmer3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound at this level; clearing the flag only ends the pending state before
            // the rows are bound.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.categoryShimmer1);
        executeBindingsOn(this.categoryShimmer2);
        executeBindingsOn(this.categoryShimmer3);
        executeBindingsOn(this.categoryShimmer4);
        executeBindingsOn(this.productShimmer1);
        executeBindingsOn(this.productShimmer2);
        executeBindingsOn(this.productShimmer3);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each shimmer row receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.categoryShimmer1.setLifecycleOwner(lifecycleOwner);
        this.categoryShimmer2.setLifecycleOwner(lifecycleOwner);
        this.categoryShimmer3.setLifecycleOwner(lifecycleOwner);
        this.categoryShimmer4.setLifecycleOwner(lifecycleOwner);
        this.productShimmer1.setLifecycleOwner(lifecycleOwner);
        this.productShimmer2.setLifecycleOwner(lifecycleOwner);
        this.productShimmer3.setLifecycleOwner(lifecycleOwner);
    }
}
