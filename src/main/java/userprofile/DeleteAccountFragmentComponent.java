/*
 * Injection target for FragmentDeleteAccount, reached through the cast in
 * BaseDeleteAccountFragment.
 */
package userprofile;

import com.app.blink.ui.userprofile.FragmentDeleteAccount;

public interface DeleteAccountFragmentComponent {
    void inject(FragmentDeleteAccount fragmentDeleteAccount);
}
