/*
 * Describes one navigation action, from the add-address screen to the map screen, that carries a
 * location and the isAddAddress flag. The constructor stores both values in the arguments map. The
 * getters, equals, hashCode and toString all read them back from that map. When the Navigation
 * library performs the action, it reads the target id from getActionId and the values from the
 * Bundle that getArguments builds out of the same map.
 */
package app.address.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.blink.R;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

@SuppressWarnings("all")
public class ActionAddAddressFragmentToAddAddressMapFragment implements NavDirections {
    /**
     * Holds the values under the same keys that getArguments writes into the Bundle. A key absent
     * here is left out of the Bundle.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionAddAddressFragmentToAddAddressMapFragment(LatLng location,
                                                           boolean isAddAddress) {
        this.arguments.put("location", location);
        this.arguments.put("isAddAddress", isAddAddress);
    }

    @SuppressWarnings("unchecked")
    public boolean isAddAddress() {
        // The cast unboxes the stored Boolean, so it relies on the constructor having put the key.
        return (boolean) arguments.get("isAddAddress");
    }

    @SuppressWarnings("unchecked")
    public LatLng getLocation() {
        return (LatLng) arguments.get("location");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionAddAddressFragmentToAddAddressMapFragment.class != object.getClass()) {
            return false;
        }
        ActionAddAddressFragmentToAddAddressMapFragment that = (ActionAddAddressFragmentToAddAddressMapFragment) object;
        // Presence of each key is compared before its value, so a map lacking a key never equals
        // one that holds that key with a null value.
        if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
            return false;
        }
        // Null-aware comparison: two null locations count as equal.
        if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that
                .getLocation() != null) {
            return false;
        }
        if (arguments.containsKey("isAddAddress") != that.arguments
                .containsKey("isAddAddress")) {
            return false;
        }
        if (isAddAddress() != that.isAddAddress()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines location, flag and action id with the multiplier 31. For example, a null
        // location with the flag true gives 1, then 31, then 962, then 29822 plus the action id.
        result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
        result = 31 * result + (isAddAddress() ? 1 : 0);
        result = 31 * result + R.id.action_AddAddressFragment_to_AddAddressMapFragment;
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionAddAddressFragmentToAddAddressMapFragment(actionId=" + R.id.action_AddAddressFragment_to_AddAddressMapFragment + "){" +
                "location=" + getLocation() +
                ", isAddAddress=" + isAddAddress() +
                "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_AddAddressFragment_to_AddAddressMapFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("location")) {
            LatLng location = (LatLng) arguments.get("location");
            // The checks test the declared class, not the value. A null location takes the first
            // branch whatever the type, so the key still lands in the Bundle, holding null.
            if (Parcelable.class.isAssignableFrom(LatLng.class) || location == null) {
                __result.putParcelable("location", (Parcelable) location);
            } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
                __result.putSerializable("location", (Serializable) location);
            } else {
                // Reached only when LatLng implements neither Parcelable nor Serializable, and it
                // fails on the first getArguments call, not at construction.
                throw new UnsupportedOperationException(LatLng.class
                        .getName() + " must implement Parcelable or Serializable or must be an" + " Enum.");
            }
        }
        if (arguments.containsKey("isAddAddress")) {
            boolean isAddAddress = (boolean) arguments.get("isAddAddress");
            __result.putBoolean("isAddAddress", isAddAddress);
        }
        return __result;
    }
}
