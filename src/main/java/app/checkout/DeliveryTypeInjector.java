/*
 * Interface whose single method receives a DeliveryTypeFragment to inject.
 */
package app.checkout;

import com.app.blink.ui.checkout.ui.DeliveryTypeFragment;

public interface DeliveryTypeInjector {
    void inject(DeliveryTypeFragment deliveryTypeFragment);
}
