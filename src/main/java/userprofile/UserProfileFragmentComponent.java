/*
 * Injection target for UserProfileFragment, reached through the cast in BaseUserProfileFragment.
 */
package userprofile;

import com.app.blink.ui.userprofile.UserProfileFragment;

public interface UserProfileFragmentComponent {
    void inject(UserProfileFragment userProfileFragment);
}
