/*
 * Lets the generated component inject a MarketPlaceFragment; HiltFragmentBase casts its component
 * to this.
 */
package app.marketplace;

import com.app.blink.ui.marketplace.MarketPlaceFragment;

public interface MarketPlaceFragmentInjector {
    public void inject(MarketPlaceFragment fragment);
}
