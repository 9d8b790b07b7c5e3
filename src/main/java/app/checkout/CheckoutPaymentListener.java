/*
 * Declares one callback through which an implementer receives a FragmentCheckoutPayment instance.
 */
package app.checkout;

import com.app.blink.ui.checkout.ui.FragmentCheckoutPayment;

import org.jetbrains.annotations.NotNull;

public interface CheckoutPaymentListener {
    void onCheckoutPaymentReady(@NotNull FragmentCheckoutPayment fragmentCheckoutPayment);
}
