/*
 * Declares the injection entry point that supplies a CartFragment's dependencies.
 */
package app.checkout;

import com.app.blink.ui.checkout.ui.CartFragment;

public interface CartFragmentComponent {
    void injectCartFragment(CartFragment fragment);
}
