// Stand-in for the OneSignal SDK's OSDeviceState: the device's push player id.
package com.onesignal;

public class OSDeviceState {
    public String userId;

    public String getUserId() {
        return userId;
    }
}
