/*
 * Handles taps on DeliveryTypeFragment by moving through its navigation graph. The mode fixed at
 * construction picks the destination: 0 returns to the home screen, every other value continues to
 * checkout. Both actions pass no arguments and no navigation options.
 */
package app.checkout;

import android.view.View;

import com.app.blink.R;
import com.app.blink.ui.checkout.ui.DeliveryTypeFragment;

import app.util.helpers.ViewUtils;

public final class DeliveryTypeClickListener implements View.OnClickListener {

    // Selects which navigation action this listener performs.
    public final int mode;
    public final DeliveryTypeFragment fragment;

    public DeliveryTypeClickListener(DeliveryTypeFragment deliveryTypeFragment, int i) {
        this.mode = i;
        this.fragment = deliveryTypeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        DeliveryTypeFragment deliveryTypeFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = DeliveryTypeFragment.defaultValue;
                // Mode 0 navigates from the delivery step back to the home screen.
                ViewUtils.findNavController(deliveryTypeFragment).navigate(R.id.action_DeliveryTypeFragment_to_home_fragment, null, null);
                break;
            default:
                int i3 = DeliveryTypeFragment.defaultValue;
                // Every mode besides 0 reaches this branch, so an added mode value also leads to
                // checkout unless it gets its own case.
                ViewUtils.findNavController(deliveryTypeFragment).navigate(R.id.action_DeliveryTypeFragment_to_CheckoutFragment, null, null);
                break;
        }
    }
}
