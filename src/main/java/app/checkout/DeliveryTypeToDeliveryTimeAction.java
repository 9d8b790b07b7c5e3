/*
 * Navigation directions from the delivery type screen to the delivery time screen, carrying one
 * required string argument under the key cartProductID. The argument is kept in a map and copied
 * into a Bundle on demand. Equality, hash code and toString are built from that argument and the
 * fixed action id, so two instances with the same product id compare equal.
 */
package app.checkout;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.blink.R;

import java.util.HashMap;

public class DeliveryTypeToDeliveryTimeAction implements NavDirections {
    public final HashMap arguments;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && DeliveryTypeToDeliveryTimeAction.class == object.getClass()) {
            DeliveryTypeToDeliveryTimeAction that = (DeliveryTypeToDeliveryTimeAction) object;
            // Both the presence of the key and its value must match; a missing key and a null
            // value read the same through the getter, hence the separate presence check.
            if (arguments.containsKey("cartProductID") != that.arguments.containsKey("cartProductID")) {
                return false;
            }
            if (getCartProductId() != null ? !getCartProductId().equals(that.getCartProductId()) : that.getCartProductId() != null) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public String getCartProductId() {
        return (String) arguments.get("cartProductID");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash mixes the product id hash with the action id as 31 * (31 + idHash) + actionId,
        // with a null id counting as 0.
        result = 31 * result + (getCartProductId() != null ? getCartProductId().hashCode() : 0);
        result = 31 * result + R.id.action_DeliveryTypeFragment_to_FragmentDeliveryTime;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionDeliveryTypeFragmentToFragmentDeliveryTime");
        sb.append("(actionId=" + R.id.action_DeliveryTypeFragment_to_FragmentDeliveryTime);
        sb.append("){cartProductID=");
        sb.append(getCartProductId());
        sb.append("}");
        return sb.toString();
    }

    public DeliveryTypeToDeliveryTimeAction(String cartProductId) {
        this.arguments = new HashMap();
        // A null product id is rejected here, so a newly built instance holds the key.
        if (cartProductId == null) {
            throw new IllegalArgumentException("Argument \"cartProductID\" is marked as non-null but was passed a null value.");
        }
        arguments.put("cartProductID", cartProductId);
    }

    @Override
    public int getActionId() {
        return R.id.action_DeliveryTypeFragment_to_FragmentDeliveryTime;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Copies the product id into a fresh Bundle only when the key is present in the map.
        if (arguments.containsKey("cartProductID")) {
            result.putString("cartProductID", (String) arguments.get("cartProductID"));
        }
        return result;
    }
}
