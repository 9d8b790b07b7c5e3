/*
 * Reacts to LiveData changes for the change-password screen, with the constructor's state choosing
 * which reaction runs. States 0, 1 and 2 ignore the value and toggle visibility of the old, new
 * and confirm password fields. They also record 1, 2 or 3 in the view model's state and flip the
 * fragment's matching visibility flag. Any other state treats the value as an ApiResult from the
 * change-password request and drives the progress bar and error handling, and on success it
 * navigates home.
 */
package app.login;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.app.blink.R;
import com.app.blink.ui.login.ui.FragmentChangePassword;
import com.app.blink.ui.login.viewmodel.ViewModelChangePass;
import com.google.android.material.textfield.TextInputEditText;

import api.ApiResult;
import app.binding.ChangePassBinding;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

public final class ChangePasswordObserver implements Observer {
    /**
     * Fixed per instance; 0 to 2 pick a password field, and any other value selects result
     * handling.
     */
    public final int state;
    public final FragmentChangePassword fragment;

    public ChangePasswordObserver(FragmentChangePassword fragment, int state) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentChangePassword fragmentChangePassword;
        switch (state) {
            case 0:
                fragmentChangePassword = this.fragment;
                ((ViewModelChangePass) fragmentChangePassword.getViewModel()).state = 1;
                TextInputEditText textInputEditText = ((ChangePassBinding) fragmentChangePassword.getDataBinding()).editOldPassword;
                ImageView imageView = ((ChangePassBinding) fragmentChangePassword.getDataBinding()).imageShowOld;
                fragmentChangePassword.togglePasswordVisibility(textInputEditText, imageView);
                // Flipped after the toggle call, so togglePasswordVisibility still sees the value
                // from before this change.
                fragmentChangePassword.isFirstPasswordVisible = !fragmentChangePassword.isFirstPasswordVisible;
                return;
            case 1:
                fragmentChangePassword = this.fragment;
                ((ViewModelChangePass) fragmentChangePassword.getViewModel()).state = 2;
                TextInputEditText newPassEditText = ((ChangePassBinding) fragmentChangePassword.getDataBinding()).editNewPassword;
                ImageView newPassEye = ((ChangePassBinding) fragmentChangePassword.getDataBinding()).imageShowNew;
                fragmentChangePassword.togglePasswordVisibility(newPassEditText, newPassEye);
                fragmentChangePassword.isSecondPasswordVisible = !fragmentChangePassword.isSecondPasswordVisible;
                return;
            case 2:
                fragmentChangePassword = this.fragment;
                ((ViewModelChangePass) fragmentChangePassword.getViewModel()).state = 3;
                TextInputEditText confirmPassEditText = ((ChangePassBinding) fragmentChangePassword.getDataBinding()).editConfirmPassword;
                ImageView confirmPassEye = ((ChangePassBinding) fragmentChangePassword.getDataBinding()).imageShowConfirm;
                fragmentChangePassword.togglePasswordVisibility(confirmPassEditText, confirmPassEye);
                fragmentChangePassword.isThirdPasswordVisible = !fragmentChangePassword.isThirdPasswordVisible;
                return;
            default:
                fragmentChangePassword = this.fragment;
                ApiResult result = (ApiResult) obj;
                // A null value does nothing and leaves the progress bar as it was.
                if (result == null) return;
                // Idle shows the spinner; ApiResult types other than Idle, Error and Success fall
                // through with no effect.
                if (result instanceof ApiResult.Idle) {
                    ((ViewModelChangePass) fragmentChangePassword.getViewModel()).showProgressBar(true);
                } else if (result instanceof ApiResult.Error) {
                    ((ViewModelChangePass) fragmentChangePassword.getViewModel()).showProgressBar(false);
                    // The error's status code, message and message code go to the fragment's
                    // shared failure handler after the spinner is hidden.
                    fragmentChangePassword.httpFailedHandler(((ApiResult.Error) result).statusCode, ((ApiResult.Error) result).message, ((ApiResult.Error) result).messageCode);
                } else if (result instanceof ApiResult.Success) {
                    ((ViewModelChangePass) fragmentChangePassword.getViewModel()).showProgressBar(false);
                    ((ViewModelChangePass) fragmentChangePassword.getViewModel()).showSnackbarMessage(R.string.password_changed);
                    // The scroll view serves only as an anchor to find the navigation controller
                    // that owns this screen.
                    NestedScrollView nestedScrollView = ((ChangePassBinding) fragmentChangePassword.getDataBinding()).scrollView;
                    Navigation.findNavController(nestedScrollView).navigate(new ActionOnlyNavDirections(R.id.action_fragmentChangePassword_to_navigation_home));
                }
        }
    }
}
