/*
 * Binds the installment payment screen. Five typed setters each store an input, mark one dirty bit
 * and request a rebind; executeBindings then turns those inputs into visibility for mContainer,
 * summaryList, totalView, taxView, minimumView, discountView and noteView. Bits are 0x1 and 0x2
 * for the two includes, 0x4 loading, 0x8 installment, 0x10 installment count, 0x20 empty, 0x40
 * view model and 0x80 full refresh. Every mask tested in executeBindings contains 0x80, so
 * invalidateAll recomputes every view. The pay button and header includes get constant labels on a
 * full refresh and are executed at the end of each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;

import java.util.ArrayList;

public class PaymentInstallmentBinding extends CheckoutPaymentBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    
    public final ConstraintLayout mContainer;

    static {
        // 16 slots: the root in slot 0 includes the progress button into slot 8, mContainer in
        // slot 7 includes the empty-state layout into slot 9, and views found by id fill slots 10
        // to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] { "progress_button" }, new int[] { 8 }, new int[] { com.app.blink.R.layout.progress_button });
        sIncludes.setIncludes(7, new String[] { "no_record" }, new int[] { 9 }, new int[] { com.app.blink.R.layout.no_record });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.blink.R.id.nsvPayment, 10);
        sViewsWithIds.put(com.app.blink.R.id.clPaymentFailed, 11);
        sViewsWithIds.put(com.app.blink.R.id.rv_item, 12);
        sViewsWithIds.put(com.app.blink.R.id.divBottom, 13);
        sViewsWithIds.put(com.app.blink.R.id.txtTotal, 14);
        sViewsWithIds.put(com.app.blink.R.id.txtViewTotalAmount, 15);
    }

    // Constructor
    public PaymentInstallmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PaymentInstallmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields can be observed, matching the two cases in onFieldChange; views and
        // includes are handed to the base class by slot number.
        super(bindingComponent, root, 2,
                (ConstraintLayout)bindings[11],
                (View)bindings[13],
                (ActionItemBinding)bindings[9],
                (NestedScrollView)bindings[10],
                (RecyclerView)bindings[12],
                (RecyclerView)bindings[2],
                (AppCompatTextView)bindings[1],
                (AppCompatTextView)bindings[5],
                (AppCompatTextView)bindings[6],
                (AppCompatTextView)bindings[4],
                (AppCompatTextView)bindings[3],
                (NotifyMeButtonListBinding)bindings[8],
                (AppCompatTextView)bindings[14],
                (AppCompatTextView)bindings[15]);
        // Both includes are registered as contained so their rebind requests route through this
        // binding.
        setContainedBinding(this.headerBinding);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Slot 7, which hosts the empty-state include; it is shown only while the loading flag is
        // true.
        this.mContainer = (ConstraintLayout)bindings[7];
        this.mContainer.setTag((Object)null);
        super.summaryList.setTag((Object)null);
        super.totalView.setTag((Object)null);
        super.taxView.setTag((Object)null);
        super.minimumView.setTag((Object)null);
        super.discountView.setTag((Object)null);
        super.noteView.setTag((Object)null);
        setContainedBinding(this.payButtonBinding);
        // Lets this binding be found again from its root view.
        root.setTag(com.app.blink.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    // Binders for properties used by XML
    @Override
    public void setInstallmentCount(Integer installmentCount) {
        this.installmentCount = installmentCount;
        synchronized (this) {
            // Bit 0x10 shares the 0x98 mask with the installment bit 0x8, so changing either the
            // count or the response reruns the minimum comparison.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public void setLoading(Boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public void setEmpty(Boolean emptyFlag) {
        this.emptyFlag = emptyFlag;
        synchronized (this) {
            // Bit 0x20 drives both summaryList and totalView, which always take opposite
            // visibility.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public void setInstallment(MonthlyInstallmentResponse installment) {
        this.installment = installment;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public void setViewModel(ViewModelCheckoutPayment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        // Bit 0x40 is the only trigger, apart from a full refresh, for re-reading the view model's
        // not-allowed list.
        this.notifyPropertyChanged(61);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; inputs must come through the typed setters.
        return false;
    }

    // Lifecycle Implementation
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.payButtonBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Binding execution
    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock keeps a setter that runs during the pass
        // from being lost; its bit causes another pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean loadingFlag = this.loadingFlag;
        MonthlyInstallmentResponse installment = this.installment;
        Integer installmentCount = this.installmentCount;
        Boolean emptyFlag = this.emptyFlag;
        ViewModelCheckoutPayment viewModel = this.viewModel;

        int loadingVisibility = 0, emptyVisibility = 0, summaryVisibility = 0, installmentVisibility = 0, notAllowedVisibility = 0;
        boolean isEmpty = false;

        // Loading true gives mContainer 0 (VISIBLE); false or null gives 8 (GONE).
        if ((flags & 0x84L) != 0L) {
            boolean isLoading = safeUnbox(loadingFlag);
            if ((flags & 0x84L) != 0L) {
                flags |= isLoading ? 2048L : 1024L;
            }
            loadingVisibility = isLoading ? 0 : 8;
        }
        if ((flags & 0x98L) != 0L) {
            // A null installment gives a null minimum, which safeUnbox reads as 0.0, and the int
            // count is widened to double. Example: minimum 3.0 with count 2 is true, so taxView
            // and minimumView are VISIBLE; minimum 3.0 with count 6, or no installment with count
            // 0, is false, so both are GONE.
            Double minInstallmentAmount = installment != null ? installment.getMinimumInstallmentAmount() : null;
            int installmentCountUnboxed = safeUnbox(installmentCount);
            boolean isMinimumSelected = safeUnbox(minInstallmentAmount) > installmentCountUnboxed;
            
            if ((flags & 0x98L) != 0L) {
                flags |= isMinimumSelected ? 512L : 256L;
            }
            installmentVisibility = isMinimumSelected ? 0 : 8;
        }
        if ((flags & 0xa0L) != 0L) {
            // Empty true shows totalView and hides summaryList; false or null does the reverse.
            isEmpty = safeUnbox(emptyFlag);
            if ((flags & 0xa0L) != 0L) {
                flags |= isEmpty ? 32768L : 16384L;
                flags |= isEmpty ? 131072L : 65536L;
            }
            emptyVisibility = isEmpty ? 0 : 8;
            summaryVisibility = isEmpty ? 8 : 0;
        }
        ArrayList<MonthlyInstallmentResponse.InstallmentNotAllowedItem> notAllowedItems = null;
        boolean isNotAllowedEmpty = false;
        if ((flags & 0xc0L) != 0L) {
            // The list is a plain field read during the pass, so it is read again only when bit
            // 0x40 or 0x80 is set. The rows are hidden only for a non-null empty list; a null view
            // model, a null list or a list with items leaves discountView and noteView VISIBLE.
            notAllowedItems = viewModel != null ? viewModel.installmentNotAllowedItems : null;
            isNotAllowedEmpty = notAllowedItems != null && notAllowedItems.isEmpty();
            if ((flags & 0xc0L) != 0L) {
                flags |= isNotAllowedEmpty ? 8192L : 4096L;
            }
            notAllowedVisibility = isNotAllowedEmpty ? 8 : 0;
        }
        
        // Constant labels and states for the two includes are set only on a full refresh, before
        // the includes run below so the same pass shows them.
        if ((flags & 0x80L) != 0L) {
            this.headerBinding.setSelected(Boolean.TRUE);
            this.headerBinding.setExpanded(Boolean.TRUE);
            this.headerBinding.setLabel(getRoot().getResources().getString(com.app.blink.R.string.your_cart_is_empty));
            this.payButtonBinding.setVisibleFlag(Boolean.FALSE);
            this.payButtonBinding.setLabel(getRoot().getResources().getString(com.app.blink.R.string.proceed));
        }
        
        if ((flags & 0x84L) != 0L) {
            this.mContainer.setVisibility(loadingVisibility);
        }
        if ((flags & 0xa0L) != 0L) {
            super.summaryList.setVisibility(summaryVisibility);
            super.totalView.setVisibility(emptyVisibility);
        }
        if ((flags & 0x98L) != 0L) {
            super.taxView.setVisibility(installmentVisibility);
            super.minimumView.setVisibility(installmentVisibility);
        }
        if ((flags & 0xc0L) != 0L) {
            super.discountView.setVisibility(notAllowedVisibility);
            super.noteView.setVisibility(notAllowedVisibility);
        }
        
        // Runs each include's own bindings after the values above have been pushed into it.
        executeBindingsOn(this.payButtonBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any dirty bit is set here or either include reports pending work.
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.payButtonBinding.hasPendingBindings()) return true;
        if (this.headerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, which every mask tested in executeBindings contains; both includes are
            // invalidated too.
            this.mDirtyFlags = 128L;
        }
        this.payButtonBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    // Change listener implementation
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the pay button include (bit 0x1) and 1 the header include (bit 0x2); a
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0: return onChangePayButtonBinding((NotifyMeButtonListBinding)object, fieldId);
            case 1: return onChangeHeaderBinding((ActionItemBinding)object, fieldId);
            default: return false;
        }
    }

    // A field id of 0 marks a change of all properties of the included binding
    private boolean onChangePayButtonBinding(NotifyMeButtonListBinding binding, int fieldId) {
        // Any fieldId other than 0 returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(ActionItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
