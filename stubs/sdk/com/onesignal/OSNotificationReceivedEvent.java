// Stand-in for the OneSignal SDK's OSNotificationReceivedEvent: complete(notification) shows it,
// complete(null) drops it.
package com.onesignal;

public class OSNotificationReceivedEvent {
    public final OSNotification notification;
    public boolean completed;
    public OSNotification shown;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void complete(OSNotification notification) {
        completed = true;
        shown = notification;
    }
}
