/*
 * Click handler for the login screen that opens live chat in the hosting activity; both state
 * branches do the same.
 */
package app.login;

import android.view.View;

import com.app.blink.ui.login.ui.FragmentLogin;
import com.app.blink.ui.mainscreen.ui.MainActivity;

public final class LoginNavClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch; every value leads to the same call.
     */
    public final int state;
    public final FragmentLogin fragment;

    public LoginNavClickListener(FragmentLogin fragment, int state) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.state) {
            case 0:
                FragmentLogin loginFragment = this.fragment;
                ((MainActivity) loginFragment.requireActivity()).startLiveChat();
                return;
            default:
                FragmentLogin otherLoginFragment = this.fragment;
                ((MainActivity) otherLoginFragment.requireActivity()).startLiveChat();
                return;
        }
    }
}
