/*
 * Binds the registration form to a ViewModelRegister and a UiHelper state. executeBindings copies
 * the request's fields, the selected country's telephone code and two ObservableBoolean flags into
 * the views, while inverse listeners write typed text and the checkbox back. Clicks reach
 * _internalCallbackOnClick by id: five ids clear a LiveData or launch a coroutine, and id 6
 * validates the request before launching the submit job. The included toolbar binding is
 * invalidated, checked, given the lifecycle owner and executed along with this one. Dirty bits
 * change only under the binding's lock, and each pass works on a snapshot of them.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.blink.R;
import com.app.blink.model.address.Country;
import com.app.blink.ui.login.model.RegisterRequest;
import com.app.blink.ui.login.viewmodel.ViewModelRegister;

import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import viewmodelcoroutine.AccountJobsKt;
import app.ui.util.TextValidator;
import app.ui.util.TrackedLiveData;
import app.ui.util.UiHelper;
import app.blink.imageloading.ProductBindingAdapters;

import java.util.regex.Pattern;

/**
 * Binds the registration form layout and routes its six click callbacks through _internalCallbackOnClick by
 * numeric id. Dirty bits: 0x1 passwordVisible, 0x2 confirmPasswordVisible, 0x4 toolbar, 0x10
 * viewModel, 0x20 state, 0x40 full rebind.
 */
public class RegisterBindingImpl extends RegisterFormBinding implements ClickListener.ClickHandler {

