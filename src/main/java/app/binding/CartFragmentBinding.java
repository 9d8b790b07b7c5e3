/*
 * Binds the cart screen's layout. mapBindings flattens the root view's tree into an 18-slot array:
 * slots 4 to 10 hold bindings of included layouts and the other slots hold views, and the private
 * constructor hands all of them to ProductDetailBinding3. The seven included bindings are
 * registered as contained, so a change inside one of them arrives in onFieldChange, which sets one
 * bit of mDirtyFlags for that include. invalidateAll sets bit 512 and cascades to the same seven
 * includes. executeBindings snapshots and clears the flags under the lock, applies the texts and
 * visibilities that the bits call for, and then binds each include, while setLifecycleOwner passes
 * the owner down to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.google.android.material.button.MaterialButton;

public class CartFragmentBinding extends ProductDetailBinding3 {

    /**
     * Under the view at slot 2, seven layouts are inflated into slots 4 through 10, with their
     * layout names and resource ids listed in matching order; 18 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps view ids that carry no binding expression to fixed slots 11 to 17, so mapBindings can
     * place those views in the array.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit set of pending rebind work: bits 1 to 64 each mark a change inside one include and 512
     * marks a full rebind. The starting value -1 sets every bit until the constructor's
     * invalidateAll replaces it with 512.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(2, new String[]{"view_checkout_step", "view_cart_charges", "view_cart_charges", "view_cart_charges", "view_cart_charges", "view_cart_charges", "progress_button"}, new int[]{4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.view_checkout_step, R.layout.view_cart_charges, R.layout.view_cart_charges, R.layout.view_cart_charges, R.layout.view_cart_charges, R.layout.view_cart_charges, R.layout.progress_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textViewDiscountAmount, 11);
        VIEW_IDS.put(R.id.textViewTotalAmount, 12);
        VIEW_IDS.put(R.id.iv_add_address, 13);
        VIEW_IDS.put(R.id.rvAddress, 14);
        VIEW_IDS.put(R.id.imageViewCartIcon, 15);
        VIEW_IDS.put(R.id.textviewEmpty, 16);
        VIEW_IDS.put(R.id.btnStartExploring, 17);
    }


    public CartFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, CartFragmentBinding.INCLUDES, CartFragmentBinding.VIEW_IDS));
    }

    private CartFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields and matches onFieldChange cases 0 to 6. The
        // casts must line up with the superclass constructor's parameter order and with the slot
        // numbers set in INCLUDES and VIEW_IDS.
        super(bindingComponent, root, 7, (MaterialButton) bindings[17], (AppCompatImageView) bindings[15], (NotifyMeButtonListBinding) bindings[10], (CartChargesBinding) bindings[7], (CartChargesBinding) bindings[8], (ImageCardItemBinding) bindings[4], (CartChargesBinding) bindings[5], (CartChargesBinding) bindings[6], (CartChargesBinding) bindings[9], (AppCompatImageView) bindings[13], (NestedScrollView) bindings[1], (RecyclerView) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[16]);
        // Each included binding is linked back to this one so its changes reach onFieldChange.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.firstTab);
        setContainedBinding(this.secondTab);
        setContainedBinding(this.filterGroup);
        setContainedBinding(this.thirdTab);
        setContainedBinding(this.fourthTab);
        setContainedBinding(this.fifthTab);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        // rootLayout is slot 3, and its visibility is set in executeBindings.
        this.rootLayout = (ConstraintLayout) bindings[3];
        // The tags the layout placed for mapBindings are cleared once the views have been found.
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        // Storing this binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 512 alone means a full rebind, and it also falls within the 640 mask, so
            // the visibility step runs as well.
            this.mDirtyFlags = 512;
        }
        // Each include is invalidated too, so its own texts and flags are rebuilt in the same pass
        // as this binding.
        this.filterGroup.invalidateAll();
        this.thirdTab.invalidateAll();
        this.fourthTab.invalidateAll();
        this.firstTab.invalidateAll();
        this.secondTab.invalidateAll();
        this.fifthTab.invalidateAll();
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has dirty bits or any include still has work;
            // the first true ends the checks.
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        if (this.filterGroup.hasPendingBindings()) {
            return true;
        }
        if (this.thirdTab.hasPendingBindings()) {
            return true;
        }
        if (this.fourthTab.hasPendingBindings()) {
            return true;
        }
        if (this.firstTab.hasPendingBindings()) {
            return true;
        }
        if (this.secondTab.hasPendingBindings()) {
            return true;
        }
        if (this.fifthTab.hasPendingBindings()) {
            return true;
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which an include was registered. Each handler turns
        // fieldId 0, a change to the whole object, into one dirty bit and returns true so a rebind
        // follows, and an unmatched id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFilterGroup((CartChargesBinding) object, fieldId);
            case 1:
                return onChangeThirdTab((CartChargesBinding) object, fieldId);
            case 2:
                return onChangeNotifyButtonList((NotifyMeButtonListBinding) object, fieldId);
            case 3:
                return onChangeFourthTab((CartChargesBinding) object, fieldId);
            case 4:
                return onChangeFirstTab((CartChargesBinding) object, fieldId);
            case 5:
                return onChangeHeaderLayout((ImageCardItemBinding) object, fieldId);
            case 6:
                return onChangeSecondTab((CartChargesBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 1. Any other fieldId is ignored and returns false, so no rebind is scheduled.
     */
    private boolean onChangeFilterGroup(CartChargesBinding FilterGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdTab(CartChargesBinding ThirdTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNotifyButtonList(NotifyMeButtonListBinding NotifyButtonList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthTab(CartChargesBinding FourthTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstTab(CartChargesBinding FirstTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderLayout(ImageCardItemBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondTab(CartChargesBinding SecondTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        int rootLayoutVisibility;
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during the bind
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int scrollViewVisibility = 0;
        String headerLayoutAndroidStringContinue = null;
        // 640 is 512 plus 128. No method in this class sets bit 128 by itself, so this branch runs
        // only after a full rebind.
        if ((dirtyFlags & 640) != 0) {
            // the bound value is always null, so this unboxes to false
            boolean isLoading = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 640) != 0) {
                if (isLoading) {
                    dirtyFlags |= 2048 | 8192;
                } else {
                    dirtyFlags |= 1024 | 4096;
                }
            }
            // With isLoading false, rootLayout gets 8 (View.GONE) and scrollView keeps 0
            // (View.VISIBLE).
            if (isLoading) {
                rootLayoutVisibility = 0;
            } else {
                rootLayoutVisibility = 8;
            }
            if (isLoading) {
                scrollViewVisibility = 8;
            }
        } else {
            // This value is not applied, because the visibility block below needs the same 640
            // mask.
            rootLayoutVisibility = 0;
        }
        // Static texts are set only on a full rebind: the header gets a false visible flag and the
        // continue string as its label, and each charge row gets its own title string.
        if ((512 & dirtyFlags) != 0) {
            this.headerLayout.setVisibleFlag(Boolean.valueOf(false));
            headerLayoutAndroidStringContinue = getRoot().getResources().getString(R.string.continue_);
            this.headerLayout.setLabel(headerLayoutAndroidStringContinue);
            // setTextFromResource receives the root, used to reach the resources, along with a
            // string id and the target include.
            ViewTextUtils.setTextFromResource(getRoot(), R.string.delivery_charges, this.firstTab);
            ViewTextUtils.setTextFromResource(getRoot(), R.string.giftwrap, this.secondTab);
            ViewTextUtils.setTextFromResource(getRoot(), R.string.subtotal, this.thirdTab);
            ViewTextUtils.setTextFromResource(getRoot(), R.string.vat, this.fourthTab);
            ViewTextUtils.setTextFromResource(getRoot(), R.string.voucher, this.fifthTab);
        }
        // Example: after invalidateAll dirtyFlags is 512, and 512 & 640 is nonzero, so rootLayout
        // becomes GONE and scrollView VISIBLE. A later change inside one include sets only bit 1,
        // so this block is skipped.
        if ((640 & dirtyFlags) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        // The includes are bound last, so the values set on them above take effect in this same
        // pass.
        executeBindingsOn(this.filterGroup);
        executeBindingsOn(this.thirdTab);
        executeBindingsOn(this.fourthTab);
        executeBindingsOn(this.firstTab);
        executeBindingsOn(this.secondTab);
        executeBindingsOn(this.fifthTab);
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is handed to every include, so each one's own observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.filterGroup.setLifecycleOwner(lifecycleOwner);
        this.thirdTab.setLifecycleOwner(lifecycleOwner);
        this.fourthTab.setLifecycleOwner(lifecycleOwner);
        this.firstTab.setLifecycleOwner(lifecycleOwner);
        this.secondTab.setLifecycleOwner(lifecycleOwner);
        this.fifthTab.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
