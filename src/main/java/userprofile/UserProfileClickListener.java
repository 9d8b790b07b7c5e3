/*
 * Click listener for UserProfileFragment whose action code picks the behaviour: 0 starts live
 * chat, and any other code navigates to the delete-account destination.
 */
package userprofile;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.app.blink.R;
import com.app.blink.ui.mainscreen.ui.MainActivity;
import com.app.blink.ui.userprofile.UserProfileFragment;

import app.util.helpers.ViewUtils;

public final class UserProfileClickListener implements View.OnClickListener {

    public final int action;

    public final UserProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        UserProfileFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    ((MainActivity) fragment.requireActivity()).startLiveChat();
                }
                return;
            default:
                {
                    // Navigates with the fragment's NavController, using an action id from the nav
                    // graph.
                    ViewUtils.findNavController(
                            fragment).navigate(new ActionOnlyNavDirections(R.id.action_userProfileFragment_to_fragmentDeleteAccount));
                }
        }
    }

    public UserProfileClickListener(UserProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
