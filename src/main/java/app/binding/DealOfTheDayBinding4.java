/*
 * Binds a deal-of-the-day card whose one variable, the DealOfTheDayProduct passed to setProduct,
 * decides which parts are shown according to its product's available quantity. mapBindings fills a
 * 21-slot array in which slots 5 and 6 hold two included layouts under the LinearLayout at slot 1;
 * the superclass holds these as footer and header alongside the views. mDirtyFlags uses bit 1 for
 * a header change, bit 2 for a footer change, bit 4 for a new product and bit 8 for a full rebind.
 * executeBindings reads and clears the flags, sets visibilities and stock styling, then binds both
 * includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.Product;
import com.google.android.material.button.MaterialButton;

import app.blink.imageloading.ProductBindingAdapters;

public class DealOfTheDayBinding4 extends DealOfTheDayBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1;
    public final LinearLayout timerLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        // Slots 5 and 6 under slot 1 receive the item_qty and add_cart_button layouts; 21 is the
        // total slot count.
        INCLUDES.setIncludes(1, new String[]{"item_qty", "add_cart_button"}, new int[]{5, 6}, new int[]{R.layout.item_qty, R.layout.add_cart_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linearLayoutTimer, 7);
        VIEW_IDS.put(R.id.textTimerDays, 8);
        VIEW_IDS.put(R.id.textTimerHours, 9);
        VIEW_IDS.put(R.id.textTimerMin, 10);
        VIEW_IDS.put(R.id.textTimerSec, 11);
        VIEW_IDS.put(R.id.textViewShopAll, 12);
        VIEW_IDS.put(R.id.constrainLayoutProductCard, 13);
        VIEW_IDS.put(R.id.imageViewDealOfTheDay, 14);
        VIEW_IDS.put(R.id.textViewTags, 15);
        VIEW_IDS.put(R.id.textViewTitle, 16);
        VIEW_IDS.put(R.id.textViewDiscountPrice, 17);
        VIEW_IDS.put(R.id.textViewPrice, 18);
        VIEW_IDS.put(R.id.ConstraintCart, 19);
        VIEW_IDS.put(R.id.recyclerViewDeals, 20);
    }


    public DealOfTheDayBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, DealOfTheDayBinding4.INCLUDES, DealOfTheDayBinding4.VIEW_IDS));
    }

    private DealOfTheDayBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields and matches onFieldChange cases 0 and 1. The
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[19], (MaterialButton) bindings[4], (CardView) bindings[13], (LinearLayout) bindings[2], (AppCompatImageView) bindings[14], (SimpleItemBinding) bindings[6], (LinearLayoutCompat) bindings[7], (ProductSummaryBinding) bindings[5], (RecyclerView) bindings[20], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (TextView) bindings[3]);
        this.buyButton.setTag(null);
        this.container.setTag(null);
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // timerLayout is slot 1, the same view that hosts the two includes.
        this.timerLayout = (LinearLayout) bindings[1];
        this.timerLayout.setTag(null);
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        this.footerNote.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 alone is a full rebind, and it lies inside the 12 mask, so a rebind with
            // no product set still computes visibility, from a null product.
            this.mDirtyFlags = 8;
        }
        this.footer.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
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
            case 0:
                return onChangeHeader((SimpleItemBinding) object, fieldId);
            case 1:
                return onChangeFooter((ProductSummaryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(SimpleItemBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(ProductSummaryBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Product productProduct;
        Integer productProductAvailableQuantity;
        int quantity = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // mProduct is read once, outside the lock; a null here flows on to a null quantity.
        DealOfTheDayProduct product = this.mProduct;
        int containerVisibility = 0;
        int containerVisibility2 = 0;
        if ((dirtyFlags & 12) != 0) {
            if (product != null) {
                productProduct = product.getProduct();
            } else {
                productProduct = null;
            }
            if (productProduct != null) {
                productProductAvailableQuantity = productProduct.getAvailableQuantity();
            } else {
                productProductAvailableQuantity = null;
            }
            // A null at any step (product, getProduct() or getAvailableQuantity()) becomes 0
            // through safeUnbox.
            quantity = ViewDataBinding.safeUnbox(productProductAvailableQuantity);
            boolean outOfStock = quantity == 0;
            boolean quantitySelected = quantity > 0;
            boolean inStock = quantitySelected;
            if ((dirtyFlags & 12) != 0) {
                if (outOfStock) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 12) != 0) {
                if (inStock) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Example: quantity 0 or null shows buyButton, container and footerNote (0) and hides
            // timerLayout (8), and quantity 3 does the reverse. A negative quantity fails both
            // tests and hides all four.
            if (outOfStock) {
                containerVisibility = 0;
            } else {
                containerVisibility = 8;
            }
            if (quantitySelected) {
                containerVisibility2 = 0;
            } else {
                containerVisibility2 = 8;
            }
        }
        // 12 is 4 plus 8, so this block runs for a new product or a full rebind but not for a
        // change inside header or footer alone.
        if ((12 & dirtyFlags) != 0) {
            this.buyButton.setVisibility(containerVisibility);
            this.container.setVisibility(containerVisibility);
            this.timerLayout.setVisibility(containerVisibility2);
            this.footerNote.setVisibility(containerVisibility);
            // setStockStyle receives the same unboxed quantity that drives the visibilities.
            ProductBindingAdapters.setStockStyle(this.footerNote, quantity);
        }
        // The header's checked state is reset to false only on a full rebind, so setProduct alone
        // leaves it unchanged.
        if ((dirtyFlags & 8) != 0) {
            this.header.setChecked(Boolean.valueOf(false));
        }
        // The includes are bound after this binding's own views, in the same pass.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.header);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setProduct(DealOfTheDayProduct Product) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new product.
        this.mProduct = Product;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Observers of this property on the binding are notified before the rebind is requested.
        notifyPropertyChanged(11);
        requestRebind();
    }

}
