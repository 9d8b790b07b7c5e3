/*
 * Opens live chat from the register screen. Kind 0 and every other kind run the same call to
 * MainActivity.startLiveChat, so the kind value does not change the result.
 */
package app.login;

import com.app.blink.ui.login.ui.RegisterFragment;
import com.app.blink.ui.mainscreen.ui.MainActivity;

// Click listener of the register screen; kind selects the view it was set on.
public final class RegisterClickListener implements android.view.View.OnClickListener {
    /**
     * Any int is accepted; it only picks between two branches that do the same thing.
     */
    public final int kind;

    public final RegisterFragment fragment;



    public RegisterClickListener(RegisterFragment registerFragment, int i) {
        this.kind = i;
        this.fragment = registerFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                RegisterFragment registerFragment = this.fragment;
                // requireActivity throws IllegalStateException if the fragment is not attached,
                // and the cast requires the host activity to be a MainActivity.
                MainActivity mainActivity = (MainActivity) registerFragment.requireActivity();
                mainActivity.startLiveChat();
                return;
            default:
                RegisterFragment registerFragment2 = this.fragment;
                MainActivity mainActivity2 = (MainActivity) registerFragment2.requireActivity();
                mainActivity2.startLiveChat();
                return;
        }
    }
}
