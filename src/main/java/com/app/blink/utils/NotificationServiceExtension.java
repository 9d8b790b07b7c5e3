/*
 * Intercepts each incoming OneSignal remote notification, logs its additional data and hands a
 * mutable copy back to the SDK unchanged, so the notification is shown as it arrived.
 */
package com.app.blink.utils;

import android.content.Context;
import android.util.Log;

import com.onesignal.OneSignal;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        Intrinsics.checkNotNullParameter(notificationReceivedEvent, "notificationReceivedEvent");
        OSNotification receivedNotification = notificationReceivedEvent.getNotification();
        // A missing notification throws NullPointerException here, before anything is logged or
        // completed.
        Objects.requireNonNull(receivedNotification);
        OSMutableNotification notification = new OSMutableNotification(receivedNotification);
        String mesg = "Received Notification Data: " + receivedNotification.getAdditionalData();
        Log.d("NotificationService", mesg);
        // Completing with a notification rather than null lets the SDK go on to display it.
        notificationReceivedEvent.complete(notification);
    }
}
