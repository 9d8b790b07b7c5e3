/*
 * Click listener for the address list. Depending on kind, it navigates up or opens add-address for
 * a new entry at the fragment's current location.
 */
package app.address.ui;

import android.view.View;

import app.util.helpers.ViewUtils;

import com.app.blink.ui.address.fragment.AddressListFragment;
import com.google.android.gms.maps.model.LatLng;

public final class AddressListClickHandler implements View.OnClickListener {
    public final int kind;
    public final AddressListFragment fragment;

    @Override
    public final void onClick(View view) {
        // kind 0 navigates up. Any other value opens add-address with a null address.
        switch (kind) {
            case 0:
                ViewUtils.findNavController(fragment).navigateUp();
                return;
            default:
                // Read at click time, so the directions carry whatever location the fragment holds
                // at that moment.
                LatLng location = fragment.currentLocation;
                ActionAddressListFragmentToAddAddress directions =
                        new ActionAddressListFragmentToAddAddress(null, location);
                ViewUtils.findNavController(fragment).navigate(directions);
        }
    }

    public AddressListClickHandler(AddressListFragment addressListFragment, int i) {
        this.kind = i;
        this.fragment = addressListFragment;
    }
}
