/*
 * Stores a fetched device location in AddressListFragment.currentLocation as a LatLng.
 */
package com.app.blink.ui.address.fragment;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationFetchCallback<TResult> implements OnSuccessListener<Location> {
    public final AddressListFragment fragment;

    public LocationFetchCallback(AddressListFragment addressListFragment) {
        this.fragment = addressListFragment;
    }

    @Override
    public void onSuccess(Location location2) {
        // getLastLocation can succeed with a null result when no location is cached;
        // currentLocation then keeps its previous value.
        if (location2 != null) {
            this.fragment.currentLocation = new LatLng(location2.getLatitude(), location2.getLongitude());
        }
    }
}
