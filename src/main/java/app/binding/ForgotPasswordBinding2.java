/*
 * Binds the forgot-password layout to a ViewModelForgotPsd and a UiHelper; the layout has an email
 * field, an error text, a submit button and an included toolbar panel. Setters and invalidateAll()
 * set bits in mDirtyFlags and request a rebind, and executeBindings() later takes and clears those
 * bits under the lock and updates only the views they cover. Edits in the email field flow back
 * into the view model's request through emailChangedListener. Clicks reach
 * _internalCallbackOnClick through two ClickListener instances, each carrying its own source id.
 * The submit path trims and checks the stored email before it launches the reset coroutine in the
 * view model's scope.
 */
package app.binding;

import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListener;
import com.app.blink.R;
import com.app.blink.ui.login.model.ForgotPasswordRequest;
import com.app.blink.ui.login.viewmodel.ViewModelForgotPsd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import app.ui.util.TrackedLiveData;
import app.ui.util.UiHelper;
import viewmodelcoroutine.AccountJobsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding for the forgot-password screen. It also receives clicks routed through ClickListener, and
 * the source id passed to _internalCallbackOnClick tells which view fired.
 */
public class ForgotPasswordBinding2 extends ForgotPasswordBinding implements ClickListener.ClickHandler {
    /**
     * Declares one include: the view in slot 3 holds include_needhelp, which is mapped into slot 5
     * and bound as the toolbar panel.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id, stored in slots 6 to 12 of the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    public InverseBindingListener emailChangedListener;
    /**
     * Bits: 1 for a panel property, 4 for viewModel, 8 for uiHelper and 16 for a full invalidate.
     * Setters and executeBindings() read and write it under this object's lock.
     */
    public long mDirtyFlags;
    /**
     * Source id 1. executeBindings() attaches it to errorText.
     */
    public final View.OnClickListener mboundKt;
    /**
     * Source id 2. executeBindings() attaches it to the submit button.
     */
    public final View.OnClickListener mtoUpdateLivedata;
    /**
     * The submit button from slot 4. Its click listener is set in executeBindings().
     */
    public final MaterialButton mutualWithKsp;

    static {
        // Sized 13 to match the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(3, new String[]{"include_needhelp"}, new int[]{5}, new int[]{R.layout.include_needhelp});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guidStart, 6);
        sViewsWithIds.put(R.id.guidEnd, 7);
        sViewsWithIds.put(R.id.lnr_header, 8);
        sViewsWithIds.put(R.id.enter_your_otp_tv, 9);
        sViewsWithIds.put(R.id.emailTxt, 10);
        sViewsWithIds.put(R.id.linSignup, 11);
        sViewsWithIds.put(R.id.lblSignUpText, 12);
    }

