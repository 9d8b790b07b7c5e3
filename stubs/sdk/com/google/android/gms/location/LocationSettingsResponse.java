// Stand-in for play-services-location's LocationSettingsResponse, which cannot run under
// Robolectric.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
}
