/*
 * Single-method callback that hands a FragmentPaymentSuccess instance to its implementer.
 */
package app.checkout;

import com.app.blink.ui.checkout.ui.FragmentPaymentSuccess;

public interface PaymentSuccessCallback {
    void onPaymentFragmentReady(FragmentPaymentSuccess fragment);
}
