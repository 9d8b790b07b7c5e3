/*
 * Handles back presses on the register screen. When the screen was opened from forgot-password, it
 * navigates back there. Otherwise it sets the view model's isSuccess to null and navigates nowhere
 * itself, since the callback consumes the press.
 */
package app.login;

import app.binding.RegisterFormBinding;

import androidx.activity.OnBackPressedCallback;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.app.blink.R;
import com.app.blink.ui.login.ui.RegisterFragment;
import com.app.blink.ui.login.viewmodel.ViewModelRegister;

import app.ui.util.TrackedLiveData;

public final class RegisterBackCallback extends OnBackPressedCallback {
    public final RegisterFragment fragment;



    public RegisterBackCallback(RegisterFragment registerFragment) {
        // Enabled from creation, so it receives every back press while it is registered, and the
        // default back behaviour does not run.
        super(true);
        this.fragment = registerFragment;
    }

    @Override
    public void handleOnBackPressed() {
        RegisterFragment registerFragment = this.fragment;
        if (!registerFragment.isFromForgot) {
            TrackedLiveData<Boolean> isSuccess = ((ViewModelRegister) registerFragment.getViewModel()).isSuccess;
            if (isSuccess != null) {
                // Observers of isSuccess receive null; a null isSuccess field is skipped without
                // error.
                isSuccess.setValue(null);
            }
            return;
        }
        NestedScrollView layout = ((RegisterFormBinding) registerFragment.getDataBinding()).scrollView;
        // Navigation goes through the scroll view's NavController using the register-to-forgot
        // action, which has no arguments.
        Navigation.findNavController(layout).navigate(new ActionOnlyNavDirections(R.id.action_register_to_forgot));
    }
}
