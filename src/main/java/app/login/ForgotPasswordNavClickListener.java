/*
 * Click handler for the forgot-password screen that opens live chat through the hosting activity,
 * whatever state it was built with.
 */
package app.login;

import android.view.View;

import com.app.blink.ui.login.ui.FragmentForgotPassword;
import com.app.blink.ui.mainscreen.ui.MainActivity;

public final class ForgotPasswordNavClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch; both branches behave alike.
     */
    public final int state;
    public final FragmentForgotPassword fragment;

    public ForgotPasswordNavClickListener(FragmentForgotPassword fragment, int state) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.state) {
            case 0:
                FragmentForgotPassword forgotPasswordFragment = this.fragment;
                ((MainActivity) forgotPasswordFragment.requireActivity()).startLiveChat();
                break;
            default:
                FragmentForgotPassword otherForgotPasswordFragment = this.fragment;
                ((MainActivity) otherForgotPasswordFragment.requireActivity()).startLiveChat();
                break;
        }
    }
}
