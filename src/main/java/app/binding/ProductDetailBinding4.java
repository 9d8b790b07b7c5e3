/*
 * Binds a product layout whose sections show or hide by the product's available quantity. It
 * embeds three child bindings: a ProductSummaryBinding quantity control and two LabelBinding
 * children, cartButton and notifyLayout. setProduct and setTitle store values and set dirty bits.
 * executeBindings turns those bits into visibility, stock style, the product for the quantity
 * control and the title for the cart label. Invalidation, pending checks and the lifecycle owner
 * are forwarded to all three children.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.blink.imageloading.ProductBindingAdapters;

import com.app.blink.model.Product;

public class ProductDetailBinding4 extends ProductInfoBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the slot count: slot 1 holds item_qty in slot 4 and
        // notify_me_button_list in slot 5, and slot 2 holds a second notify_me_button_list in slot
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                1, new String[] {"item_qty", "notify_me_button_list"}, new int[] {4, 5},
                new int[] {com.app.blink.R.layout.item_qty, com.app.blink.R.layout.notify_me_button_list});
        sIncludes.setIncludes(
                2, new String[] {"notify_me_button_list"}, new int[] {6},
                new int[] {com.app.blink.R.layout.notify_me_button_list});
        // Views found by id take slots 7 to 13; slots 0 to 6 go to the root, the two include
        // containers, the view in slot 3 and the three includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.blink.R.id.iv_prodct, 7);
        sViewsWithIds.put(com.app.blink.R.id.tv_name, 8);
        sViewsWithIds.put(com.app.blink.R.id.ConstraintCart, 9);
        sViewsWithIds.put(com.app.blink.R.id.textViewProductPrice, 10);
        sViewsWithIds.put(com.app.blink.R.id.textViewDiscountPrice, 11);
        sViewsWithIds.put(com.app.blink.R.id.view3, 12);
        sViewsWithIds.put(com.app.blink.R.id.tv_tag, 13);
    }

    public ProductDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes sIncludes so that the included layouts come back as child bindings rather than
        // plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is cartButton, 1 is notifyLayout and 2 is
        // quantityControl, matching the indices in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (app.binding.LabelBinding) bindings[5]
                , (app.binding.LabelBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (app.binding.ProductSummaryBinding) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[12]
        );
        this.constraintBottom.setTag(null);
        this.layoutAvailable.setTag(null);
        this.layoutUnavailable.setTag(null);
        // Registers each child as contained, so its rebind requests route to this binding, which
        // then runs it through executeBindingsOn.
        setContainedBinding(this.cartButton);
        setContainedBinding(this.notifyLayout);
        setContainedBinding(this.quantityControl);
        this.tvStock.setTag(null);
        root.setTag(com.app.blink.R.id.dataBinding, this);
        // This runs after the field initializer, so dirtyFlags becomes 0x20 alone, and it also
        // invalidates the three children.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeCartButton((app.binding.LabelBinding) localFieldObject, fieldId);
            case 1 :
                return onChangeNotifyLayout((app.binding.LabelBinding) localFieldObject, fieldId);
            case 2 :
                return onChangeProductSummary((app.binding.ProductSummaryBinding) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeCartButton(LabelBinding CartButton, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets this child's bit; any other id is reported as no change.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotifyLayout(LabelBinding NotifyLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProductSummary(ProductSummaryBinding ProductSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeros the flags under the lock, so a setter that runs during this pass sets a
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer productAvailableQuantity = null;
        boolean productAvalablbility = false;
        boolean productUnAvailability = false;
        Product product = mProduct;
        int productAvailableQuantity1 = 0;
        java.lang.String title = mTitle;
        int productAvalablbilityViewVISIBLEProductUnAvailability = 0;
        int productUnAvailabilityViewVISIBLEProductUnAvailability = 0;

        // True when the product changed (0x8) or after a full invalidation (0x20).
        boolean jAVADataBindingComponent = (dirtyFlags & 0x28L) != 0;
        if (jAVADataBindingComponent) {
            // read product.availableQuantity
            productAvailableQuantity = product != null ? product.getAvailableQuantity() : null;
            // safeUnbox turns a null product or null quantity into 0, so a missing product is
            // treated as out of stock.
            productAvailableQuantity1 = ViewDataBinding.safeUnbox(productAvailableQuantity);

            // Quantity 3 gives available true and unavailable false, and quantity 0 the reverse; a
            // negative quantity makes both false, so both stock layouts end up GONE.
            productAvalablbility = productAvailableQuantity1 > 0;
            productUnAvailability = productAvailableQuantity1 == 0;
            if((dirtyFlags & 0x28L) != 0) {
                if(productAvalablbility) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(productUnAvailability) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read productAvalablbility ? VISIBLE : GONE
            productAvalablbilityViewVISIBLEProductUnAvailability = productAvalablbility ? View.VISIBLE : View.GONE;
            // read productUnAvailability ? VISIBLE : GONE
            productUnAvailabilityViewVISIBLEProductUnAvailability = productUnAvailability ? View.VISIBLE : View.GONE;
        }

        // The notifyLayout root and tvStock follow the unavailable state, while layoutAvailable
        // follows the available one.
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutAvailable.setVisibility(productAvalablbilityViewVISIBLEProductUnAvailability);
            this.layoutUnavailable.setVisibility(productUnAvailabilityViewVISIBLEProductUnAvailability);
            this.notifyLayout.getRoot().setVisibility(productUnAvailabilityViewVISIBLEProductUnAvailability);
            this.quantityControl.setProduct(product);
            this.tvStock.setVisibility(productUnAvailabilityViewVISIBLEProductUnAvailability);
            ProductBindingAdapters.setStockStyle(tvStock, productAvailableQuantity1);

        }
        // This block runs only after invalidateAll: it clears loading on both labels and reads the
        // notify label from string resources.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cartButton.setLoading(false);
            this.notifyLayout.setLoading(false);

            this.notifyLayout.setLabel(getRoot().getResources().getString(com.app.blink.R.string.notify_me));
        }


        // Runs on a title change (0x10) or a full invalidation; a null title is passed on as it
        // is.
        if ((dirtyFlags & 0x30L) != 0) {

            this.cartButton.setLabel(title);
        }
        // The children execute on every pass, whether or not any of their bits are set, and after
        // the parent has pushed its values into them.
        executeBindingsOn(this.quantityControl);
        executeBindingsOn(this.cartButton);
        executeBindingsOn(this.notifyLayout);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartButton
        flag 1 (0x2L): notifyLayout
        flag 2 (0x4L): quantityControl
        flag 3 (0x8L): product
        flag 4 (0x10L): title
        flag 5 (0x20L): null
        flag 6 (0x40L): productUnAvailability ? VISIBLE : GONE
        flag 7 (0x80L): productUnAvailability ? VISIBLE : GONE
        flag 8 (0x100L): productAvalablbility ? VISIBLE : GONE
        flag 9 (0x200L): productAvalablbility ? VISIBLE : GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id, so callers must use setProduct and setTitle.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding has bits set or if any child does.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.quantityControl.hasPendingBindings()) {
            return true;
        }
        if (this.cartButton.hasPendingBindings()) {
            return true;
        }
        if (this.notifyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x20 alone is enough to make
            // every block in executeBindings run.
            dirtyFlags = 0x20L;
        }
        this.quantityControl.invalidateAll();
        this.cartButton.invalidateAll();
        this.notifyLayout.invalidateAll();
        // The children are invalidated first, then one scheduled pass executes this binding and
        // them.
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that lifecycle-aware values in the children use the same
        // lifecycle.
        this.quantityControl.setLifecycleOwner(lifecycleOwner);
        this.cartButton.setLifecycleOwner(lifecycleOwner);
        this.notifyLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 reruns only the title block, whose mask is 0x30.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x8 reruns the stock and quantity block, whose mask is 0x28.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
}
