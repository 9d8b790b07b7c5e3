/*
 * Injection hook that MapBaseFragment.inject calls on the fragment's Hilt component.
 */
package app.address.ui;

import com.app.blink.ui.address.fragment.MapFragment;

public interface MapFragmentInjector {
    void injectMapFragment(MapFragment mapFragment);
}
