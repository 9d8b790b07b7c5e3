/*
 * Injection hook that AddressListBaseFragment.inject calls on the fragment's Hilt component.
 */
package app.address.ui;

import com.app.blink.ui.address.fragment.AddressListFragment;

public interface AddressListFragmentInjector {
    void injectAddressListFragment(AddressListFragment addressListFragment);
}
