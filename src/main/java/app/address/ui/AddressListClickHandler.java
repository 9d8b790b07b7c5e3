package app.address.ui;

import android.view.View;

import com.app.blink.ui.address.fragment.AddressListFragment;
import com.google.android.gms.maps.model.LatLng;

public final class AddressListClickHandler implements View.OnClickListener {
    public final int kind;
    public final AddressListFragment fragment;

    @Override
    public final void onClick(View view) {
        // kind 0 runs e.j_2.f(fragment).o(). Any other value opens add-address with a null
        // address.
        switch (kind) {
            case 0:
                e.j_2.f(fragment).o();
                return;
            default:
                // The location is read at click time, not at construction, so it reflects the
                // fragment's latest value.
                LatLng location = fragment.currentLocation;
                ActionAddressListFragmentToAddAddress directions =
                        new ActionAddressListFragmentToAddAddress(null, location, null);
                e.j_2.f(fragment).n(directions);
        }
    }

    public AddressListClickHandler(AddressListFragment addressListFragment, int i) {
        this.kind = i;
        this.fragment = addressListFragment;
    }
}
