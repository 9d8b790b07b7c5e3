/*
 * Binds a checkout result screen to an order, a payment, a status count and a payment view model.
 * Each setter stores its value and sets its own bit in mDirtyFlags. executeBindings then takes and
 * clears those bits under the object lock and rewrites only the views whose inputs changed.
 * Payment fields drive paired label and value views, the order supplies the number and the
 * currency for the price, and the view model's payment response supplies the link text. The
 * included headerSection and summarySection bindings are invalidated, rebound and given the
 * lifecycle owner together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.blink.ui.checkout.model.Payment;
import com.app.blink.ui.checkout.model.PaymentResponse;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;
import com.app.blink.ui.order.model.Order;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckoutSuccessBinding extends CheckoutPaymentBinding {

    /**
     * Describes the two included layouts: the layout file, its tag and the view-array slot that
     * receives each one.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 33, so that mapBindings also collects views that carry an id
     * but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 34 is the size of the view array that mapBindings fills, and it must match the count
        // passed in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, new String[]{"view_checkout_step"}, new int[]{21}, new int[]{com.app.blink.R.layout.view_checkout_step});
        sIncludes.setIncludes(2, new String[]{"row_order_status"}, new int[]{20}, new int[]{com.app.blink.R.layout.row_order_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.blink.R.id.txtBack, 22);
        sViewsWithIds.put(com.app.blink.R.id.imgHome, 23);
        sViewsWithIds.put(com.app.blink.R.id.guideline6, 24);
        sViewsWithIds.put(com.app.blink.R.id.guideline7, 25);
        sViewsWithIds.put(com.app.blink.R.id.imageViewCart, 26);
        sViewsWithIds.put(com.app.blink.R.id.txtSuccessMsg, 27);
        sViewsWithIds.put(com.app.blink.R.id.txtThankYouMsg, 28);
        sViewsWithIds.put(com.app.blink.R.id.div, 29);
        sViewsWithIds.put(com.app.blink.R.id.txtEarnMsg, 30);
        sViewsWithIds.put(com.app.blink.R.id.groupOrderPaymentFailed, 31);
        sViewsWithIds.put(com.app.blink.R.id.btnViewOrderDetail, 32);
        sViewsWithIds.put(com.app.blink.R.id.btnContinueShopping, 33);
    }

    public CheckoutSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and returns an array in which each found view
        // sits at its slot index; the private constructor casts those slots into the superclass
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private CheckoutSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 2 is the number of locally observed fields, which are the two included bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2, (MaterialButton) objects[33], (MaterialButton) objects[32],
                (ConstraintLayout) objects[2], (View) objects[29], (Group) objects[31], (Guideline) objects[24],
                (Guideline) objects[25], (AppCompatImageView) objects[26], (AppCompatImageView) objects[23],
                (CheckoutStepBinding) objects[20], (ImageCardItemBinding) objects[21],
                (TextView) objects[14], (TextView) objects[15], (TextView) objects[16],
                (TextView) objects[17], (TextView) objects[4], (TextView) objects[5],
                (TextView) objects[8], (TextView) objects[9], (TextView) objects[12],
                (TextView) objects[13], (TextView) objects[3], (TextView) objects[18],
                (TextView) objects[19], (TextView) objects[6], (TextView) objects[7],
                (TextView) objects[10], (TextView) objects[11], (AppCompatCheckedTextView) objects[22],
                (AppCompatTextView) objects[30], (AppCompatTextView) objects[27], (AppCompatTextView) objects[28]);
        // Setting every bit makes any mask test pass until invalidateAll, called at the end of
        // this constructor, replaces the value.
        this.mDirtyFlags = -1L;
        // Clearing each view's tag removes the marker that mapBindings used to find it, so from
        // here on the views are reached only through the fields.
        this.detailsGroup.setTag(null);
        // Registering the included bindings as contained lets this binding drive their rebinds and
        // pass them the lifecycle owner.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.summarySection);
        this.priceLabel.setTag(null);
        this.priceValue.setTag(null);
        this.initiatedOnLabel.setTag(null);
        this.initiatedOn.setTag(null);
        this.numberLabel.setTag(null);
        this.number.setTag(null);
        this.paymentIdLabel.setTag(null);
        this.paymentId.setTag(null);
        this.refIdLabel.setTag(null);
        this.refId.setTag(null);
        this.buzzWinLink.setTag(null);
        this.errorMessageLabel.setTag(null);
        this.errorMessage.setTag(null);
        this.trackIdLabel.setTag(null);
        this.trackId.setTag(null);
        this.transIdLabel.setTag(null);
        this.transId.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        // Storing this binding under the dataBinding id on the root lets the library find the
        // existing binding from the view.
        root.setTag(com.app.blink.R.id.dataBinding, this);
        // This replaces the -1 with 0x40 and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted through the generic setter, so values can arrive only through
        // the typed setters below.
        return false;
    }

    @Override
    public void setOrder(Order order) {
        // Each setter keeps the same order: it stores the value, sets its bit under the lock,
        // notifies, and only then requests a rebind, so the scheduled pass sees the bit.
        this.mOrder = order;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // Notifies listeners of property id 41 before the rebind is scheduled.
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public void setCount(Integer status) {
        // The value goes into mStatus and, through bit 0x4, reaches only headerSection.setCount.
        this.mStatus = status;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public void setPayment(Payment payment) {
        this.mPayment = payment;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public void setViewModel(ViewModelCheckoutPayment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(61);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Dirty bits: 0x4 status, 0x8 payment, 0x10 order, 0x20 view model, 0x40 invalidate all.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are read after the flags are taken, so a setter that runs during this pass
        // leaves its bit set for a later pass.
        final Integer status = this.mStatus;
        final Payment payment = this.mPayment;
        final Order order = this.mOrder;
        final ViewModelCheckoutPayment viewModel = this.mViewModel;
        String buzzWinLinkText = null;
        int numberVisibility = 0;
        int initiatedOnVisibility;
        String priceText;
        String numberText;
        int priceVisibility;
        String initiatedOnText;
        String errorMessageText;
        String trackIdText;
        String paymentIdText;
        String transIdText;
        String refIdText;
        int paymentIdVisibility;
        int transIdVisibility;
        int refIdVisibility;
        int errorMessageVisibility;
        int trackIdVisibility;
        // 0x58 is payment 0x8, order 0x10 and invalidate-all 0x40. The price text needs both the
        // payment amount and the order currency, so either change enters this block.
        if ((dirtyFlags & 0x58L) != 0x0L) {
            // 0x48 means the payment changed or everything was invalidated, and only then are the
            // payment fields re-read.
            if ((dirtyFlags & 0x48L) != 0x0L) {
                if (payment != null) {
                    initiatedOnText = payment.getInitiatedOn();
                    errorMessageText = payment.getErrorMessage();
                    trackIdText = payment.getTrackId();
                    paymentIdText = payment.getPaymentId();
                    transIdText = payment.getTransId();
                    refIdText = payment.getRefId();
                } else {
                    initiatedOnText = null;
                    errorMessageText = null;
                    trackIdText = null;
                    paymentIdText = null;
                    transIdText = null;
                    refIdText = null;
                }
                // A field counts as present only when it is non-null, so an empty string still
                // shows its row.
                final boolean hasInitiatedOn = initiatedOnText != null;
                final boolean hasErrorMessage = errorMessageText != null;
                final boolean hasTrackId = trackIdText != null;
                final boolean hasPaymentId = paymentIdText != null;
                final boolean hasTransId = transIdText != null;
                final boolean hasRefId = refIdText != null;
                if ((dirtyFlags & 0x48L) != 0x0L) {
                    // Records in the local copy which way each presence check went; for example, a
                    // payment with a track id adds 0x10000 and one without adds 0x8000.
                    dirtyFlags |= hasInitiatedOn ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x48L) != 0x0L) {
                    dirtyFlags |= hasErrorMessage ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x48L) != 0x0L) {
                    dirtyFlags |= hasTrackId ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x48L) != 0x0L) {
                    dirtyFlags |= hasPaymentId ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x48L) != 0x0L) {
                    dirtyFlags |= hasTransId ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x48L) != 0x0L) {
                    dirtyFlags |= hasRefId ? 0x4000L : 0x2000L;
                }
                // For example, a payment whose getErrorMessage returns null gives GONE, and the
                // apply step hides both errorMessageLabel and errorMessage.
                initiatedOnVisibility = hasInitiatedOn ? View.VISIBLE : View.GONE;
                errorMessageVisibility = hasErrorMessage ? View.VISIBLE : View.GONE;
                trackIdVisibility = hasTrackId ? View.VISIBLE : View.GONE;
                paymentIdVisibility = hasPaymentId ? View.VISIBLE : View.GONE;
                transIdVisibility = hasTransId ? View.VISIBLE : View.GONE;
                refIdVisibility = hasRefId ? View.VISIBLE : View.GONE;
            } else {
                initiatedOnText = null;
                errorMessageText = null;
                trackIdText = null;
                paymentIdText = null;
                transIdText = null;
                refIdText = null;
                // These placeholders are applied only under mask 0x48, which is false on this
                // branch, so they are never written to a view.
                initiatedOnVisibility = 0;
                errorMessageVisibility = 0;
                trackIdVisibility = 0;
                paymentIdVisibility = 0;
                transIdVisibility = 0;
                refIdVisibility = 0;
            }
            Double amount;
            if (payment != null) {
                amount = payment.getAmount();
            } else {
                amount = null;
            }
            String currencyCode = order != null ? order.getCurrencycode() : null;
            // safeUnbox turns a null amount into 0.0. With an order present, a price string is
            // still formatted, while the null amount hides both price views.
            double amountValue = ViewDataBinding.safeUnbox(amount);
            priceText = order != null ? order.getFormattedPrice(amountValue, currencyCode) : null;
            // When only the order changed, the visibility keeps its placeholder and is not
            // reapplied, because the apply step for it requires 0x48.
            if ((dirtyFlags & 0x48L) != 0x0L) {
                final boolean hasAmount = amount != null;
                if ((dirtyFlags & 0x48L) != 0x0L) {
                    dirtyFlags |= hasAmount ? 0x400L : 0x200L;
                }
                priceVisibility = hasAmount ? View.VISIBLE : View.GONE;
            } else {
                priceVisibility = 0;
            }
            // 0x50 means the order changed or everything was invalidated.
            if ((dirtyFlags & 0x50L) != 0x0L) {
                if (order != null) {
                    numberText = order.getNumber();
                } else {
                    numberText = null;
                }
                // numberVisibility starts at 0, which is VISIBLE, and becomes GONE only for a null
                // number. It controls numberLabel alone, while the number text is set either way.
                final boolean hasNumber = numberText != null;
                if ((dirtyFlags & 0x50L) != 0x0L) {
                    dirtyFlags |= hasNumber ? 0x100000L : 0x80000L;
                }
                if (!hasNumber) {
                    numberVisibility = View.GONE;
                }
            } else {
                numberText = null;
            }
        } else {
            numberText = null;
            priceText = null;
            initiatedOnText = null;
            errorMessageText = null;
            trackIdText = null;
            paymentIdText = null;
            transIdText = null;
            refIdText = null;
            transIdVisibility = 0;
            priceVisibility = 0;
            initiatedOnVisibility = 0;
            paymentIdVisibility = 0;
            refIdVisibility = 0;
            trackIdVisibility = 0;
            errorMessageVisibility = 0;
            numberVisibility = 0;
        }
        // 0x60 means the view model changed or everything was invalidated. When the view model or
        // its response is null, the link text stays null and the link view is cleared.
        if ((dirtyFlags & 0x60L) != 0x0L) {
            PaymentResponse paymentResponse;
            if (viewModel != null) {
                // paymentResponse is read as a plain field and is not observed, so a change to it
                // is shown only after setViewModel or invalidateAll runs again.
                paymentResponse = viewModel.paymentResponse;
            } else {
                paymentResponse = null;
            }
            if (paymentResponse != null) {
                buzzWinLinkText = paymentResponse.getBuzzWin_Linktitle();
            }
        }
        // 0x44 means the status changed or everything was invalidated.
        if ((dirtyFlags & 0x44L) != 0x0L) {
            this.headerSection.setCount(status);
        }
        if ((dirtyFlags & 0x48L) != 0x0L) {
            this.priceLabel.setVisibility(priceVisibility);
            this.priceValue.setVisibility(priceVisibility);
            this.initiatedOnLabel.setVisibility(initiatedOnVisibility);
            TextViewBindingAdapter.setText(this.initiatedOn, initiatedOnText);
            this.initiatedOn.setVisibility(initiatedOnVisibility);
            this.paymentIdLabel.setVisibility(paymentIdVisibility);
            TextViewBindingAdapter.setText(this.paymentId, paymentIdText);
            this.paymentId.setVisibility(paymentIdVisibility);
            this.refIdLabel.setVisibility(refIdVisibility);
            TextViewBindingAdapter.setText(this.refId, refIdText);
            this.refId.setVisibility(refIdVisibility);
            this.errorMessageLabel.setVisibility(errorMessageVisibility);
            TextViewBindingAdapter.setText(this.errorMessage, errorMessageText);
            this.errorMessage.setVisibility(errorMessageVisibility);
            this.trackIdLabel.setVisibility(trackIdVisibility);
            TextViewBindingAdapter.setText(this.trackId, trackIdText);
            this.trackId.setVisibility(trackIdVisibility);
            this.transIdLabel.setVisibility(transIdVisibility);
            TextViewBindingAdapter.setText(this.transId, transIdText);
            this.transId.setVisibility(transIdVisibility);
        }
        // The price text is rewritten on a payment or an order change, while its visibility is
        // reapplied only on 0x48.
        if ((dirtyFlags & 0x58L) != 0x0L) {
            TextViewBindingAdapter.setText(this.priceValue, priceText);
        }
        if ((dirtyFlags & 0x50L) != 0x0L) {
            this.numberLabel.setVisibility(numberVisibility);
            TextViewBindingAdapter.setText(this.number, numberText);
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            TextViewBindingAdapter.setText(this.buzzWinLink, buzzWinLinkText);
        }
        // The included bindings run their own pending work on every pass, whatever bits this
        // binding had.
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.summarySection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work when either included binding has some, even if this binding's own
        // flags are clear.
        if (this.headerSection.hasPendingBindings() || this.summarySection.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces all bits with 0x40, which every mask in executeBindings
            // includes, so the next pass rewrites every bound view.
            this.mDirtyFlags = 64;
        }
        // The children are invalidated before the single rebind request, so one pass refreshes all
        // three bindings.
        this.headerSection.invalidateAll();
        this.summarySection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids 0 and 1 are the two included bindings. A change with field id 0 sets bit 0x1
        // or 0x2 and returns true, which asks the caller to rebind; any other id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                ImageCardItemBinding binding = (ImageCardItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                CheckoutStepBinding binding = (CheckoutStepBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included bindings, so all three follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.summarySection.setLifecycleOwner(lifecycleOwner);
    }
}
