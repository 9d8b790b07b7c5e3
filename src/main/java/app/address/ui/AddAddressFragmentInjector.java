/*
 * Injection hook that AddAddressBaseFragment.inject calls on the fragment's Hilt component.
 */
package app.address.ui;

import com.app.blink.ui.address.fragment.AddAddressFragment;

public interface AddAddressFragmentInjector {
    void injectAddAddressFragment(AddAddressFragment addAddressFragment);
}
