// Stand-in for play-services-location's LocationRequest, whose fused provider cannot run under
// Robolectric: the settings the app asks for.
package com.google.android.gms.location;

public final class LocationRequest {
    public long interval;
    public long fastestInterval;
    public int priority;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
