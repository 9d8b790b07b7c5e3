// Stand-in for Google Maps' SupportMapFragment (play-services-maps), which cannot run under
// Robolectric: an empty fragment whose map is ready at once.
package com.google.android.gms.maps;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
