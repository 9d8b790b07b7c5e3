package com.app.blink.ui.address.fragment;

import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.fondesa.kpermissions.PermissionStatus;
import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.request.PermissionRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Receives the result of the coarse-location request made by AddressListFragment. Only when
 * all of them are granted does it create the fragment's location client and ask it for a location,
 * which LocationFetchCallback then delivers.
 */
public final class LocationPermissionCallback implements PermissionRequest.Listener {
    public final PermissionRequest request;
    public final AddressListFragment fragment;

    public LocationPermissionCallback(PermissionRequest permissionRequest, AddressListFragment addressListFragment) {
        this.request = permissionRequest;
        this.fragment = addressListFragment;
    }

    @Override
    public void onPermissionsResult(List<? extends PermissionStatus> granted) {
        if (PermissionStatusKt.allGranted(granted)) {
            AddressListFragment addressListFragment = this.fragment;
            FragmentActivity requireActivity = addressListFragment.requireActivity();
            // The client is stored on the fragment, not locally, so it outlives this callback and
            // the fragment can use it later.
            addressListFragment.fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity);
            FusedLocationProviderClient locationClient = this.fragment.fusedLocationClient;
            if (locationClient != null) {
                Task<Location> task = locationClient.getLastLocation();
                AddressListFragment addressListFragment2 = this.fragment;
                LocationFetchCallback<Object> locationFetchCallback = new LocationFetchCallback<>(addressListFragment2);
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, locationFetchCallback);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
        }
        // Runs on every outcome, whether or not the permission was granted.
        this.request.removeListener(this);
    }
}
