// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps), which cannot run under
// Robolectric.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
