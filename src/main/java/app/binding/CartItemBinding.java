/*
 * Binds a cart row whose own views are looked up once and handed to LoadingButtonBinding, while
 * its only data work is delegated to one included item_qty layout held as loadingIndicator. The
 * constructor maps 13 slots from the root, links the included binding and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own mDirtyFlags and then forward to the included binding.
 */
package app.binding;

import android.view.View;

public class CartItemBinding extends LoadingButtonBinding {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	public static final android.util.SparseIntArray VIEW_ID_KEYS;
	static {
	    // Slot 1, the container layout, holds the single include, and that include's binding lands
	    // in slot 2 of the mapped array.
	    INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
	    INCLUDES.setIncludes(1, 
	            new String[] {"item_qty"},
	            new int[] {2},
	            new int[] {com.app.blink.R.layout.item_qty});
	    // Views found by ID take slots 3 to 12, while slots 0 and 1 are found by binding tag.
	    // Example: R.id.buttonRemove maps to 12, so bindings[12] is the first view passed to the
	    // superclass.
	    VIEW_ID_KEYS = new android.util.SparseIntArray();
	    VIEW_ID_KEYS.put(com.app.blink.R.id.imageViewProduct, 3);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.textViewProductTitle, 4);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.textViewDiscountPrice, 5);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.textViewPrice, 6);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.linearLayoutInstallation, 7);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.textViewEdit, 8);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.textViewRemove, 9);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.viewDivider, 10);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.progressBar, 11);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.buttonRemove, 12);
	}

    public CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_KEYS));
    }
    private CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count; onFieldChange handles local field 0 as the
        // included binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (ProductSummaryBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.container.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Makes the included binding route its rebind requests through this binding.
        setContainedBinding(this.loadingIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 marks a full invalidation; any nonzero value makes hasPendingBindings report
            // true.
            mDirtyFlags = 0x8L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void setLoading(Boolean Loading) {
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingIndicator((ProductSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(ProductSummaryBinding LoadingIndicator, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared together because this binding updates no views of its own; only
            // the included binding's pending work is run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingIndicator);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
