/*
 * Declares one callback through which an implementer receives a SelectAddressFragment instance.
 */
package app.checkout;

import com.app.blink.ui.checkout.ui.SelectAddressFragment;

import org.jetbrains.annotations.NotNull;

public interface SelectAddressListener {
    void onAddressSelectorReady(@NotNull SelectAddressFragment selectAddressFragment);
}
