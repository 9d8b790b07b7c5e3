/*
 * Injection entry point that RegisterBaseFragment.inject calls on its component.
 */
package app.login;

import com.app.blink.ui.login.ui.RegisterFragment;

public interface RegisterComponent {
    void injectRegister(RegisterFragment registerFragment);
}
