/*
 * Holds the navigation arguments for the delivery-time screen in a map keyed by argument name,
 * with one required entry, cartProductID. fromBundle fills the map, and the getter, equals,
 * hashCode and toString all read back that single key.
 */
package app.delivery;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeliveryTimeArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static DeliveryTimeArgs fromBundle(Bundle bundle) {
        DeliveryTimeArgs deliveryTimeArgs = new DeliveryTimeArgs();
        // The class loader is set before any value is read, so the bundle can unpack its contents
        // with this app's classes.
        bundle.setClassLoader(DeliveryTimeArgs.class.getClassLoader());
        // A missing key and a key mapped to null are rejected with different messages; on success
        // the map holds exactly one entry.
        if (bundle.containsKey("cartProductID")) {
            String string = bundle.getString("cartProductID");
            if (string != null) {
                deliveryTimeArgs.arguments.put("cartProductID", string);
                return deliveryTimeArgs;
            }
            throw new IllegalArgumentException("Argument \"cartProductID\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"cartProductID\" is missing and does not have an android:defaultValue");
    }

    public String getCartProductID() {
        return (String) this.arguments.get("cartProductID");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DeliveryTimeArgs.class != obj.getClass()) {
            return false;
        }
        DeliveryTimeArgs deliveryTimeArgs = (DeliveryTimeArgs) obj;
        if (this.arguments.containsKey("cartProductID") != deliveryTimeArgs.arguments.containsKey("cartProductID")) {
            return false;
        }
        if (getCartProductID() == null ? deliveryTimeArgs.getCartProductID() == null : getCartProductID().equals(deliveryTimeArgs.getCartProductID())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // This starts from 31 times 1, so args with a null or absent ID hash to 31.
        return 31 + (getCartProductID() != null ? getCartProductID().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FragmentDeliveryTimeArgs{cartProductID=");
        builder.append(getCartProductID());
        builder.append("}");
        return builder.toString();
    }
}
