// Stand-in for the OneSignal SDK's OSMutableNotification: a copy of a notification the app may
// change before it is shown.
package com.onesignal;

public class OSMutableNotification extends OSNotification {
    public OSMutableNotification(OSNotification notification) {
        super(notification.title, notification.body, notification.additionalData);
    }
}
