/*
 * Lets the generated component inject dependencies into the delivery-time fragment.
 */
package app.delivery;

import com.app.blink.ui.delivery.ui.FragmentDeliveryTime;

public interface DeliveryTimeInjector {
    void inject(FragmentDeliveryTime fragmentDeliveryTime);
}
