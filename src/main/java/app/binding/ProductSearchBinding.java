/*
 * Binds the product search layout to a SearchViewModel. The layout has a search field, an
 * empty-state placeholder include and six shimmer item includes. Setters and invalidateAll()
 * record bits in mDirtyFlags and request a rebind. executeBindings() clears those bits under the
 * lock, attaches the text listener on a full rebind and then always runs each include's own
 * bindings. Each change to the typed text reaches _internalCallbackAfterTextChanged through
 * SearchClickListener, which updates the view model's query and page and then starts a search.
 * Calls that fan out to the includes must visit all seven contained bindings.
 */
package app.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.SearchClickListener;
import com.app.blink.ui.product.viewmodel.SearchViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public class ProductSearchBinding extends SearchBinding implements SearchClickListener.Listener {
    /**
     * One include group sits inside view 2 (the placeholder, in slot 4) and one inside view 3 (the
     * six shimmer items, in slots 5 to 10).
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id, in slots 11 to 18.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 for a placeholder property, 2 for viewModel and 4 for a full invalidate.
     */
    public long mDirtyFlags;
    public final TextViewBindingAdapter.AfterTextChanged searchClickListener;
    public final ProductItemBinding4 shimmerItemFive;
    public final ProductItemBinding4 shimmerItemFour;
    public final ProductItemBinding4 shimmerItemOne;
    public final ProductItemBinding4 shimmerItemSix;
    public final ProductItemBinding4 shimmerItemThree;
    public final ProductItemBinding4 shimmerItemTwo;

    static {
        // 19 slots, matching the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"no_record"}, new int[]{4}, new int[]{com.app.blink.R.layout.no_record});
        sIncludes.setIncludes(3, new String[]{"shimmer_product_list", "shimmer_product_list", "shimmer_product_list", "shimmer_product_list", "shimmer_product_list", "shimmer_product_list"}, new int[]{5, 6, 7, 8, 9, 10}, new int[]{com.app.blink.R.layout.shimmer_product_list, com.app.blink.R.layout.shimmer_product_list, com.app.blink.R.layout.shimmer_product_list, com.app.blink.R.layout.shimmer_product_list, com.app.blink.R.layout.shimmer_product_list, com.app.blink.R.layout.shimmer_product_list});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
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
        // Slots: 0 root, 1 search field, 2 empty layout, 3 shimmer container, 4 placeholder
        // include, 5 to 10 shimmer includes, and 11 to 18 the id-only views.
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 19, sIncludes, sViewsWithIds));
    }

    private ProductSearchBinding(DataBindingComponent bindingComponent, View itemView, Object[] objects) {
        // One observed field. Its slot, 0, is the placeholder; see onFieldChange().
        super(bindingComponent, itemView, 1, (ConstraintLayout) objects[11], (MaterialButton) objects[17], (MaterialButton) objects[18], (ConstraintLayout) objects[16], (ConstraintLayout) objects[2], (CoordinatorLayout) objects[13], (EditText) objects[1], (AppCompatImageView) objects[12], (ActionItemBinding) objects[4], (RecyclerView) objects[14], (ShimmerFrameLayout) objects[15]);

        this.mDirtyFlags = -1;
        // Clears the layout tags that mapBindings used to locate these views.
        this.emptyLayout.setTag(null);
        this.searchEditText.setTag(null);

        // Registers the placeholder as a child binding of this one.
        setContainedBinding(this.placeholderLayout);

        ((ConstraintLayout) objects[0]).setTag(null);
        ((LinearLayoutCompat) objects[3]).setTag(null);
        // Each shimmer include has its own field. executeBindings(), hasPendingBindings(),
        // invalidateAll() and setLifecycleOwner() each list all six, so adding or removing one
        // means editing all four.
        ProductItemBinding4 oneItem = (ProductItemBinding4) objects[5];
        this.shimmerItemOne = oneItem;
        setContainedBinding(oneItem);
        ProductItemBinding4 twoItem = (ProductItemBinding4) objects[6];
        this.shimmerItemTwo = twoItem;
        setContainedBinding(twoItem);
        ProductItemBinding4 threeItem = (ProductItemBinding4) objects[7];
        this.shimmerItemThree = threeItem;
        setContainedBinding(threeItem);
        ProductItemBinding4 fourItem = (ProductItemBinding4) objects[8];
        this.shimmerItemFour = fourItem;
        setContainedBinding(fourItem);
        ProductItemBinding4 fiveItem = (ProductItemBinding4) objects[9];
        this.shimmerItemFive = fiveItem;
        setContainedBinding(fiveItem);
        ProductItemBinding4 sixItem = (ProductItemBinding4) objects[10];
        this.shimmerItemSix = sixItem;
        setContainedBinding(sixItem);

        // Stores this binding on the root view under the dataBinding tag, so it can be looked up
        // from the view.
        itemView.setTag(com.app.blink.R.id.dataBinding, this);
        // This listener is attached to searchEditText in executeBindings() and calls back with
        // source id 1.
        this.searchClickListener = new SearchClickListener(this, 1);
        // Replaces the all-ones flags with 4 before the first pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks viewModel. executeBindings() tests only bit 4, so this triggers a pass that just
            // rebinds the includes.
            this.mDirtyFlags |= 2;
        }
        // setVariable() returns false for every id, so this setter is the only way to supply the
        // view model.
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentFlags;
        // Takes and clears the flags in one locked step. A setter that runs during the pass then
        // schedules a fresh pass instead of being lost.
        synchronized (this) {
            currentFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 is set only by invalidateAll(). The search listener is attached and the placeholder set up
        // once per full rebind: no button, no image, the no-data message.
        if ((currentFlags & 4) != 0) {
            // Only the after-text-changed slot is filled, so searchClickListener runs once per
            // edit, after the text has changed.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, this.searchClickListener, null);
            this.placeholderLayout.setSelected(Boolean.FALSE);
            this.placeholderLayout.setExpanded(Boolean.FALSE);
            // The message is read from the root view's resources at bind time.
            this.placeholderLayout.setLabel(getRoot().getResources().getString(com.app.blink.R.string.no_data));
        }
        // The includes are bound on every pass, whatever bits were set. That is how a viewModel
        // change still reaches them.
        executeBindingsOn(this.placeholderLayout);
        executeBindingsOn(this.shimmerItemOne);
        executeBindingsOn(this.shimmerItemTwo);
        executeBindingsOn(this.shimmerItemThree);
        executeBindingsOn(this.shimmerItemFour);
        executeBindingsOn(this.shimmerItemFive);
        executeBindingsOn(this.shimmerItemSix);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first and then each include in order. The first
            // pending one returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.placeholderLayout.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItemOne.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItemThree.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItemFour.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItemFive.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItemSix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so bits 1 and 2 are dropped. Bit 4 alone makes
            // the next pass do all of its work.
            this.mDirtyFlags = 4;
        }
        // Each include is invalidated so that it rebinds in the same pass.
        this.placeholderLayout.invalidateAll();
        this.shimmerItemOne.invalidateAll();
        this.shimmerItemTwo.invalidateAll();
        this.shimmerItemThree.invalidateAll();
        this.shimmerItemFour.invalidateAll();
        this.shimmerItemFive.invalidateAll();
        this.shimmerItemSix.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int position, Object view, int flag) {
        // Only slot 0, the placeholder, is observed. Its property 0 sets bit 1, which executeBindings() does not
        // test.
        if (position != 0) {
            return false;
        }
        return setActionItem((ActionItemBinding) view, flag);
    }

    private boolean setActionItem(ActionItemBinding actionItemModel, int flag) {
        // Other property ids return false.
        if (flag == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the view model must be set through setViewModel().
        return false;
    }

    /**
     * The typed text is the search query: each change searches again from the first page.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable text) {
        SearchViewModel viewModel = this.mViewModel;
        // With no view model yet, typed text is ignored and no search starts.
        if (viewModel != null) {
            viewModel.setQuery(text.toString());
            // The query and page must both be set before callSearchApi(). Example: typing "shoe"
            // after reaching page 3 sets the query to "shoe" and the page to 1, then searches.
            viewModel.page = 1;
            viewModel.callSearchApi();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to every include so that their observers share this lifecycle.
        this.placeholderLayout.setLifecycleOwner(lifecycleOwner);
        this.shimmerItemOne.setLifecycleOwner(lifecycleOwner);
        this.shimmerItemTwo.setLifecycleOwner(lifecycleOwner);
        this.shimmerItemThree.setLifecycleOwner(lifecycleOwner);
        this.shimmerItemFour.setLifecycleOwner(lifecycleOwner);
        this.shimmerItemFive.setLifecycleOwner(lifecycleOwner);
        this.shimmerItemSix.setLifecycleOwner(lifecycleOwner);
    }
}
