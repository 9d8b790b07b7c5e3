/*
 * Carries the arguments for navigating from the checkout address screen to the add-address screen:
 * an address to edit and a map location, both nullable. The constructor stores both under fixed
 * keys in a map, even when null. getArguments copies them into a Bundle under the same keys,
 * choosing Parcelable or Serializable storage from the declared class. equals, hashCode and
 * toString all read through the two getters, so two actions with equal address and location
 * compare equal.
 */
package app.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.blink.R;
import com.app.blink.model.address.Address;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.HashMap;

public class AddressToAddAddressAction implements NavDirections {
    /**
     * Keyed by the argument names "address" and "location". The getters and getArguments look
     * values up with these exact strings, so a key must be renamed everywhere at once.
     */
    public final HashMap values;

    public AddressToAddAddressAction(@Nullable Address address, @Nullable LatLng location) {
        this.values = new HashMap();
        this.values.put("address", address);
        this.values.put("location", location);
    }

    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("address")) {
            Address address = (Address) this.values.get("address");
            // A null value takes the Parcelable branch even when the class test fails, so a null
            // address still produces an "address" entry mapped to null in the Bundle.
            if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
                __result.putParcelable("address", (Parcelable) Parcelable.class.cast(address));
            } else if (Serializable.class.isAssignableFrom(Address.class)) {
                __result.putSerializable("address", (Serializable) Serializable.class.cast(address));
            } else {
                // Reached only for a non-null value whose declared class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.values.containsKey("location")) {
            LatLng location = (LatLng) this.values.get("location");
            if (Parcelable.class.isAssignableFrom(LatLng.class) || location == null) {
                __result.putParcelable("location", (Parcelable) Parcelable.class.cast(location));
            } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
                __result.putSerializable("location", (Serializable) Serializable.class.cast(location));
            } else {
                throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public int getActionId() {
        // Resource id of the navigation action, which NavController resolves in the navigation
        // graph; it is also folded into hashCode and toString.
        return R.id.action_FragmentCheckoutAddress_to_AddAddress;
    }

    @Nullable
    public Address getAddress() {
        return (Address) this.values.get("address");
    }

    @Nullable
    public LatLng getLocation() {
        return (LatLng) this.values.get("location");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddressToAddAddressAction that = (AddressToAddAddressAction) object;
        // Key presence is compared before the values, so an action whose map lacks a key never
        // equals one that holds that key mapped to null.
        if (this.values.containsKey("address") != that.values.containsKey("address")) {
            return false;
        }
        if (getAddress() != null) {
            if (!getAddress().equals(that.getAddress())) {
                return false;
            }
        } else if (that.getAddress() != null) {
            return false;
        }
        if (this.values.containsKey("location") != that.values.containsKey("location")) {
            return false;
        }
        if (getLocation() != null) {
            if (!getLocation().equals(that.getLocation())) {
                return false;
            }
        } else if (that.getLocation() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int addressArgValues;
        int locationArgValues;
        // Folds each field in with multiplier 31, starting from 1. With both fields null the
        // result is 29791 plus the action id, since (31 + 0) * 31 = 961 and 961 * 31 = 29791.
        int i = 1 * 31;
        if (getAddress() != null) {
            addressArgValues = getAddress().hashCode();
        } else {
            addressArgValues = 0;
        }
        int i2 = (i + addressArgValues) * 31;
        if (getLocation() != null) {
            locationArgValues = getLocation().hashCode();
        } else {
            locationArgValues = 0;
        }
        i2 += locationArgValues;
        return (i2 * 31) + getActionId();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionFragmentCheckoutAddressToAddAddress(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){address=");
        stringBuilder.append(getAddress());
        stringBuilder.append(", location=");
        stringBuilder.append(getLocation());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
