/*
 * Binds the deal-of-the-day card and shows or hides its stock-dependent views from the deal
 * product's available quantity. It holds two included layouts, an item_qty include
 * (quantityInclude) and an add_cart_button include (visibilityInclude). setProduct() stores the
 * product, sets bit 0x4 and requests a rebind. invalidateAll() sets 0x8 and also invalidates both
 * includes. executeBindings() takes the flags under the lock and recomputes visibilities when 0x4
 * or 0x8 is set. It resets the checked state of visibilityInclude only on a full refresh and
 * always finishes by running both includes' pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.Product;
import com.google.android.material.button.MaterialButton;

import app.blink.imageloading.ProductBindingAdapters;

public class DealOfTheDayBinding2 extends DealOfTheDayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 22 binding slots. setIncludes(1, ...) places both includes
        // inside the view at slot 1 and fills slots 5 and 6, which the constructor casts to
        // ProductSummaryBinding and SimpleItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"item_qty", "add_cart_button"},
            new int[] {5, 6},
            new int[] {R.layout.item_qty,
                R.layout.add_cart_button});
        // Slots 7 to 21 come from this id table. Slots 0 to 4 are the views whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constrainHeaderTimer, 7);
        sViewsWithIds.put(R.id.linearLayoutTimer, 8);
        sViewsWithIds.put(R.id.textTimerDays, 9);
        sViewsWithIds.put(R.id.textTimerHours, 10);
        sViewsWithIds.put(R.id.textTimerMin, 11);
        sViewsWithIds.put(R.id.textTimerSec, 12);
        sViewsWithIds.put(R.id.imageViewDealOfTheDay, 13);
        sViewsWithIds.put(R.id.textViewTags, 14);
        sViewsWithIds.put(R.id.textViewTitle, 15);
        sViewsWithIds.put(R.id.textViewDiscountPrice, 16);
        sViewsWithIds.put(R.id.textViewPrice, 17);
        sViewsWithIds.put(R.id.ConstraintCart, 18);
        sViewsWithIds.put(R.id.textViewMoreDeals, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.ViewTransparent, 21);
    }
    // views
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 8. Bit 0x1 marks a
     * visibilityInclude change, 0x2 a quantityInclude change, 0x4 a new product and 0x8 a full
     * refresh. executeBindings() ORs 0x10 to 0x80 into its local copy only.
     */
    public long dirtyFlags = -1;

    public DealOfTheDayBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DealOfTheDayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange: 0 for
        // visibilityInclude and 1 for quantityInclude.
        super(bindingComponent, root, 2,
            (ConstraintLayout) bindings[18], (View) bindings[21], (MaterialButton) bindings[4],
            (ConstraintLayout) bindings[7], (LinearLayout) bindings[2], (AppCompatImageView) bindings[13], 
            (SimpleItemBinding) bindings[6], (LinearLayoutCompat) bindings[8], (ConstraintLayout) bindings[0],
            (ProductSummaryBinding) bindings[5], (RecyclerView) bindings[20], (TextView) bindings[9], 
            (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], 
            (AppCompatTextView) bindings[16], (TextView) bindings[19], (AppCompatTextView) bindings[17], 
            (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15], (TextView) bindings[3]);
        this.removeButton.setTag(null);
        this.infoLayout.setTag(null);
        // link the included bindings to this one
        if (this.visibilityInclude != null) {
            // invalidateAll(), hasPendingBindings() and setLifecycleOwner() call both includes
            // without null checks, so both must be present by the time the constructor reaches
            // invalidateAll().
            setContainedBinding(this.visibilityInclude);
        }
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.mainLayout.setTag(null);
        if (this.quantityInclude != null) {
            setContainedBinding(this.quantityInclude);
        }
        this.textViewProductOrderDetailTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 8;
        }
        // The includes are invalidated with this binding so a full refresh also redraws their
        // contents.
        quantityInclude.invalidateAll();
        visibilityInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work for this binding.
        if (quantityInclude.hasPendingBindings()) {
            return true;
        }
        if (visibilityInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each handler reacts only to fieldId 0 and returns true to report the change as
            // handled. Any other id returns false.
            case 0 :
                return onChangeVisibilityInclude((SimpleItemBinding) object, fieldId);
            case 1 :
                return onChangeQuantityInclude((ProductSummaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 is outside the 0xc mask, so a quantityInclude change triggers only the include calls
     * at the end of executeBindings().
     */
    private boolean onChangeQuantityInclude(ProductSummaryBinding QuantityInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityInclude(SimpleItemBinding VisibilityInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable DealOfTheDayProduct product) {
        this.dealProduct = product;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        quantityInclude.setLifecycleOwner(lifecycleOwner);
        visibilityInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int availableQuantity = 0;
        int outOfStockVisibility = 0;
        int inStockVisibility = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DealOfTheDayProduct product = this.dealProduct;

        // Mask 0xc covers a new product (0x4) and a full refresh (0x8). A null product, or a null
        // product.product, unboxes to 0 through safeUnbox and is therefore treated as out of
        // stock.
        if ((dirtyFlags & 0xcL) != 0) {
                Product productProduct = null;
                if (product != null) {
                    // read product.product
                    productProduct = product.getProduct();
                }
                // read product.product.availableQuantity
                availableQuantity = ViewDataBinding.safeUnbox(productProduct != null ? productProduct.getAvailableQuantity() : null);
                // With a quantity of 0, outOfStock is true and inStock false, so the remove
                // button, info layout and title become VISIBLE and linearLayout becomes GONE. A
                // quantity of 5 reverses this. A negative quantity makes both false, which leaves
                // all four views GONE.
                boolean outOfStock = availableQuantity == 0;
                boolean inStock = availableQuantity > 0;
                if (outOfStock) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (inStock) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                outOfStockVisibility = outOfStock ? View.VISIBLE : View.GONE;
                inStockVisibility = inStock ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.removeButton.setVisibility(outOfStockVisibility);
            this.infoLayout.setVisibility(outOfStockVisibility);
            this.linearLayout.setVisibility(inStockVisibility);
            this.textViewProductOrderDetailTitle.setVisibility(outOfStockVisibility);
            // setStockStyle receives the raw quantity, including 0 for a missing product.
            ProductBindingAdapters.setStockStyle(this.textViewProductOrderDetailTitle, availableQuantity);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full refresh (0x8) resets the checked value to false. setProduct() alone
            // leaves it as it is.
            this.visibilityInclude.setChecked(Boolean.FALSE);
        }
        // Both includes run their pending bindings on every pass, even when none of this binding's
        // bits was set.
        executeBindingsOn(quantityInclude);
        executeBindingsOn(visibilityInclude);
    }
}
