/*
 * Reacts to LiveData changes on the forgot-password screen, with the constructor's state picking
 * the reaction. State 0 ignores the value and navigates to registration with isFromForgot set to
 * true. Any other state treats the value as an ApiResult of the reset request. Idle shows the
 * progress bar, Error hides it and hands the details to the fragment's failure handler, and
 * Success shows the server's message and leaves the screen.
 */
package app.login;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.app.blink.ui.login.ui.FragmentForgotPassword;
import com.app.blink.ui.login.viewmodel.ViewModelForgotPsd;

import api.ApiResponse;
import api.ApiResult;
import api.ResponseMeta;
import app.binding.ForgotPasswordBinding;
import androidx.navigation.Navigation;

import java.util.Objects;

public final class ForgotPasswordObserver implements Observer {
    public final int state;
    public final FragmentForgotPassword fragment;

    public ForgotPasswordObserver(FragmentForgotPassword fragment, int state) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentForgotPassword fragmentForgotPassword;
        switch (state) {
            case 0:
                fragmentForgotPassword = this.fragment;
                ActionForgotToRegister actionForgotToRegister = new ActionForgotToRegister(true);
                // The root layout serves only to locate the navigation controller.
                ConstraintLayout constraintLayout = ((ForgotPasswordBinding) fragmentForgotPassword.getDataBinding()).rootLayout;
                Navigation.findNavController(constraintLayout).navigate(actionForgotToRegister);
                return;
            default:
                fragmentForgotPassword = this.fragment;
                ApiResult result = (ApiResult) obj;
                // Null values and unlisted ApiResult types change nothing.
                if (result == null) return;
                if (result instanceof ApiResult.Idle) {
                    ((ViewModelForgotPsd) fragmentForgotPassword.getViewModel()).showProgressBar(true);
                } else if (result instanceof ApiResult.Error) {
                    ((ViewModelForgotPsd) fragmentForgotPassword.getViewModel()).showProgressBar(false);
                    fragmentForgotPassword.httpFailedHandler(((ApiResult.Error) result).statusCode, ((ApiResult.Error) result).message, ((ApiResult.Error) result).messageCode);
                } else if (result instanceof ApiResult.Success) {
                    ((ViewModelForgotPsd) fragmentForgotPassword.getViewModel()).showProgressBar(false);
                    ViewModelForgotPsd viewModelForgotPsd = (ViewModelForgotPsd) fragmentForgotPassword.getViewModel();
                    ApiResponse apiResponse = (ApiResponse) ((ApiResult.Success) result).data;
                    // Walks response, then meta, then message, stopping at the first null.
                    String str = null;
                    if (apiResponse != null) {
                        ResponseMeta meta = apiResponse.getMeta();
                        str = meta != null ? meta.getMessage() : null;
                    }
                    // A Success lacking any of these throws NullPointerException here, so no
                    // snackbar is shown and the screen stays open.
                    Objects.requireNonNull(str);
                    viewModelForgotPsd.showSnackbarMessage(str);
                    // Goes back only after the snackbar is requested, leaving the forgot-password
                    // screen.
                    fragmentForgotPassword.requireActivity().onBackPressed();
                }
        }
    }
}
