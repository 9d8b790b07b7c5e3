/*
 * Describes the navigation action from the address list to the add-address screen, carrying an
 * address and a location. Both values sit in one arguments map. The constructor writes them, while
 * the getters and the equality, hash and text methods read them. getArguments turns the map into
 * the Bundle that the Navigation library hands to the destination.
 * AddAddressFragmentArgs.fromBundle reads the same two keys back.
 */
package app.address.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.blink.R;
import com.app.blink.model.address.Address;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ActionAddressListFragmentToAddAddress implements NavDirections {
    /**
     * Holds "address" and "location". Each key present here is copied into the Bundle, even when
     * its value is null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionAddressListFragmentToAddAddress(Address address,
                                                 LatLng location) {
        // Null is accepted for either value. AddressListClickHandler passes a null address, and
        // that key still counts as present for every containsKey check below.
        this.arguments.put("address", address);
        this.arguments.put("location", location);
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
        if (object == null || ActionAddressListFragmentToAddAddress.class != object.getClass()) {
            return false;
        }
        ActionAddressListFragmentToAddAddress that = (ActionAddressListFragmentToAddAddress) object;
        // Key presence is checked before the value, so an absent key and a stored null stay
        // distinct.
        if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
            return false;
        }
        // Null-aware comparison: two null addresses count as equal.
        if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that
                .getAddress() != null) {
            return false;
        }
        if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
            return false;
        }
        if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that
                .getLocation() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With both values null the steps give 1, then 31, then 961, then 29791 plus the action
        // id.
        result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
        result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
        result = 31 * result + R.id.action_AddressListFragment_to_AddAddress;
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionAddressListFragmentToAddAddress(actionId=" + R.id.action_AddressListFragment_to_AddAddress + "){" +
                "address=" + getAddress() +
                ", location=" + getLocation() +
                "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_AddressListFragment_to_AddAddress;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("address")) {
            Address address = (Address) arguments.get("address");
            // A null address is written with putParcelable whatever Address's type, so the
            // receiving side still finds the key. A non-null value goes in as Parcelable when
            // Address implements it, otherwise as Serializable.
            if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
                __result.putParcelable("address", (Parcelable) address);
            } else if (Serializable.class.isAssignableFrom(Address.class)) {
                __result.putSerializable("address", (Serializable) address);
            } else {
                // Reached only when Address implements neither interface. The failure surfaces
                // when getArguments runs, not when the action is built.
                throw new UnsupportedOperationException(Address.class
                        .getName() + " must implement Parcelable or Serializable or must be an" + " Enum.");
            }
        }
        if (arguments.containsKey("location")) {
            LatLng location = (LatLng) arguments.get("location");
            // Location follows the same rule: null or Parcelable goes through putParcelable,
            // otherwise through putSerializable when LatLng allows it.
            if (Parcelable.class.isAssignableFrom(LatLng.class) || location == null) {
                __result.putParcelable("location", (Parcelable) location);
            } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
                __result.putSerializable("location", (Serializable) location);
            } else {
                throw new UnsupportedOperationException(LatLng.class
                        .getName() + " must implement Parcelable or Serializable or must be an" + " Enum.");
            }
        }
        return __result;
    }
}
