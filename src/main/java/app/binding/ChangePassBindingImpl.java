/*
 * Connects the change-password screen to a ViewModelChangePass held in the viewModel field.
 * setViewModel, or setVariable with id 61, raises dirty bit 0x1, while invalidateAll raises 0x2,
 * which is the only bit that runs the one-time setup of hints, watchers and click listeners.
 * executeBindings then copies the view model strings into the edit texts, the inverse listeners
 * copy edits back, and the submit case in _internalCallbackOnClick validates before launching
 * changePassSubmit. mDirtyFlags is shared by the setters and executeBindings and is read and
 * written under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import callback.ClickListener;
import app.ui.util.TextValidator;
import app.ui.util.TrackedLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.app.blink.R;
import com.app.blink.ui.login.model.ChangePassRequest;
import com.app.blink.ui.login.viewmodel.ViewModelChangePass;
import viewmodelcoroutine.AccountJobsKt;

/**
 * Binds the change-password screen to ViewModelChangePass. The three password fields are two-way,
 * and the three eye icons and the submit button all go through _internalCallbackOnClick.
 */
public class ChangePassBindingImpl extends ChangePassBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to slots 8 to 12 of the bindings array, and the constructor casts those
     * slots to Guideline and TextView types, so the slot numbers here and the casts there must
     * agree.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.passTxt, 10);
        sViewsWithIds.put(R.id.lblNewPass, 11);
        sViewsWithIds.put(R.id.lblConfirmPass, 12);
    }

    public ChangePassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, one slot for each index 0 to 12 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ChangePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered; the views follow by slot number
        // in the order the ChangePassBinding constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.buttonSubmit.setTag(null);
        this.editOldPassword.setTag(null);
        this.editNewPassword.setTag(null);
        this.editConfirmPassword.setTag(null);
        this.imageShowOld.setTag(null);
        this.imageShowNew.setTag(null);
        this.imageShowConfirm.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // The ids given here are the sourceId values _internalCallbackOnClick switches on: 1, 2 and 3 for the
        // eye icons and 4 for submit.
        tab1Listener = new ClickListener(this, 1);
        tab3Listener = new ClickListener(this, 3);
        submitListener = new ClickListener(this, 4);
        tab2Listener = new ClickListener(this, 2);
        // Must run after the four listeners are built, because the 0x2 block of the first
        // executeBindings attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone triggers the setup block and, through the 0x3
                // mask, the text copy as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ViewModelChangePass ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 does not reach the 0x2 setup block, so a new view model only refreshes the three
            // texts; 61 is the same id setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        ChangePassRequest viewModelChangePassRequest = null;
        java.lang.String viewModelNewPassword = null;
        java.lang.String viewModelChangePassRequestConfirmPass = null;
        java.lang.String viewModelOldPassword = null;
        ViewModelChangePass viewModel = this.viewModel;

        // Mask 0x3 covers both a new view model and a full invalidate; with a null view model all
        // three strings stay null and null is what gets passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelChangePassRequest = viewModel.changePassRequest;
                    viewModelOldPassword = viewModel.oldPassword;
                    viewModelNewPassword = viewModel.newPassword;
                }

                // The confirm value is read through the nested changePassRequest, so it also stays
                // null when that request is null, while the other two come straight off the view
                // model.
                if (viewModelChangePassRequest != null) {
                    viewModelChangePassRequestConfirmPass = viewModelChangePassRequest.getConfirmPass();
                }
        }
        // Only invalidateAll sets 0x2, so hints, text watchers and click listeners are attached
        // once and are not redone when a different view model is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonSubmit.setOnClickListener(submitListener);
            // Each hint is built from the enter_your string and a space appended to a builder,
            // then a label string added by StringResourceUtil, and the result is passed through
            // String.format.
            StringBuilder confirmPassHint = new StringBuilder();
            TextAppender.appendText(this.editOldPassword, R.string.enter_your, confirmPassHint, " ");
            this.editOldPassword.setHint(String.format(StringResourceUtil.appendResourceString(this.editOldPassword, R.string.confirm_password, confirmPassHint)));
            // The fifth argument is the change listener, so each text change in editOldPassword
            // runs confirmPassInverse; the same pattern follows for the other two fields.
            TextViewBindingAdapter.setTextWatcher(this.editOldPassword, null, null, null, confirmPassInverse);
            StringBuilder newPassHint = new StringBuilder();
            TextAppender.appendText(this.editNewPassword, R.string.enter_your, newPassHint, " ");
            this.editNewPassword.setHint(String.format(StringResourceUtil.appendResourceString(this.editNewPassword, R.string.new_password, newPassHint)));
            TextViewBindingAdapter.setTextWatcher(this.editNewPassword, null, null, null, newPassInverse);
            StringBuilder passHint = new StringBuilder();
            TextAppender.appendText(this.editConfirmPassword, R.string.enter_your, passHint, " ");
            this.editConfirmPassword.setHint(String.format(StringResourceUtil.appendResourceString(this.editConfirmPassword, R.string.password, passHint)));
            TextViewBindingAdapter.setTextWatcher(this.editConfirmPassword, null, null, null, passInverse);
            this.imageShowOld.setOnClickListener(tab1Listener);
            this.imageShowNew.setOnClickListener(tab2Listener);
            this.imageShowConfirm.setOnClickListener(tab3Listener);
        }
        // Runs after the watchers are in place on the first pass. Each field is set from the same
        // property its inverse listener writes to: editOldPassword with the request's confirm
        // value, editNewPassword with newPassword and editConfirmPassword with oldPassword.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.editOldPassword, viewModelChangePassRequestConfirmPass);
            TextViewBindingAdapter.setText(this.editNewPassword, viewModelNewPassword);
            TextViewBindingAdapter.setText(this.editConfirmPassword, viewModelOldPassword);
        }
    }

    /**
     * Drops the edit when the view model or its changePassRequest is null, and raises no dirty
     * bit, so the value is not pushed back into the field.
     */
    public InverseBindingListener confirmPassInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.changePassRequest.confirmPass
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editOldPassword);
            ViewModelChangePass viewModel = ChangePassBindingImpl.this.viewModel;
            if (viewModel != null) {
                ChangePassRequest viewModelChangePassRequest = viewModel.changePassRequest;
                if (viewModelChangePassRequest != null) {
                    viewModelChangePassRequest.setConfirmPass(callbackArg_0);
                }
            }
        }
    };
    /**
     * Assigns the plain field directly, with no dirty bit and no notify call; a null view model
     * drops the edit.
     */
    public InverseBindingListener newPassInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.newPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editNewPassword);
            ViewModelChangePass viewModel = ChangePassBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.newPassword = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern for editConfirmPassword: a direct field write, skipped when the view model is
     * null.
     */
    public InverseBindingListener passInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.oldPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editConfirmPassword);
            ViewModelChangePass viewModel = ChangePassBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.oldPassword = callbackArg_0;
            }
        }
    };
    /**
     * Switches on the id each ClickListener was built with; an id outside 1 to 4 matches no case
     * and does nothing. The clicked view is not read.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Cases 1 to 3 record the tapped icon in viewModel.state as 1, 2 or 3 and then set one
            // LiveData of the view model to null, skipping that step when the LiveData is null and
            // the whole case when the view model is null.
            case 1: {
                ViewModelChangePass viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.state = 1;
                    TrackedLiveData<Boolean> oldPasswordToggle = viewModel.isLoading;
                    if (oldPasswordToggle != null) {
                        oldPasswordToggle.setValue(null);
                    }
                }
                break;
            }
            case 2: {
                ViewModelChangePass viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.state = 2;
                    TrackedLiveData<Boolean> newPasswordToggle = viewModel.isSuccess;
                    if (newPasswordToggle != null) {
                        newPasswordToggle.setValue(null);
                    }
                }
                break;
            }
            case 3: {
                ViewModelChangePass viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.state = 3;
                    TrackedLiveData<Boolean> confirmPasswordToggle = viewModel.isError;
                    if (confirmPasswordToggle != null) {
                        confirmPasswordToggle.setValue(null);
                    }
                }
                break;
            }
            case 4: {
                // validates the entered passwords before submitting the change request
                ViewModelChangePass viewModel = this.viewModel;
                if (viewModel != null) {
                    // Checks run in a fixed order and stop at the first failure, so one snackbar
                    // is shown per tap. String.valueOf turns a null field into the four-character
                    // text "null" before trimming, so the checks never see a null.
                    if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(viewModel.oldPassword)).toString())) {
                        viewModel.showSnackbarMessage(R.string.please_enter_password);
                    } else if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(viewModel.newPassword)).toString())) {
                        viewModel.showSnackbarMessage(R.string.please_enter_new_pass);
                    } else if (StringsKt.trim((CharSequence) String.valueOf(viewModel.newPassword)).toString().length() < 6) {
                        viewModel.showSnackbarMessage(R.string.please_enter_6_character_password);
                    } else {
                        ChangePassRequest viewModelChangePassRequest = viewModel.changePassRequest;
                        // The ternary guards a null changePassRequest, which then becomes the text
                        // "null" like the other fields.
                        if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(viewModelChangePassRequest != null ? viewModelChangePassRequest.getConfirmPass() : null)).toString())) {
                            viewModel.showSnackbarMessage(R.string.please_enter_confrim_pass);
                        } else {
                            // Both sides are trimmed the same way before they are compared.
                            String newPassword = StringsKt.trim((CharSequence) String.valueOf(viewModel.newPassword)).toString();
                            ChangePassRequest changePassRequest = viewModel.changePassRequest;
                            // For example, a new password "secret1 " and a confirm value "
                            // secret1" both trim to "secret1" and pass.
                            if (!newPassword.equals(StringsKt.trim((CharSequence) String.valueOf(changePassRequest != null ? changePassRequest.getConfirmPass() : null)).toString())) {
                                viewModel.showSnackbarMessage(R.string.new_pass_confirm_pass_not_match);
                            } else {
                                // Reached only when every check passes. The coroutine runs in the
                                // view model's scope with the default start, so the click handler
                                // returns at once and the work happens in changePassSubmit.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountJobsKt.changePassSubmit(viewModel, continuation));
                            }
                        }
                    }
                }
                break;
            }
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows the variable was not applied; a value of
        // the wrong type for id 61 throws ClassCastException at the cast.
        if (61 == variableId) {
            setViewModel((ViewModelChangePass) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Built in the constructor before invalidateAll and attached only in the 0x2 block of
     * executeBindings.
     */
    public final View.OnClickListener tab1Listener;
    public final View.OnClickListener tab3Listener;
    public final View.OnClickListener submitListener;
    public final View.OnClickListener tab2Listener;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
