/*
 * Binds a checkout payment layout: a voucher code field kept in two-way sync with the view model's
 * VoucherRequest, fixed labels on included charge rows and progress buttons, and a click handler
 * that applies the voucher. setViewModel, invalidateAll and onFieldChange set bits in dirtyFlags
 * under the object's lock. executeBindings takes and clears those bits, refreshes the voucher text
 * when the view model changed or on a full pass, and installs listeners and labels only on a full
 * pass. It then runs every included binding. Edits flow back through voucherWatcher, and taps on
 * voucherActionText reach _internalCallbackOnClick through mCallback174.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelKt;

import app.checkout.coroutines.ApplyVoucherJobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.app.blink.R;
import com.app.blink.ui.checkout.model.VoucherRequest;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;

public class CheckoutPaymentBinding4 extends CheckoutPaymentBinding3 implements callback.ClickListener.ClickHandler {

    /**
     * Records which slots of the 33-slot binding array hold included layouts rather than plain
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The root, slot 0, includes one progress_button, whose binding lands in slot 12.
        sIncludes.setIncludes(
            0,
            new String[]{"progress_button"},
            new int[]{12},
            new int[]{R.layout.progress_button}
        );
        // Slot 1 includes seven layouts, filling slots 5 to 11 in the same order as the names: one
        // step view, five charge rows, then a progress button.
        sIncludes.setIncludes(
            1,
            new String[]{"view_checkout_step", "view_cart_charges", "view_cart_charges", "view_cart_charges", "view_cart_charges", "view_cart_charges", "progress_button"},
            new int[]{5, 6, 7, 8, 9, 10, 11},
            new int[]{R.layout.view_checkout_step, R.layout.view_cart_charges, R.layout.view_cart_charges, R.layout.view_cart_charges, R.layout.view_cart_charges, R.layout.view_cart_charges, R.layout.progress_button}
        );
        // Slot 4 includes a second step view in slot 13. Together with the id table below (slots
        // 14 to 32), this accounts for all 33 slots.
        sIncludes.setIncludes(
            4,
            new String[]{"view_checkout_step"},
            new int[]{13},
            new int[]{R.layout.view_checkout_step}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvPayment, 14);
        sViewsWithIds.put(R.id.guideline6, 15);
        sViewsWithIds.put(R.id.guideline7, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
        sViewsWithIds.put(R.id.constraintLayout5, 18);
        sViewsWithIds.put(R.id.textViewDiscountAmount, 19);
        sViewsWithIds.put(R.id.textViewTotalAmount, 20);
        sViewsWithIds.put(R.id.txtVoucherTitle, 21);
        sViewsWithIds.put(R.id.constraintLayout6, 22);
        sViewsWithIds.put(R.id.view14, 23);
        sViewsWithIds.put(R.id.textView6, 24);
        sViewsWithIds.put(R.id.rv_pay_with, 25);
        sViewsWithIds.put(R.id.txtBack, 26);
        sViewsWithIds.put(R.id.imgHome, 27);
        sViewsWithIds.put(R.id.imageViewCart, 28);
        sViewsWithIds.put(R.id.txtSuccessMsg, 29);
        sViewsWithIds.put(R.id.txtThankYouMsg, 30);
        sViewsWithIds.put(R.id.btnTryAgain, 31);
        sViewsWithIds.put(R.id.btnCancel, 32);
    }

    /**
     * Click listener wired to voucherActionText on every full pass. It forwards to
     * _internalCallbackOnClick on this binding.
     */
    public final View.OnClickListener mCallback174;
    // Writes the edited voucher code back into the view model's request.
    public InverseBindingListener voucherWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in couponEdit, after the full pass has installed it.
            String number = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(couponEdit);

            ViewModelCheckoutPayment viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel != null);

            VoucherRequest voucherRequest = null;
            // When either the view model or its voucherRequest is null, the typed text is kept
            // only in the view and is not stored anywhere.
            if (viewModelNotNull) {
                voucherRequest = viewModel.voucherRequest;
                boolean voucherRequestNotNull = (voucherRequest != null);
                if (voucherRequestNotNull) {
                    voucherRequest.setNumber(number);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x100 mark changes of local fields 0 to 8, 0x200 marks a new view model and
     * 0x400 marks a full rebind. The initial -1 is replaced by 0x400 in the constructor.
     */
    public long dirtyFlags = -1L;

    public CheckoutPaymentBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 33 slots, matching the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private CheckoutPaymentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares nine local observable fields, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
                , (com.google.android.material.button.MaterialButton) bindings[32]
                , (com.google.android.material.button.MaterialButton) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (app.binding.NotifyMeButtonListBinding) bindings[11]
                , (app.binding.CartChargesBinding) bindings[8]
                , (app.binding.CartChargesBinding) bindings[9]
                , (app.binding.NotifyMeButtonListBinding) bindings[12]
                , (app.binding.ImageCardItemBinding) bindings[5]
                , (app.binding.ImageCardItemBinding) bindings[13]
                , (app.binding.CartChargesBinding) bindings[6]
                , (app.binding.CartChargesBinding) bindings[7]
                , (app.binding.CartChargesBinding) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[17]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.summaryLayout.setTag(null);
        this.couponEdit.setTag(null);
        // Attaches each included binding to this one, so a rebind request from an included layout
        // is routed through this binding.
        this.setContainedBinding(this.progressButtonA);
        this.setContainedBinding(this.chargesA);
        this.setContainedBinding(this.chargesB);
        this.setContainedBinding(this.progressButtonB);
        this.setContainedBinding(this.stepA);
        this.setContainedBinding(this.stepB);
        this.setContainedBinding(this.chargesC);
        this.setContainedBinding(this.chargesD);
        this.setContainedBinding(this.chargesE);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.voucherActionText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // 1 is the id of this callback. The click handler receives it as index and does not read it.
        this.mCallback174 = new callback.ClickListener(this, 1);
        // Runs last, after mCallback174 exists, because the full pass it schedules installs that
        // listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag check is done under the lock; the included bindings guard their own state.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any of the nine included bindings has unfinished bindings, even
        // when this binding's own flags are clear.
        if (this.stepA.hasPendingBindings()) return true;
        if (this.chargesC.hasPendingBindings()) return true;
        if (this.chargesD.hasPendingBindings()) return true;
        if (this.chargesA.hasPendingBindings()) return true;
        if (this.chargesB.hasPendingBindings()) return true;
        if (this.chargesE.hasPendingBindings()) return true;
        return this.progressButtonA.hasPendingBindings() || this.progressButtonB.hasPendingBindings() || this.stepB.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: a full rebind supersedes any narrower bits already set.
            this.dirtyFlags = 0x400L;
        }
        // Each included binding is invalidated too, so its own next pass redraws everything.
        this.stepA.invalidateAll();
        this.chargesC.invalidateAll();
        this.chargesD.invalidateAll();
        this.chargesA.invalidateAll();
        this.chargesB.invalidateAll();
        this.chargesE.invalidateAll();
        this.progressButtonA.invalidateAll();
        this.progressButtonB.invalidateAll();
        this.stepB.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1 << n, for example field 3 sets 0x8. An id outside 0 to 8 falls
        // through and returns false.
        switch (localFieldId) {

            case 0: {
                // Only a fieldId of 0 counts as a change. Any other property id leaves the flags
                // alone and returns false.
                boolean changed = (fieldId == 0);
                if (changed) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                }
                return changed;
            }

            case 1: {
                boolean changed = (fieldId == 0);
                if (changed) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                }
                return changed;
            }

            case 2: {
                boolean changed = (fieldId == 0);
                if (changed) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                }
                return changed;
            }

            case 3: {
                boolean changed = (fieldId == 0);
                if (changed) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                }
                return changed;
            }

            case 4: {
                boolean changed = (fieldId == 0);
                if (changed) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                }
                return changed;
            }

            case 5: {
                boolean changed = (fieldId == 0);
                if (changed) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                }
                return changed;
            }

            case 6: {
                boolean changed = (fieldId == 0);
                if (changed) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                }
                return changed;
            }

            case 7: {
                boolean changed = (fieldId == 0);
                if (changed) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                }
                return changed;
            }

            case 8: {
                boolean changed = (fieldId == 0);
                if (changed) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                }
                return changed;
            }

        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all nine included bindings so their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.stepA.setLifecycleOwner(lifecycleOwner);

        this.chargesC.setLifecycleOwner(lifecycleOwner);

        this.chargesD.setLifecycleOwner(lifecycleOwner);

        this.chargesA.setLifecycleOwner(lifecycleOwner);

        this.chargesB.setLifecycleOwner(lifecycleOwner);

        this.chargesE.setLifecycleOwner(lifecycleOwner);

        this.progressButtonA.setLifecycleOwner(lifecycleOwner);

        this.progressButtonB.setLifecycleOwner(lifecycleOwner);

        this.stepB.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id. The view model must be supplied through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable ViewModelCheckoutPayment ViewModel) {
        // The view model is stored before the bit is set, so a pass triggered by this change reads
        // the new value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. Changes that arrive
            // during the pass set new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewModelCheckoutPayment viewModel = mViewModel;
        java.lang.String voucherRequestNumber = null;
        VoucherRequest voucherRequest = null;
        // 0x600 covers both the view-model bit and the full-rebind bit. After setViewModel alone,
        // the flags are 0x200: the field text is refreshed, but the 0x400 block below is skipped.
        if ((dirtyFlags & 0x600L) != 0) {
            if (viewModel != null) {
                voucherRequest = viewModel.voucherRequest;
            }
            // With no view model or no request, voucherRequestNumber stays null and that null is
            // written to the field.
            boolean voucherRequestNotNull = (voucherRequest) != null;
            if (voucherRequestNotNull) {

                voucherRequestNumber = voucherRequest.getNumber();
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches. Writing back the number that voucherWatcher just stored therefore does not
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponEdit, voucherRequestNumber);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // On the first pass the text is set above before this watcher is installed, so filling
            // the field initially does not write back into the request.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.couponEdit, null, null, null, voucherWatcher);
            // Both progress buttons get the same pay_now label and the same visibility flag value.
            this.progressButtonA.setVisibleFlag(false);
            this.progressButtonA.setLabel(getRoot().getResources().getString(R.string.pay_now));
            // Each charge row receives the root and a string resource id for its title.
            ViewTextUtils.setTextFromResource(getRoot(), R.string.delivery_charges, this.chargesA);
            ViewTextUtils.setTextFromResource(getRoot(), R.string.giftwrap, this.chargesB);
            this.progressButtonB.setVisibleFlag(false);
            this.progressButtonB.setLabel(getRoot().getResources().getString(R.string.pay_now));
            ViewTextUtils.setTextFromResource(getRoot(), R.string.subtotal, this.chargesC);
            ViewTextUtils.setTextFromResource(getRoot(), R.string.vat, this.chargesD);
            ViewTextUtils.setTextFromResource(getRoot(), R.string.voucher, this.chargesE);
            this.voucherActionText.setOnClickListener(mCallback174);
        }
        // Included bindings run on every pass, whatever this binding's flags are, so their own
        // pending changes are applied here.
        executeBindingsOn(this.stepA);
        executeBindingsOn(this.chargesC);
        executeBindingsOn(this.chargesD);
        executeBindingsOn(this.chargesA);
        executeBindingsOn(this.chargesB);
        executeBindingsOn(this.chargesE);
        executeBindingsOn(this.progressButtonA);
        executeBindingsOn(this.progressButtonB);
        executeBindingsOn(this.stepB);
    }

    @Override
    public final void _internalCallbackOnClick(int index, @NonNull View v) {
        // A click before a view model is set does nothing.
        ViewModelCheckoutPayment viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            VoucherRequest voucherRequest = viewModel.voucherRequest;
            // Throws NullPointerException when the view model has no voucherRequest.
            Intrinsics.checkNotNull(voucherRequest);

            String number = voucherRequest.getNumber();

            // Whitespace counts as empty: a number of three spaces trims to length 0 and leads to
            // the snackbar branch.
            String trimmed = StringsKt.trim((CharSequence) number).toString();
            boolean voucherNumberNotEmpty = (trimmed.length() > 0);
            if (voucherNumberNotEmpty) {
                boolean notInitial = !viewModel.isInitial;
                if (notInitial) {
                    String code = null;
                    VoucherRequest currentRequest = viewModel.voucherRequest;
                    boolean notNull = (currentRequest != null);

                    if (notNull) {
                        code = currentRequest.getNumber();
                    }
                    Intrinsics.checkNotNull(code);

                    VoucherRequest targetRequest = viewModel.voucherRequest;
                    boolean targetNotNull = (targetRequest != null);

                    if (targetNotNull) {
                        int endIndex = 1;
                        code = code.substring(0, endIndex);
                        Intrinsics.checkNotNullExpressionValue(code, "this as java.lang.String\u2026ing(startIndex, endIndex)");

                        targetRequest.setNumber(code);
                    }
                }

                // The job runs in the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ApplyVoucherJobKt.applyVoucherJob(viewModel, continuation));
            } else {
                // The empty-code message is read from resources at click time and shown through
                // the view model.
                int errorCode = R.string.please_enter_voucher_code;
                viewModel.showSnackbarMessage(getRoot().getResources().getString(errorCode));
            }
            StringBuilder builder = new StringBuilder();

            StringBuilder message = builder.append("applyVoucher: ");

            VoucherRequest loggedRequest = viewModel.voucherRequest;
            Intrinsics.checkNotNull(loggedRequest);

            String voucherNumber = loggedRequest.getNumber();

            Intrinsics.checkNotNullParameter(message.append(voucherNumber).toString(), "message");
        }
    }

}
