package com.app.blink.ui.address.fragment;

import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Api;

import app.util.helpers.j_2;

import hg.Intrinsics;

import ib.e_2;

import java.util.List;
import java.util.Objects;

import p7.a_2;

import r7.b_2;

import sb.l_2;
import sb.w_2;

/**
 * Receives the result of the coarse-location request made by AddressListFragment. Only when
 * j_2.a(granted) holds does it create the fragment's location client and ask it for a location,
 * which LocationFetchCallback then delivers.
 */
public final class LocationPermissionCallback implements b_2.a_2 {
    public final b_2 request;
    public final AddressListFragment fragment;

    public LocationPermissionCallback(b_2 permissionRequest, AddressListFragment addressListFragment) {
        this.request = permissionRequest;
        this.fragment = addressListFragment;
    }

    @Override
    public void a(List<? extends a_2> granted) {
        if (j_2.a(granted)) {
            AddressListFragment addressListFragment = this.fragment;
            FragmentActivity requireActivity = addressListFragment.requireActivity();
            Api<Api.ApiOptions.NoOptions> api = e_2.a;
            // The client is stored on the fragment, not locally, so it outlives this callback and
            // the fragment can use it later.
            addressListFragment.fusedLocationClient = new ib.b_2(requireActivity);
            ib.b_2 locationClient = this.fragment.fusedLocationClient;
            if (locationClient != null) {
                sb.j_2<Location> task = locationClient.d();
                AddressListFragment addressListFragment2 = this.fragment;
                LocationFetchCallback<Object> locationFetchCallback = new LocationFetchCallback<>(addressListFragment2);
                w_2 w_2Var = (w_2) task;
                Objects.requireNonNull(w_2Var);
                w_2Var.d(l_2.a, locationFetchCallback);
            } else {
                Intrinsics.n("fusedLocationClient");
                throw null;
            }
        }
        // Runs on every outcome, whether or not j_2.a(granted) held.
        this.request.c(this);
    }
}
