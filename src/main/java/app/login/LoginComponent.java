/*
 * Injection entry point that LoginBaseFragment.inject calls on its component.
 */
package app.login;

import com.app.blink.ui.login.ui.FragmentLogin;

public interface LoginComponent {
    void injectLogin(FragmentLogin fragmentLogin);
}
