package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.SearchClickListener;
import com.app.blink.ui.product.viewmodel.SearchViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for product search. It holds a no_record placeholder include and six
 * shimmer_product_list includes, each with its own binding.
 */
public class ProductSearchBinding extends SearchBinding implements SearchClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final s0.d_2.b_2 searchClickListener;
    public final ProductItemBinding4 shimmerItemFive;
    public final ProductItemBinding4 shimmerItemFour;
    public final ProductItemBinding4 shimmerItemOne;
    public final ProductItemBinding4 shimmerItemSix;
    public final ProductItemBinding4 shimmerItemThree;
    public final ProductItemBinding4 shimmerItemTwo;

    static {
        // Nineteen bound views. Slot 2, emptyLayout, hosts no_record at index 4. Slot 3, a
        // LinearLayoutCompat, hosts the six shimmer copies at indices 5 to 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"no_record"}, new int[]{4}, new int[]{com.app.blink.R.layout.no_record});
        sIncludes.setIncludes(3, new String[]{"shimmer_product_list", "shimmer_product_list", "shimmer_product_list", "shimmer_product_list", "shimmer_product_list", "shimmer_product_list"}, new int[]{5, 6, 7, 8, 9, 10}, new int[]{com.app.blink.R.layout.shimmer_product_list, com.app.blink.R.layout.shimmer_product_list, com.app.blink.R.layout.shimmer_product_list, com.app.blink.R.layout.shimmer_product_list, com.app.blink.R.layout.shimmer_product_list, com.app.blink.R.layout.shimmer_product_list});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Id-only views without expressions take indices 11 to 18.
        sparseIntArray.put(com.app.blink.R.id.appBarConstraint, 11);
        sViewsWithIds.put(com.app.blink.R.id.imgBack, 12);
        sViewsWithIds.put(com.app.blink.R.id.coordinateBottomSheet, 13);
        sViewsWithIds.put(com.app.blink.R.id.recyclerView, 14);
        sViewsWithIds.put(com.app.blink.R.id.shimmerProductList, 15);
        sViewsWithIds.put(com.app.blink.R.id.constrainFilter, 16);
        sViewsWithIds.put(com.app.blink.R.id.btnSort, 17);
        sViewsWithIds.put(com.app.blink.R.id.btnFilter, 18);
    }

    public ProductSearchBinding(DataBindingComponent bindingComponent, View itemView) {
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, itemView, 19, sIncludes, sViewsWithIds);
        super(bindingComponent, itemView, 1, (ConstraintLayout) objects[11], (MaterialButton) objects[18], (MaterialButton) objects[17], (ConstraintLayout) objects[16], (ConstraintLayout) objects[2], (CoordinatorLayout) objects[13], (EditText) objects[1], (AppCompatImageView) objects[12], (ActionItemBinding) objects[4], (RecyclerView) objects[14], (ShimmerFrameLayout) objects[15]);

        // All bits set until the first pass.
        this.mDirtyFlags = -1;
        this.emptyLayout.setTag(null);
        this.searchInput.setTag(null);

        ViewDataBinding innerPlaceholderBinding = this.placeholderLayout;
        if (innerPlaceholderBinding != null) {
            innerPlaceholderBinding.C = this;
        }

        ((ConstraintLayout) objects[0]).setTag(null);
        ((LinearLayoutCompat) objects[3]).setTag(null);
        // Each shimmer include has its own field. f(), j(), m() and z() each list all six, so
        // adding or removing one means editing all four.
        ProductItemBinding4 oneItem = (ProductItemBinding4) objects[5];
        this.shimmerItemOne = oneItem;
        if (oneItem != null) {
            oneItem.C = this;
        }
        ProductItemBinding4 twoItem = (ProductItemBinding4) objects[6];
        this.shimmerItemTwo = twoItem;
        if (twoItem != null) {
            twoItem.C = this;
        }
        ProductItemBinding4 threeItem = (ProductItemBinding4) objects[7];
        this.shimmerItemThree = threeItem;
        if (threeItem != null) {
            threeItem.C = this;
        }
        ProductItemBinding4 fourItem = (ProductItemBinding4) objects[8];
        this.shimmerItemFour = fourItem;
        if (fourItem != null) {
            fourItem.C = this;
        }
        ProductItemBinding4 fiveItem = (ProductItemBinding4) objects[9];
        this.shimmerItemFive = fiveItem;
        if (fiveItem != null) {
            fiveItem.C = this;
        }
        ProductItemBinding4 sixItem = (ProductItemBinding4) objects[10];
        this.shimmerItemSix = sixItem;
        if (sixItem != null) {
            sixItem.C = this;
        }

        itemView.setTag(com.app.blink.R.id.dataBinding, this);
        // This listener is attached to searchInput in f() and calls back with source id 1.
        this.searchClickListener = new SearchClickListener(this, 1);
        m();
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks viewModel. f() tests only bit 4, so this triggers a pass that just
            // rebinds the includes.
            this.mDirtyFlags |= 2;
        }
        d(62);
        u();
    }

    @Override
    public void f() {
        long currentFlags;
        synchronized (this) {
            currentFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 is set only by m(). The search listener is attached and the placeholder set up
        // once per full rebind: no button, no image, the no-data message.
        if ((currentFlags & 4) != 0) {
            s0.d_2.d(this.searchInput, null, null, this.searchClickListener, null);
            this.placeholderLayout.setShowButton(Boolean.FALSE);
            this.placeholderLayout.setShowImage(Boolean.FALSE);
            this.placeholderLayout.setMessage(w.getResources().getString(com.app.blink.R.string.no_data));
        }
        // Every include runs its own pass each time, whatever this binding's flags.
        this.placeholderLayout.g();
        this.shimmerItemOne.g();
        this.shimmerItemTwo.g();
        this.shimmerItemThree.g();
        this.shimmerItemFour.g();
        this.shimmerItemFive.g();
        this.shimmerItemSix.g();
    }

    /**
     * True if this binding or any of its seven includes has pending changes. The check stops at
     * the first one found.
     */
    @Override
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.placeholderLayout.j()) {
            return true;
        }
        if (this.shimmerItemOne.j()) {
            return true;
        }
        if (this.shimmerItemTwo.j()) {
            return true;
        }
        if (this.shimmerItemThree.j()) {
            return true;
        }
        if (this.shimmerItemFour.j()) {
            return true;
        }
        if (this.shimmerItemFive.j()) {
            return true;
        }
        if (this.shimmerItemSix.j()) {
            return true;
        }
        return false;
    }

    /**
     * Resets the flags to 4 and invalidates every include before scheduling the pass.
     */
    @Override
    public void m() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.placeholderLayout.m();
        this.shimmerItemOne.m();
        this.shimmerItemTwo.m();
        this.shimmerItemThree.m();
        this.shimmerItemFour.m();
        this.shimmerItemFive.m();
        this.shimmerItemSix.m();
        u();
    }

    @Override
    public boolean q(int position, Object view, int flag) {
        // Only slot 0, the placeholder, is observed. Its property 0 sets bit 1, which f() does not
        // test.
        if (position != 0) {
            return false;
        }
        return setActionItem((ActionItemBinding) view, flag);
    }

    private boolean setActionItem(ActionItemBinding actionItemModel, int flag) {
        if (flag == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void z(LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to every include.
        super.z(lifecycleOwner);
        this.placeholderLayout.z(lifecycleOwner);
        this.shimmerItemOne.z(lifecycleOwner);
        this.shimmerItemTwo.z(lifecycleOwner);
        this.shimmerItemThree.z(lifecycleOwner);
        this.shimmerItemFour.z(lifecycleOwner);
        this.shimmerItemFive.z(lifecycleOwner);
        this.shimmerItemSix.z(lifecycleOwner);
    }
}