    public ForgotPasswordBinding2(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and returns 13 slots: 0 root, 1 email field, 2
        // error text, 3 wrapper, 4 button, 5 the included panel binding, and 6 to 12 the id-only
        // views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding2(DataBindingComponent component, View view, Object[] objects) {
        // The third argument is the number of observed fields. Its single slot, 0, is the panel,
        // and onFieldChange() handles it.
        super(
                component, view, 1,
                (TextInputEditText) objects[1], (AppCompatTextView) objects[10], (AppCompatTextView) objects[9],
                (Guideline) objects[7], (Guideline) objects[6], (PanelBinding) objects[5], (TextView) objects[2], (TextView) objects[12],
                (LinearLayout) objects[11], (LinearLayout) objects[8], (ConstraintLayout) objects[0]
        );
        // Copies each user edit of the email field into the request. An edit made while viewModel
        // or its request is null is dropped.
        this.emailChangedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String emailValue = TextViewBindingAdapter.getTextString(emailInput);
                ViewModelForgotPsd viewModelLocal = viewModel;
                boolean hasModelAndRequest = (viewModelLocal != null) && (viewModelLocal.forgotPasswordRequest != null);
                if (hasModelAndRequest) {
                    viewModelLocal.forgotPasswordRequest.setEmail(emailValue);
                }
            }
        };
        // All bits set, so the first executeBindings() pass treats everything as changed.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate these views.
        this.emailInput.setTag((Object) null);
        setContainedBinding(this.toolbar);
        this.errorText.setTag((Object) null);
        LinearLayout wrapper = (LinearLayout) objects[3];
        wrapper.setTag((Object) null);
        MaterialButton actionButton = (MaterialButton) objects[4];
        this.mutualWithKsp = actionButton;
        actionButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding tag, so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // These ids must match the codes checked in _internalCallbackOnClick.
        this.mtoUpdateLivedata = new ClickListener(this, 2);
        this.mboundKt = new ClickListener(this, 1);
        // Replaces the all-ones flags with 16 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setState(UiHelper state) {
        this.uiHelper = state;
        synchronized (this) {
            // Bit 8 marks uiHelper. executeBindings() tests it through mask 24 (8 | 16).
            this.mDirtyFlags |= 8L;
        }
        // Same id that setVariable() routes to setState().
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setViewModel(ViewModelForgotPsd model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 4 marks viewModel. executeBindings() tests it through mask 20 (4 | 16), so a new view model
            // rewrites the email field text.
            this.mDirtyFlags |= 4L;
        }
        // Same id that setVariable() routes to setViewModel().
        notifyPropertyChanged(61);
        requestRebind();
    }

    // Source 1 is the error text, source 2 the submit button.
    @Override
    public final void _internalCallbackOnClick(int code, View view) {
        if (code == 1) {
            ViewModelForgotPsd model = this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                TrackedLiveData<Boolean> loading = model.isLoading;
                if (loading != null) {
                    loading.setValue(null);
                    return;
                }
                return;
            }
            return;
        }
        if (code == 2) {
            ViewModelForgotPsd model = this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ForgotPasswordRequest req = model.forgotPasswordRequest;
                String stored = StringsKt.trim((CharSequence) String.valueOf((req == null) ? null : req.getEmail())).toString();
                // Blank and placeholder values, compared without regard to case, count as no
                // email.
                boolean hasValue = (stored != null) && !StringsKt.equals(stored, "", true)
                        && !StringsKt.equals(stored, "N/A", true)
                        && !StringsKt.equals(stored, "[]", true)
                        && !StringsKt.equals(stored, "null", true)
                        && !StringsKt.equals(stored, "{}", true);

                if (hasValue) {
                    ForgotPasswordRequest currentReq = model.forgotPasswordRequest;
                    // Recomputes the same trimmed email for the pattern check.
                    String finalEmail = StringsKt.trim((CharSequence) String.valueOf((currentReq == null) ? null : currentReq.getEmail())).toString();
                    // Uses the platform email pattern. For example "abc" fails here and gets the
                    // valid-email message instead.
                    boolean valid = !TextUtils.isEmpty(finalEmail) && Patterns.EMAIL_ADDRESS.matcher(finalEmail).matches();

                    if (valid) {
                        // Launched in the view model's scope, so the job is tied to the view
                        // model's lifetime rather than to this binding.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> AccountJobsKt.forgotPasswordContinue(model, continuation));
                    } else {
                        model.showSnackbarMessage(R.string.please_enter_valid_email_address);
                    }
                } else {
                    model.showSnackbarMessage(R.string.please_enter_email_or_mobile_number);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A setter that runs during the pass
            // then sets fresh bits and schedules another pass, so its change is not lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewModelForgotPsd model = this.viewModel;
        UiHelper helperState = this.uiHelper;
        // Mask 20 covers viewModel (4) and a full invalidate (16).
        long dataFlags = flags & 20L;
        String emailText = null;

        if (dataFlags != 0L) {
            // With no model or no request, emailText stays null and the setText below clears the
            // field.
            if (model != null) {
                ForgotPasswordRequest request = model.forgotPasswordRequest;
                if (request != null) {
                    emailText = request.getEmail();
                }
            }
        }

        // Example: after setState() alone the flags are 8, so only the toolbar item is rebound.
        // After invalidateAll() they are 16, so every branch runs.
        boolean needsToolbarUpdate = (flags & 24L) != 0L;
        boolean needsPlaceholder = (flags & 16L) != 0L;

        // Bit 16 is set only by invalidateAll(). The hint, text listener and click listeners are therefore
        // attached on a full rebind, not on every data change.
        if (needsPlaceholder) {
            EditText input = this.emailInput;
            String raw = input.getResources().getString(R.string.enter_your)
                    + " "
                    + input.getResources().getString(R.string.email);
            input.setHint(String.format(raw));

            // Passes emailChangedListener as the text-attribute listener, so each edit calls its
            // onChange().
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailChangedListener);
            this.errorText.setOnClickListener(this.mboundKt);
            this.mutualWithKsp.setOnClickListener(this.mtoUpdateLivedata);
        }

        if (dataFlags != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }

        if (needsToolbarUpdate) {
            // Hands the UiHelper, which may be null, to the included panel.
            this.toolbar.setItem(helperState);
        }

        // Runs the panel's own pending bindings in the same pass, after its item has been set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // Also reports pending when the included panel has unbound changes of its own.
        if (this.toolbar.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Replaces rather than ORs the flags. Mask 16 alone is enough because both masks in executeBindings()
     * include it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // Invalidates the panel too, so a full rebind reaches it.
        this.toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 57 and 61 are the ones these setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (57 == variableId) {
            setState((UiHelper) variable);
            return true;
        }
        if (61 == variableId) {
            setViewModel((ViewModelForgotPsd) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int position, Object item, int propertyId) {
        // Only slot 0, the panel, is observed. Its property 0 sets bit 1, which executeBindings() does not test,
        // so it only makes hasPendingBindings() report pending.
        if (position == 0) {
            return setPanel((PanelBinding) item, propertyId);
        }
        return false;
    }

    private boolean setPanel(PanelBinding model, int propertyId) {
        // Other property ids are not handled and return false.
        if (propertyId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on to the panel so that its observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }
}
