/*
 * Rebuilds the add-address screen's arguments from a Bundle and exposes them through getters.
 * fromBundle is the entry point. It checks each required key, reads its value and stores it in the
 * arguments map, which the getters, equals, hashCode and toString then read. The keys match those
 * that ActionAddressListFragmentToAddAddress.getArguments writes.
 */
package app.address.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.blink.model.address.Address;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class AddAddressFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static AddAddressFragmentArgs fromBundle(Bundle bundle) {
        AddAddressFragmentArgs __result = new AddAddressFragmentArgs();
        // Set before any read, so Parcelable values of app classes are unmarshalled with this
        // app's class loader.
        bundle.setClassLoader(AddAddressFragmentArgs.class.getClassLoader());
        // Both keys are required. A missing key throws IllegalArgumentException, but a key present
        // with a null value is accepted and stored as null, as happens for the null address sent
        // from the address list.
        if (bundle.containsKey("address")) {
            Address address;
            // Tests the declared class, not the value. bundle.get returns the value however it was
            // stored, and the cast throws ClassCastException if some other type sits under the
            // key.
            if (Parcelable.class.isAssignableFrom(Address.class) || Serializable.class
                    .isAssignableFrom(Address.class)) {
                address = (Address) bundle.get("address");
            } else {
                throw new UnsupportedOperationException(Address.class
                        .getName() + " must implement Parcelable or Serializable or must be an" + " Enum.");
            }
            __result.arguments.put("address", address);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"address\" is missing and does not have an android:defaultValue");
        }
        // Location follows the same rules as address: it must be present, and it may hold null.
        if (bundle.containsKey("location")) {
            LatLng location;
            if (Parcelable.class.isAssignableFrom(LatLng.class) || Serializable.class
                    .isAssignableFrom(LatLng.class)) {
                location = (LatLng) bundle.get("location");
            } else {
                throw new UnsupportedOperationException(LatLng.class
                        .getName() + " must implement Parcelable or Serializable or must be an" + " Enum.");
            }
            __result.arguments.put("location", location);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"location\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Address getAddress() {
        return (Address) arguments.get("address");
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
        if (object == null || AddAddressFragmentArgs.class != object.getClass()) {
            return false;
        }
        AddAddressFragmentArgs that = (AddAddressFragmentArgs) object;
        // Key presence is compared first, so an absent key never equals a stored null.
        if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
            return false;
        }
        if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that
                .getAddress() != null) {
            return false;
        }
        if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
            return false;
        }
        // The last comparison is returned directly, and two null locations count as equal.
        return getLocation() != null ? getLocation().equals(that.getLocation()) : that
                .getLocation() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // No action id is mixed in here, so with both values null the steps give 1, then 31, then
        // 961.
        result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
        result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "AddAddressFragmentArgs{" +
                "address=" + getAddress() +
                ", location=" + getLocation() +
                "}";
    }
}
