/*
 * The fragment component is cast to this interface to inject a HomeFragment.
 */
package ui2;

import com.app.blink.ui.home.fragments.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
