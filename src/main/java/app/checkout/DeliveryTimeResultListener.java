/*
 * Listens for fragment results from the delivery time screen and turns a chosen delivery option
 * into an update of that cart product's delivery type and time slot, sent through the cart view
 * model.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.app.blink.model.DeliveryOption;
import com.app.blink.model.cart.CartViewModel;
import com.app.blink.network.request.UpdateDeliveryTypeForProductRequest;
import com.app.blink.ui.checkout.ui.DeliveryTypeFragment;
import com.app.blink.ui.delivery.ui.FragmentDeliveryTime;

public final class DeliveryTimeResultListener implements androidx.fragment.app.FragmentResultListener {

    public final DeliveryTypeFragment fragment;

    public DeliveryTimeResultListener(DeliveryTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(result, "result");
        // The expected request key is the fully qualified class name of FragmentDeliveryTime, so
        // results posted under any other key are ignored.
        String deliveryTimeKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FragmentDeliveryTime.class).getQualifiedName();
        Intrinsics.checkNotNull(deliveryTimeKey);
        if (Intrinsics.areEqual(requestKey, deliveryTimeKey)) {
            int defaultValue = FragmentDeliveryTime.DEFAULT_POSITION;
            // A result without a delivery option is dropped and no request is sent.
            if (result.containsKey("Delivery_Option")) {
                DeliveryOption deliveryOption = (DeliveryOption) result.getParcelable("Delivery_Option");
                String cartProductID = result.getString("cart_product_ID");
                String timeSlotId = result.getString("time_slot_id");
                // A missing option gives the text "null" as the delivery type id, and a missing
                // time slot is sent as "0".
                UpdateDeliveryTypeForProductRequest request = new UpdateDeliveryTypeForProductRequest(cartProductID, String.valueOf(deliveryOption != null ? Integer.valueOf(deliveryOption.getId()) : null), timeSlotId == null ? "0" : timeSlotId);
                ((CartViewModel) this.fragment.getViewModel()).updateDeliveryTypeOfProduct(request);
            }
        }
    }
}
