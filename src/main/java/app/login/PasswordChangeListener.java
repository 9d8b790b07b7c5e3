/*
 * Callback invoked with the change-password fragment it should act on.
 */
package app.login;

import com.app.blink.ui.login.ui.FragmentChangePassword;

public interface PasswordChangeListener {
    void onPasswordChange(FragmentChangePassword fragment);
}
