/*
 * Callback invoked with the forgot-password fragment it should act on.
 */
package app.login;

import com.app.blink.ui.login.ui.FragmentForgotPassword;

public interface ForgotPasswordCallback {
    void onForgotPassword(FragmentForgotPassword fragment);
}
