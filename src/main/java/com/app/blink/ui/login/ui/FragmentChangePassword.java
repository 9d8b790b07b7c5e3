/*
 * Lets a user change their password: it binds a change-password view model to its layout, gives it
 * new loading, success and error streams and an empty request, and observes those streams plus the
 * view model's result with observers that call back into this fragment. The three visibility flags
 * hold the shown-or-masked state of up to three password fields. The toggle method reads whichever
 * flag matches the view model's current state.
 */
package com.app.blink.ui.login.ui;

import app.binding.ChangePassBinding;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.blink.R;
import com.app.blink.ui.login.model.ChangePassRequest;
import com.app.blink.ui.login.viewmodel.ViewModelChangePass;

import app.login.ChangePasswordObserver;
import app.login.ChangePasswordBaseFragment;

import app.ui.util.AnalyticsTracker;

import java.util.Objects;

import app.base.ToolbarModel;

import app.ui.util.TrackedLiveData;

public final class FragmentChangePassword extends ChangePasswordBaseFragment {
    /**
     * Each flag starts false; this class reads the flags in togglePasswordVisibility but never
     * changes them.
     */
    public boolean isFirstPasswordVisible;
    public boolean isSecondPasswordVisible;
    public boolean isThirdPasswordVisible;

    /**
     * Applies the current flag to the given field and icon rather than flipping it: a true flag
     * masks the text and shows the struck eye, and false reveals the text and shows the plain eye.
     */
    public final void togglePasswordVisibility(EditText editText, ImageView imageView) {
        Boolean isPasswordVisible = null;

        // The view model's mode (1 to 3) picks which visibility flag applies.
        switch (((ViewModelChangePass) getViewModel()).state) {
            case 1:
                isPasswordVisible = isFirstPasswordVisible;
                break;
            case 2:
                isPasswordVisible = isSecondPasswordVisible;
                break;
            case 3:
                isPasswordVisible = isThirdPasswordVisible;
                break;
        }

        // A state outside 1 to 3 leaves this null, so the call changes nothing.
        if (isPasswordVisible != null) {
            if (isPasswordVisible) {
                imageView.setImageResource(R.drawable.ic_eyestrike);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Swapping the transformation method can move the caret, so it is put back at the
                // end of the text; a null text throws here.
                Editable text = editText.getText();
                Objects.requireNonNull(text);
                editText.setSelection(text.length());
            } else {
                imageView.setImageResource(R.drawable.ic_eye);
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                Editable text = editText.getText();
                Objects.requireNonNull(text);
                editText.setSelection(text.length());
            }
        }
    }
    @Override
    public void initializeScreenVariables() {
        AnalyticsTracker.trackScreenView("Change Password", "", "", "", "");

        ((ChangePassBinding) getDataBinding()).setViewModel((ViewModelChangePass) getViewModel());
        // The streams are replaced before the observers attach, so the null checks below always
        // pass and the observers bind to these new instances.
        ViewModelChangePass viewModel = (ViewModelChangePass) getViewModel();
        viewModel.isLoading = new TrackedLiveData<>();
        viewModel.isSuccess = new TrackedLiveData<>();
        viewModel.isError = new TrackedLiveData<>();
        viewModel.changePassRequest = new ChangePassRequest();
        // Each observer receives this fragment and a distinct number, 0 to 3 in the order loading,
        // success, error, result; result is not recreated here, so the view model must already
        // hold it.
        TrackedLiveData isLoading = ((ViewModelChangePass) getViewModel()).isLoading;
        if (isLoading != null) {
            isLoading.observe(getViewLifecycleOwner(), new ChangePasswordObserver(this, 0));
        }
        TrackedLiveData isSuccess = ((ViewModelChangePass) getViewModel()).isSuccess;
        if (isSuccess != null) {
            isSuccess.observe(getViewLifecycleOwner(), new ChangePasswordObserver(this, 1));
        }
        TrackedLiveData isError = ((ViewModelChangePass) getViewModel()).isError;
        if (isError != null) {
            isError.observe(getViewLifecycleOwner(), new ChangePasswordObserver(this, 2));
        }
        ((ViewModelChangePass) getViewModel()).result.observe(getViewLifecycleOwner(), new ChangePasswordObserver(this, 3));
    }

    @Override
    public void setupToolbar() {
        ((ViewModelChangePass) getViewModel()).setToolbarItems(new ToolbarModel(true, getString(R.string.profile_change_password), false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public Class<ViewModelChangePass> getViewModelClass() {
        return ViewModelChangePass.class;
    }
}