    /**
     * Declares that slot 16, a LinearLayout, hosts one include_needhelp layout whose binding lands
     * in slot 18, the only PanelBinding passed to the super constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps fixed view ids to slots 19–35. mapBindings builds an array of 36, so a new entry needs
     * a free slot and, past 35, a larger count in both places.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback's id (1–6, given in the constructor) must match a case in _internalCallbackOnClick, or
     * the click does nothing.
     */
    public final View.OnClickListener mClearCallback;
    /**
     * Id 5: installed on subtitleLabel during a full rebind; its click sets viewModel.isEmailError
     * to null.
     */
    public final View.OnClickListener mClearPasswordCallback;
    /**
     * Id 2: installed on hintText, which shows the selected telephone code; its click launches
     * AccountJobsKt.registerCountries in the view model's scope.
     */
    public final View.OnClickListener mRegisterCallback;
    /**
     * Id 3: installed on logoImage; its click sets viewModel.isLoading to null.
     */
    public final View.OnClickListener mSubmitCallback;
    /**
     * Id 4: installed on avatarImage, whose drawable follows passwordVisible; its click sets
     * viewModel.isPasswordError to null.
     */
    public final View.OnClickListener mTermsCallback;
    /**
     * Id 6: installed on submitButton; its click runs the full validation in
     * _internalCallbackOnClick before registerSubmit is launched.
     */
    public final View.OnClickListener mBackCallback;
    // Inverse Binding Event Handlers
    public InverseBindingListener emailInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.registerRequest email
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // The view model is read when the edit happens, so one swapped in by setViewModel
            // receives later edits. If it or its registerRequest is null, the typed text is
            // dropped.
            ViewModelRegister viewModel = RegisterBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RegisterRequest viewModelRegisterRequest = viewModel.registerRequest;
                boolean viewModelRegisterRequestJavaLangObjectNull = (viewModelRegisterRequest) != (null);
                if (viewModelRegisterRequestJavaLangObjectNull) {
                    viewModelRegisterRequest.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * passwordInput holds the first name here: executeBindings() fills it from getFirstname and its hint is
     * built from R.string.first_name.
     */
    public InverseBindingListener firstNameInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.registerRequest first name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            ViewModelRegister viewModel = RegisterBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RegisterRequest viewModelRegisterRequest = viewModel.registerRequest;
                boolean viewModelRegisterRequestJavaLangObjectNull = (viewModelRegisterRequest) != (null);
                if (viewModelRegisterRequestJavaLangObjectNull) {
                    viewModelRegisterRequest.setFirstname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * confirmPasswordInput holds the last name: executeBindings() fills it from getLastname and its hint uses
     * R.string.last_name.
     */
    public InverseBindingListener lastNameInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.registerRequest last name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            ViewModelRegister viewModel = RegisterBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RegisterRequest viewModelRegisterRequest = viewModel.registerRequest;
                boolean viewModelRegisterRequestJavaLangObjectNull = (viewModelRegisterRequest) != (null);
                if (viewModelRegisterRequestJavaLangObjectNull) {
                    viewModelRegisterRequest.setLastname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed on phoneInput only during a full rebind (bit 0x40). RegisterRequest is not
     * observed, so the text written here is not read back until the view model is rebound.
     */
    public InverseBindingListener phoneNumberInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.registerRequest phone number
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            ViewModelRegister viewModel = RegisterBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RegisterRequest viewModelRegisterRequest = viewModel.registerRequest;
                boolean viewModelRegisterRequestJavaLangObjectNull = (viewModelRegisterRequest) != (null);
                if (viewModelRegisterRequestJavaLangObjectNull) {
                    viewModelRegisterRequest.setPhone_number(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the text untrimmed; the trim and the six-character check happen only when id 6 is
     * clicked.
     */
    public InverseBindingListener passwordInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.registerRequest password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordField);
            ViewModelRegister viewModel = RegisterBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RegisterRequest viewModelRegisterRequest = viewModel.registerRequest;
                boolean viewModelRegisterRequestJavaLangObjectNull = (viewModelRegisterRequest) != (null);
                if (viewModelRegisterRequestJavaLangObjectNull) {
                    viewModelRegisterRequest.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The checkbox state ends up in confirmPasswordVisible, which case 6 of _internalCallbackOnClick copies
     * into set_subscribe_news_letter.
     */
    public InverseBindingListener termsInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back to viewModel.confirmPasswordVisible
            boolean callbackArg_0 = termsCheckBox.isChecked();
            // Unlike the text listeners, this one writes into an ObservableBoolean. Once
            // executeBindings has registered it at slot 1, a changed value reaches onFieldChange
            // case 1, sets bit 0x2 and schedules setChecked with the same state.
            ViewModelRegister viewModel = RegisterBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelConfirmPasswordVisible = viewModel.confirmPasswordVisible;
                boolean viewModelConfirmPasswordVisibleJavaLangObjectNull = (viewModelConfirmPasswordVisible) != (null);
                if (viewModelConfirmPasswordVisibleJavaLangObjectNull) {
                    viewModelConfirmPasswordVisible.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's call to invalidateAll() narrows them to 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The arguments are the host slot 16, the include's layout name, its binding slot 18 and
        // its layout resource. The three arrays pair up by position, so they must stay the same
        // length.
        sIncludes.setIncludes(16, new String[]{"include_needhelp"}, new int[]{18}, new int[]{R.layout.include_needhelp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 19);
        sViewsWithIds.put(R.id.mParentView, 20);
        sViewsWithIds.put(R.id.guidStart, 21);
        sViewsWithIds.put(R.id.guidEnd, 22);
        sViewsWithIds.put(R.id.lblSignIn, 23);
        sViewsWithIds.put(R.id.viewSeparator1, 24);
        sViewsWithIds.put(R.id.linSignup, 25);
        sViewsWithIds.put(R.id.lblSignUpText, 26);
        sViewsWithIds.put(R.id.viewSeparator2, 27);
        sViewsWithIds.put(R.id.constraintLabel, 28);
        sViewsWithIds.put(R.id.constraintEdit, 29);
        sViewsWithIds.put(R.id.mobileTxt, 30);
        sViewsWithIds.put(R.id.constrintMobile, 31);
        sViewsWithIds.put(R.id.linTerms, 32);
        sViewsWithIds.put(R.id.headerSocialSignup, 33);
        sViewsWithIds.put(R.id.tvText, 34);
        sViewsWithIds.put(R.id.barrier2, 35);
    }

    public RegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Inflated views are mapped into 36 slots, using sIncludes for the nested layout and
        // sViewsWithIds for views found by id; the array then goes to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids, matching cases 0–2 of onFieldChange. Each
        // cast must match the view type in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Barrier) bindings[35]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.ImageView) bindings[12]
                , (app.binding.PanelBinding) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.TextView) bindings[34]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[27]
        );
        // Tags on the bound views are cleared after mapping. The root is tagged with this binding
        // under R.id.dataBinding so the binding can be found from the view.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordField.setTag(null);
        this.termsLabel.setTag(null);
        this.termsCheckBox.setTag(null);
        this.logoImage.setTag(null);
        // Marks the included layout as contained in this binding
        setContainedBinding(this.toolbar);
        this.loginLabel.setTag(null);
        this.signUpLabel.setTag(null);
        this.errorText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[16]).setTag(null);
        this.titleLabel.setTag(null);
        this.avatarImage.setTag(null);
        this.hintText.setTag(null);
        this.subtitleLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 goes on errorText, and its click sets viewModel.isSuccess to null. All six
        // listeners exist before invalidateAll, so the first full rebind can install them.
        mClearCallback = new ClickListener(this, 1);
        mTermsCallback = new ClickListener(this, 4);
        mRegisterCallback = new ClickListener(this, 2);
        mBackCallback = new ClickListener(this, 6);
        mClearPasswordCallback = new ClickListener(this, 5);
        mSubmitCallback = new ClickListener(this, 3);
        // Only the full-rebind bit is set and the toolbar is invalidated, so the first pass
        // installs listeners, hints and labels even while viewModel and state are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced, not ORed. One bit is enough because every mask tested in
            // executeBindings (0x53, 0x51, 0x50, 0x52, 0x40, 0x60) contains 0x40.
            mDirtyFlags = 0x40L;
        }
        // Invalidating the child here makes executeBindingsOn(toolbar) redo its views in the same
        // pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, so a change pending only in the toolbar still makes
        // this return true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 57 and 61 are the same ids that setState and setViewModel pass to notifyPropertyChanged.
        // Any other id returns false, and an object of the wrong type throws ClassCastException at
        // the cast.
        if (57 == variableId) {
            setState((UiHelper) variable);
            return true;
        }
        if (61 == variableId) {
            setViewModel((ViewModelRegister) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot the observable was registered under: executeBindings registers
        // passwordVisible at 0 and confirmPasswordVisible at 1, and 2 maps to the toolbar binding.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordVisible((ObservableBoolean) variable, fieldId);
            case 1:
                return onChangeViewModelConfirmPasswordVisible((ObservableBoolean) variable, fieldId);
            case 2:
                return onChangeToolbar((app.binding.PanelBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPasswordVisible(ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        // Only field id 0, a change of the whole observable, marks bit 0x1. Returning true lets
        // the caller schedule a rebind; any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPasswordVisible(ObservableBoolean ViewModelConfirmPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The same rule as slot 0 applies here; bit 0x2 reaches only the branches under
                // masks 0x53 and 0x52.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(PanelBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 appears in none of the masks in executeBindings. It only keeps
                // hasPendingBindings true until the next pass, while executeBindingsOn refreshes
                // the toolbar's own views.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ViewModelRegister ViewModel) {
        // Bit 0x10 makes the next pass re-read everything taken from the view model: both flags,
        // the request's five fields and the telephone code. Listeners and hints are not
        // reinstalled, because those need 0x40.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public void setState(UiHelper State) {
        // Bit 0x20 reaches only the toolbar.setItem branch, whose mask 0x60 is the state bit plus
        // the full-rebind bit.
        this.state = State;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter or an observable change
        // that lands during this pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass uses one view model and one
        // state even if a setter runs meanwhile.
        ViewModelRegister viewModel = this.viewModel;
        UiHelper state = this.state;
        java.lang.String viewModelRegisterRequestEmail = null;
        boolean viewModelConfirmPasswordVisibleGet1 = false;
        Drawable avatarImageAndroidAppcompatAppcompatResourcesGetDrawableAvatarImageContextViewModelPasswordVisibleGet0Draw = null;
        boolean viewModelPasswordVisibleGet0 = false;
        ObservableBoolean viewModelPasswordVisible = null;
        Country viewModelSelectedCountry = null;
        RegisterRequest viewModelRegisterRequest = null;
        java.lang.String viewModelSelectedCountryGetTelephone_code = null;
        java.lang.String viewModelRegisterRequestPhone_number = null;
        java.lang.String viewModelRegisterRequestPassword = null;
        java.lang.String viewModelRegisterRequestLastname = null;
        java.lang.String viewModelRegisterRequestFirstname = null;
        ObservableBoolean viewModelConfirmPasswordVisible = null;

        // Example: after setViewModel alone the snapshot is 0x10, which meets 0x51, 0x50 and 0x52
        // but not 0x40 or 0x60. After a passwordVisible change alone it is 0x1, which meets only
        // 0x51.
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                // This runs even when viewModel is null, so slot 0 always follows the current
                // observable; passing null drops the earlier registration.
                updateRegistration(0, viewModelPasswordVisible);

                if (viewModelPasswordVisible != null) {
                    viewModelPasswordVisibleGet0 = viewModelPasswordVisible.get();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModelPasswordVisibleGet0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // True picks R.drawable.ic_checkbox_1; false or a missing flag picks
                // R.drawable.ic_check_box_empty. The drawable is set on avatarImage further down,
                // under the same mask.
                avatarImageAndroidAppcompatAppcompatResourcesGetDrawableAvatarImageContextViewModelPasswordVisibleGet0Draw = AppCompatResources.getDrawable(avatarImage.getContext(), viewModelPasswordVisibleGet0 ? R.drawable.ic_checkbox_1 : R.drawable.ic_check_box_empty);
            }
            if ((dirtyFlags & 0x50L) != 0) {

                if (viewModel != null) {
                    viewModelSelectedCountry = viewModel.selectedCountry;
                    viewModelRegisterRequest = viewModel.registerRequest;
                }

                // A null country leaves the telephone code null, and a null request leaves all
                // five strings null, so the later setText calls write null into those views.
                if (viewModelSelectedCountry != null) {
                    viewModelSelectedCountryGetTelephone_code = viewModelSelectedCountry.getTelephone_code();
                }

                if (viewModelRegisterRequest != null) {
                    viewModelRegisterRequestLastname = viewModelRegisterRequest.getLastname();
                    viewModelRegisterRequestEmail = viewModelRegisterRequest.getEmail();
                    viewModelRegisterRequestPhone_number = viewModelRegisterRequest.getPhone_number();
                    viewModelRegisterRequestPassword = viewModelRegisterRequest.getPassword();
                    viewModelRegisterRequestFirstname = viewModelRegisterRequest.getFirstname();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    viewModelConfirmPasswordVisible = viewModel.confirmPasswordVisible;
                }
                // Slot 1 matches case 1 in onFieldChange().
                updateRegistration(1, viewModelConfirmPasswordVisible);

                if (viewModelConfirmPasswordVisible != null) {
                    viewModelConfirmPasswordVisibleGet1 = viewModelConfirmPasswordVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Click listeners, hints, text watchers and red-star labels change only with 0x40, so
            // they are installed once per invalidateAll rather than on every data change.
            this.submitButton.setOnClickListener(mBackCallback);
            // Hints read "<enter_your> <field name>"
            StringBuilder emailHint = new StringBuilder();
            TextAppender.appendText(this.emailInput, R.string.enter_your, emailHint, " ");
            this.emailInput.setHint(String.format(StringResourceUtil.appendResourceString(this.emailInput, R.string.email, emailHint)));
            // Because the three callbacks are null, the watcher's only job is to run the inverse
            // listener after each edit.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInverseBindingListener);
            StringBuilder firstNameHint = new StringBuilder();
            TextAppender.appendText(this.passwordInput, R.string.enter_your, firstNameHint, " ");
            this.passwordInput.setHint(String.format(StringResourceUtil.appendResourceString(this.passwordInput, R.string.first_name, firstNameHint)));
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, firstNameInverseBindingListener);
            StringBuilder lastNameHint = new StringBuilder();
            TextAppender.appendText(this.confirmPasswordInput, R.string.enter_your, lastNameHint, " ");
            this.confirmPasswordInput.setHint(String.format(StringResourceUtil.appendResourceString(this.confirmPasswordInput, R.string.last_name, lastNameHint)));
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, lastNameInverseBindingListener);
            StringBuilder phoneHint = new StringBuilder();
            TextAppender.appendText(this.phoneInput, R.string.enter_your, phoneHint, " ");
            this.phoneInput.setHint(String.format(StringResourceUtil.appendResourceString(this.phoneInput, R.string.mobile_number, phoneHint)));
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneNumberInverseBindingListener);
            StringBuilder passwordHint = new StringBuilder();
            TextAppender.appendText(this.passwordField, R.string.enter_your, passwordHint, " ");
            this.passwordField.setHint(String.format(StringResourceUtil.appendResourceString(this.passwordField, R.string.password, passwordHint)));
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, passwordInverseBindingListener);
            {
                // Each red-star label is red_star, a space and a field name, passed through
                // String.format and rendered by ProductBindingAdapters.setHtmlText; termsLabel
                // gets the email name here.
                java.lang.String termsLabelResourcesGetStringRStringRedStarTermsLabelResourcesGetStringRStringEmail = (java.lang.String.format(this.termsLabel.getResources().getString(R.string.red_star) + " " + this.termsLabel.getResources().getString(R.string.email)));
                ProductBindingAdapters.setHtmlText(this.termsLabel, termsLabelResourcesGetStringRStringRedStarTermsLabelResourcesGetStringRStringEmail);
            }
            // termsCheckBox changes reach termsInverseBindingListener.
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.termsInverseBindingListener);
            this.logoImage.setOnClickListener(mSubmitCallback);
            {
                java.lang.String loginLabelResourcesGetStringRStringRedStarLoginLabelResourcesGetStringRStringFirstName = (java.lang.String.format(this.loginLabel.getResources().getString(R.string.red_star) + " " + this.loginLabel.getResources().getString(R.string.first_name)));
                ProductBindingAdapters.setHtmlText(this.loginLabel, loginLabelResourcesGetStringRStringRedStarLoginLabelResourcesGetStringRStringFirstName);
            }
            {
                java.lang.String signUpLabelResourcesGetStringRStringRedStarSignUpLabelResourcesGetStringRStringLastName = (java.lang.String.format(this.signUpLabel.getResources().getString(R.string.red_star) + " " + this.signUpLabel.getResources().getString(R.string.last_name)));
                ProductBindingAdapters.setHtmlText(this.signUpLabel, signUpLabelResourcesGetStringRStringRedStarSignUpLabelResourcesGetStringRStringLastName);
            }
            this.errorText.setOnClickListener(mClearCallback);
            {
                java.lang.String boundViewTitleLabelResourcesGetStringRStringRedStarBoundViewTitleLabelResourcesGetStringRStringPassword = (java.lang.String.format(this.titleLabel.getResources().getString(R.string.red_star) + " " + this.titleLabel.getResources().getString(R.string.password)));
                ProductBindingAdapters.setHtmlText(this.titleLabel, boundViewTitleLabelResourcesGetStringRStringRedStarBoundViewTitleLabelResourcesGetStringRStringPassword);
            }
            this.avatarImage.setOnClickListener(mTermsCallback);
            this.hintText.setOnClickListener(mRegisterCallback);
            this.subtitleLabel.setOnClickListener(mClearPasswordCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.avatarImage.setImageDrawable(avatarImageAndroidAppcompatAppcompatResourcesGetDrawableAvatarImageContextViewModelPasswordVisibleGet0Draw);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
            // value, so rebinding after the user's own edit does not reset the text or re-fire the
            // inverse listener. RegisterRequest itself is not observed, so changes made to it
            // elsewhere appear only after setViewModel or invalidateAll.
            TextViewBindingAdapter.setText(this.emailInput, viewModelRegisterRequestEmail);
            TextViewBindingAdapter.setText(this.passwordInput, viewModelRegisterRequestFirstname);
            TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelRegisterRequestLastname);
            TextViewBindingAdapter.setText(this.phoneInput, viewModelRegisterRequestPhone_number);
            TextViewBindingAdapter.setText(this.passwordField, viewModelRegisterRequestPassword);
            // selectedCountry is not observed here either, so hintText refreshes only with the
            // view-model bit or a full rebind.
            TextViewBindingAdapter.setText(this.hintText, viewModelSelectedCountryGetTelephone_code);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The checkbox mirrors confirmPasswordVisible. setChecked skips the call when the
            // state already matches, which ends the round trip started by
            // termsInverseBindingListener.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelConfirmPasswordVisibleGet1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null state is passed to the toolbar as it is.
            this.toolbar.setItem(state);
        }
        // This runs on every pass, whether or not bit 0x4 is set; the child decides from its own
        // dirty bits whether anything changes.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor, and ids outside 1–6
        // fall to default. Every case first checks the view model for null, so a click before
        // setViewModel is ignored.
        switch (sourceId) {
            case 4: {
                ViewModelRegister viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    TrackedLiveData<Boolean> viewModelPasswordErrorLiveData = viewModel.isPasswordError;
                    if (viewModelPasswordErrorLiveData != null) {
                        // Cases 1, 3, 4 and 5 all push null, not false, into a
                        // TrackedLiveData<Boolean>, so their observers receive a null value.
                        viewModelPasswordErrorLiveData.setValue((java.lang.Boolean) (null));
                    }
                }
                break;
            }
            case 1: {
                ViewModelRegister viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    TrackedLiveData<Boolean> viewModelPhoneNumberErrorLiveData = viewModel.isSuccess;
                    if (viewModelPhoneNumberErrorLiveData != null) {
                        viewModelPhoneNumberErrorLiveData.setValue((java.lang.Boolean) (null));
                    }
                }
                break;
            }
            case 5: {
                ViewModelRegister viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    TrackedLiveData<Boolean> viewModelEmailErrorLiveData = viewModel.isEmailError;
                    if (viewModelEmailErrorLiveData != null) {
                        viewModelEmailErrorLiveData.setValue((java.lang.Boolean) (null));
                    }
                }
                break;
            }
            case 2: {
                ViewModelRegister viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The coroutine is launched in the view model's scope with the default start,
                    // so it is scheduled at once and cancelled with that scope; the click handler
                    // returns without waiting.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountJobsKt.registerCountries(viewModel, continuation));
                }
                break;
            }
            case 6: {
                ViewModelRegister viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    RegisterRequest termsRequest = viewModel.registerRequest;
                    if (termsRequest != null) {
                        // Both flags are copied into the request before any check, so even a click
                        // that fails validation leaves the latest states in registerRequest.
                        termsRequest.set_terms_conditions(viewModel.passwordVisible.get());
                    }
                    RegisterRequest newsletterRequest = viewModel.registerRequest;
                    if (newsletterRequest != null) {
                        newsletterRequest.set_subscribe_news_letter(viewModel.confirmPasswordVisible.get());
                    }
                    RegisterRequest firstnameRequest = viewModel.registerRequest;
                    // Checks stop at the first failure: each shows one snackbar and breaks out of
                    // the switch, so the order decides which message appears. The order is first
                    // name, last name, email present, email valid, password present, password
                    // length, phone pattern, 8-digit rule, terms.
                    if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(firstnameRequest != null ? firstnameRequest.getFirstname() : null)).toString())) {
                        viewModel.showSnackbarMessage(R.string.please_enter_first_name);
                        break;
                    }
                    RegisterRequest lastnameRequest = viewModel.registerRequest;
                    if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(lastnameRequest != null ? lastnameRequest.getLastname() : null)).toString())) {
                        viewModel.showSnackbarMessage(R.string.please_enter_last_name);
                        break;
                    }
                    RegisterRequest emailRequest = viewModel.registerRequest;
                    if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(emailRequest != null ? emailRequest.getEmail() : null)).toString())) {
                        viewModel.showSnackbarMessage(R.string.please_enter_email_or_mobile_number);
                        break;
                    }
                    RegisterRequest validEmailRequest = viewModel.registerRequest;
                    // Presence is checked before format, so an empty email gets
                    // please_enter_email_or_mobile_number rather than the invalid-address message.
                    if (!TextValidator.isValidEmail(StringsKt.trim((CharSequence) String.valueOf(validEmailRequest != null ? validEmailRequest.getEmail() : null)).toString())) {
                        viewModel.showSnackbarMessage(R.string.please_enter_valid_email_address);
                        break;
                    }
                    RegisterRequest passwordRequest = viewModel.registerRequest;
                    if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(passwordRequest != null ? passwordRequest.getPassword() : null)).toString())) {
                        viewModel.showSnackbarMessage(R.string.please_enter_password);
                        break;
                    }
                    RegisterRequest passwordLengthRequest = viewModel.registerRequest;
                    // Length is counted after trimming; a 5-character password is
                    // rejected, a 6-character one passes.
                    if (StringsKt.trim((CharSequence) String.valueOf(passwordLengthRequest != null ? passwordLengthRequest.getPassword() : null)).toString().length() < 6) {
                        viewModel.showSnackbarMessage(R.string.please_enter_6_character_password);
                        break;
                    }
                    RegisterRequest phoneRequest = viewModel.registerRequest;
                    // The phone number is optional, and both phone checks run only when it is not
                    // blank. The pattern is tested on the untrimmed value, so leading or trailing
                    // spaces fail it.
                    if (!StringsKt.isBlank(String.valueOf(phoneRequest != null ? phoneRequest.getPhone_number() : null))) {
                        RegisterRequest phonePatternRequest = viewModel.registerRequest;
                        String phoneNumber = String.valueOf(phonePatternRequest != null ? phonePatternRequest.getPhone_number() : null);
                        // The pattern accepts an optional leading plus followed by 8 to 14 digits:
                        // "+123456789" and "12345678" pass, while "1234567" (7 digits) and "123
                        // 4567 89" fail.
                        boolean validPhone = Pattern.compile("^[+]?[0-9]{8,14}$").matcher(phoneNumber).matches();
                        if (!validPhone) {
                            viewModel.showSnackbarMessage(R.string.please_enter_valid_mobile_number);
                            break;
                        }
                    }
                    RegisterRequest phoneCodeRequest = viewModel.registerRequest;
                    if (!StringsKt.isBlank(String.valueOf(phoneCodeRequest != null ? phoneCodeRequest.getPhone_number() : null))) {
                        Country codeCountry = viewModel.selectedCountry;
                        // Numbers with the +965 code must have exactly 8 digits
                        if (Intrinsics.areEqual(codeCountry != null ? codeCountry.getTelephone_code() : null, "+965")) {
                            RegisterRequest digitsRequest = viewModel.registerRequest;
                            // Example with code "+965": "12345678" passes both this check and the
                            // pattern. "123456789" passes the pattern but fails here, and
                            // "+12345678" is 9 characters long and fails too.
                            if (StringsKt.trim((CharSequence) String.valueOf(digitsRequest != null ? digitsRequest.getPhone_number() : null)).toString()
                                    .length() != 8) {
                                viewModel.showSnackbarMessage(R.string.please_enter_valid_8_digit_mobile_number);
                                break;
                            }
                        }
                    }
                    // Terms come last: a form that passes every field check still stops here while
                    // passwordVisible is false, the same flag copied into set_terms_conditions
                    // above.
                    if (!viewModel.passwordVisible.get()) {
                        viewModel.showSnackbarMessage(R.string.please_select_tnc);
                        break;
                    }
                    // This is reached only when every check has passed. The click does not wait
                    // for registerSubmit, and each passing click launches a new coroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountJobsKt.registerSubmit(viewModel, continuation));
                }
                break;
            }
            case 3: {
                ViewModelRegister viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    TrackedLiveData<Boolean> viewModelErrorLiveData = viewModel.isLoading;
                    if (viewModelErrorLiveData != null) {
                        viewModelErrorLiveData.setValue((java.lang.Boolean) (null));
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
