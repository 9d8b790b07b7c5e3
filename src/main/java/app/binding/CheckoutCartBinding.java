/*
 * Binds the checkout-cart screen: it splits the inflated view tree into views and eight included
 * child bindings, then pushes two Boolean inputs and a set of constant labels into them. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. Bits 0x1 to 0x80
 * record changes reported by the eight children, 0x100 the loading flag, 0x200 the checked flag
 * and 0x400 a full refresh from invalidateAll. Lifecycle owner, invalidation, pending checks and
 * execution are each forwarded to all eight children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class CheckoutCartBinding extends SettingsBinding {

    /**
     * Include table for the 18 slots that mapBindings fills: slot 2 hosts the checkout step, five
     * charge rows and the progress button in slots 6 to 12, and slot 5 hosts the empty-state
     * layout in slot 13.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; they take slots 14 to 17 of the same
     * slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bitmask, read and written only under synchronized(this); the constructor's
     * invalidateAll overwrites this -1 start value with 0x400.
     */
    public long mDirtyFlags = -1L;
    
    /**
     * Slot 5 of the mapped views, which also hosts the included empty-state layout; its visibility
     * follows the loading flag.
     */
    public final ConstraintLayout mContainer;

    static {
        // The size must equal the 18 passed to mapBindings in the public constructor, since both
        // describe the same slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, new String[] { "view_checkout_step", "view_cart_charges", "view_cart_charges", "view_cart_charges", "view_cart_charges", "view_cart_charges", "progress_button" }, new int[] { 6, 7, 8, 9, 10, 11, 12 }, new int[] { com.app.blink.R.layout.view_checkout_step, com.app.blink.R.layout.view_cart_charges, com.app.blink.R.layout.view_cart_charges, com.app.blink.R.layout.view_cart_charges, com.app.blink.R.layout.view_cart_charges, com.app.blink.R.layout.view_cart_charges, com.app.blink.R.layout.progress_button });
        sIncludes.setIncludes(5, new String[] { "no_record" }, new int[] { 13 }, new int[] { com.app.blink.R.layout.no_record });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.blink.R.id.textViewDiscountAmount, 14);
        sViewsWithIds.put(com.app.blink.R.id.textViewTotalAmount, 15);
        sViewsWithIds.put(com.app.blink.R.id.recyclerViewCart, 16);
        sViewsWithIds.put(com.app.blink.R.id.viewDisableTouch, 17);
    }

    // Constructor
    public CheckoutCartBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and returns an 18-slot array of views and
        // included bindings, indexed by the two tables above; the private constructor then takes
        // each one out by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CheckoutCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local fields the base class can observe; it must agree with the
        // localFieldId cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8,
                (NotifyMeButtonListBinding)bindings[12],
                (CartChargesBinding)bindings[9],
                (CartChargesBinding)bindings[10],
                (ActionItemBinding)bindings[13],
                (ImageCardItemBinding)bindings[6],
                (CartChargesBinding)bindings[7],
                (CartChargesBinding)bindings[8],
                (CartChargesBinding)bindings[11],
                (NestedScrollView)bindings[1],
                (RecyclerView)bindings[16],
                (AppCompatTextView)bindings[14],
                (AppCompatTextView)bindings[3],
                (AppCompatTextView)bindings[15],
                (SwitchCompat)bindings[4],
                (View)bindings[17]);
        // Registering each include as contained routes its rebind requests through this binding,
        // so children are brought up to date from executeBindings here.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.listBinding);
        setContainedBinding(this.filterBinding);
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.sectionBinding);
        setContainedBinding(this.subtotalBinding);
        setContainedBinding(this.bannerBinding);
        setContainedBinding(this.emptyBinding);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        ((LinearLayoutCompat)bindings[2]).setTag((Object)null);
        this.mContainer = (ConstraintLayout)bindings[5];
        // Binding tags are cleared once mapping is done, which frees each view's plain tag for
        // other code.
        this.mContainer.setTag((Object)null);
        super.scrollView.setTag((Object)null);
        super.titleView.setTag((Object)null);
        super.toggleSwitch.setTag((Object)null);
        // Storing this binding under the dataBinding tag id lets it be found again from its root
        // view.
        root.setTag(com.app.blink.R.id.dataBinding, (Object)this);
        // Marks a full refresh so the first pass fills in the constant labels as well as the
        // visibility and colour steps.
        this.invalidateAll();
    }

    /**
     * No variable is accepted by id, so any variableId returns false; inputs must come through the
     * typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // Binders for properties used by XML
    @Override
    public void setVisibleFlag(Boolean visibleFlag) {
        this.loadingFlag = visibleFlag;
        synchronized (this) {
            // The bit is set under the lock before requestRebind, so the pass that requestRebind
            // schedules is sure to see it.
            this.mDirtyFlags |= 0x100L;
        }
        // Tells property observers of this binding that property 19 changed; the view update
        // itself comes from requestRebind.
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public void setCheckedFlag(Boolean checkedFlag) {
        this.checkedFlag = checkedFlag;
        synchronized (this) {
            // Bit 0x200 drives the title colour and the switch's enabled state in the next pass.
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    // Lifecycle Implementation (setLifecycleOwner forwards to children as well)
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionBinding.setLifecycleOwner(lifecycleOwner);
        this.subtotalBinding.setLifecycleOwner(lifecycleOwner);
        this.bannerBinding.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.filterBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Binding execution
    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit in the zeroed field and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean loadingFlag = this.loadingFlag;
        Boolean checkedFlag = this.checkedFlag;
        boolean isLoading = false;
        int visibilityTrue = 0, visibilityFalse = 0;
        
        // 0x500 joins the loading bit 0x100 with the full-refresh bit 0x400, so invalidateAll also
        // recomputes visibility. safeUnbox turns null into false: for null or false the container
        // gets 8 (GONE) and the scroll view 0 (VISIBLE); for true the two swap.
        if ((flags & 0x500L) != 0L) {
            isLoading = safeUnbox(loadingFlag);
            if ((flags & 0x500L) != 0L) {
                flags |= isLoading ? 4096L : 2048L;
                flags |= isLoading ? 16384L : 8192L;
            }
            visibilityTrue = isLoading ? 8 : 0;
            visibilityFalse = isLoading ? 0 : 8;
        }
        
        int titleColor = 0;
        boolean isChecked = false;
        // 0x600 joins the checked bit 0x200 with 0x400. Checked true gives black title text and an
        // enabled switch; false or null gives the disable_text colour and a disabled switch. The
        // colour is resolved through the title view.
        if ((flags & 0x600L) != 0L) {
            isChecked = safeUnbox(checkedFlag);
            if ((flags & 0x600L) != 0L) {
                flags |= isChecked ? 65536L : 32768L;
            }
            titleColor = getColorFromResource(super.titleView, isChecked ? com.app.blink.R.color.black : com.app.blink.R.color.disable_text);
        }
        
        // These texts and states depend on neither flag, so they are set only on a full refresh,
        // and before the children run below so that the same pass shows them.
        if ((flags & 0x400L) != 0L) {
            this.headerBinding.setVisibleFlag(Boolean.FALSE);
            this.headerBinding.setLabel(getRoot().getResources().getString(com.app.blink.R.string.continue_));
            ViewTextUtils.setTextFromResource(getRoot(), com.app.blink.R.string.delivery_charges, this.listBinding);
            ViewTextUtils.setTextFromResource(getRoot(), com.app.blink.R.string.giftwrap, this.filterBinding);
            this.toolbarBinding.setSelected(Boolean.TRUE);
            this.toolbarBinding.setLabel(getRoot().getResources().getString(com.app.blink.R.string.your_cart_is_empty));
            this.toolbarBinding.setExpanded(Boolean.TRUE);
            ViewTextUtils.setTextFromResource(getRoot(), com.app.blink.R.string.subtotal, this.subtotalBinding);
            ViewTextUtils.setTextFromResource(getRoot(), com.app.blink.R.string.vat, this.bannerBinding);
            ViewTextUtils.setTextFromResource(getRoot(), com.app.blink.R.string.voucher, this.emptyBinding);
        }
        
        if ((flags & 0x500L) != 0L) {
            this.mContainer.setVisibility(visibilityFalse);
            super.scrollView.setVisibility(visibilityTrue);
        }
        if ((flags & 0x600L) != 0L) {
            super.titleView.setTextColor(titleColor);
            super.toggleSwitch.setEnabled(isChecked);
        }
        
        // Children run their own bindings after this binding has pushed values into them, so the
        // labels set above reach the screen in this pass.
        executeBindingsOn(this.sectionBinding);
        executeBindingsOn(this.subtotalBinding);
        executeBindingsOn(this.bannerBinding);
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.filterBinding);
        executeBindingsOn(this.emptyBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.toolbarBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit, including bits set by child
            // change callbacks, or if any of the eight children reports pending work.
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.sectionBinding.hasPendingBindings()) return true;
        if (this.subtotalBinding.hasPendingBindings()) return true;
        if (this.bannerBinding.hasPendingBindings()) return true;
        if (this.listBinding.hasPendingBindings()) return true;
        if (this.filterBinding.hasPendingBindings()) return true;
        if (this.emptyBinding.hasPendingBindings()) return true;
        if (this.headerBinding.hasPendingBindings()) return true;
        if (this.toolbarBinding.hasPendingBindings()) return true;
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone is enough because every mask tested in executeBindings contains it; each
            // child is invalidated as well so it redoes all of its own bindings.
            this.mDirtyFlags = 1024L;
        }
        this.sectionBinding.invalidateAll();
        this.subtotalBinding.invalidateAll();
        this.bannerBinding.invalidateAll();
        this.listBinding.invalidateAll();
        this.filterBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    // Change listener implementation
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId from 0 to 7 maps to one include and its own dirty bit, 0x1 through
        // 0x80; a true result makes the base class schedule a rebind, and unknown ids return false
        // with no bit set.
        switch (localFieldId) {
            case 0: return onChangeListBinding((CartChargesBinding)object, fieldId);
            case 1: return onChangeFilterBinding((CartChargesBinding)object, fieldId);
            case 2: return onChangeHeaderBinding((NotifyMeButtonListBinding)object, fieldId);
            case 3: return onChangeSubtotalBinding((CartChargesBinding)object, fieldId);
            case 4: return onChangeBannerBinding((CartChargesBinding)object, fieldId);
            case 5: return onChangeSectionBinding((ImageCardItemBinding)object, fieldId);
            case 6: return onChangeToolbarBinding((ActionItemBinding)object, fieldId);
            case 7: return onChangeEmptyBinding((CartChargesBinding)object, fieldId);
            default: return false;
        }
    }

    // A field id of 0 marks a change of all properties of the included binding
    private boolean onChangeListBinding(CartChargesBinding binding, int fieldId) {
        // Any fieldId other than 0 returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the list include, but with bit 0x2; the following handlers use 0x4, 0x8, 0x10,
     * 0x20, 0x40 and 0x80.
     */
    private boolean onChangeFilterBinding(CartChargesBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(NotifyMeButtonListBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtotalBinding(CartChargesBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBannerBinding(CartChargesBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSectionBinding(ImageCardItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ActionItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyBinding(CartChargesBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
}
