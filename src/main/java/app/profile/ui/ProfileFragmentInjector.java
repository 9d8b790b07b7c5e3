package app.profile.ui;

import com.app.blink.ui.profile.ProfileFragment;

/**
 * A fragment injector to inject dependencies into ProfileFragment.
 */
public interface ProfileFragmentInjector {
    /**
     * Implemented by the component; HiltProfileFragment.inject casts to this type.
     */
    void injectProfileFragment(ProfileFragment profileFragment);
}
