// Stand-in for the OneSignal SDK 4.x (com.onesignal.OneSignal), which can't run here: it keeps the
// app id, the external user id and the notification service extension in memory, and hands a
// notification given to it (see receiveNotification) to that extension as the SDK would.
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class OneSignal {
    public static Context appContext;
    public static String appId;
    public static String externalUserId;
    public static OSDeviceState deviceState = new OSDeviceState();

    private OneSignal() {}

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public interface OSExternalUserIdUpdateCompletionHandler {
        void onSuccess(org.json.JSONObject results);
    }

    public interface PromptForPushNotificationPermissionResponseHandler {
        void response(boolean accepted);
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Subscribes this device: the SDK then has a player id for it. */
    public static void setAppId(String newAppId) {
        appId = newAppId;
        if (deviceState.userId == null) deviceState.userId = java.util.UUID.randomUUID().toString();
    }

    public static void promptForPushNotifications(boolean fallbackToSettings,
            PromptForPushNotificationPermissionResponseHandler handler) {
        if (handler != null) handler.response(true);
    }

    public static OSDeviceState getDeviceState() {
        return deviceState;
    }

    public static void setExternalUserId(String externalId, String externalIdAuthHash,
            OSExternalUserIdUpdateCompletionHandler completionCallback) {
        externalUserId = externalId;
        if (completionCallback != null) completionCallback.onSuccess(new org.json.JSONObject());
    }

    /**
     * What the SDK does when the user taps a notification: the app's launcher activity starts, here
     * with the notification's additional data as string extras.
     */
    public static void openNotification(OSNotification notification) {
        android.content.Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        org.json.JSONObject data = notification.getAdditionalData();
        if (data != null) {
            for (java.util.Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                intent.putExtra(key, data.optString(key));
            }
        }
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * What the SDK does when a push arrives: the extension named by the manifest's
     * com.onesignal.NotificationServiceExtension meta-data receives it first; the returned event
     * tells whether it was completed with a notification to show.
     */
    public static OSNotificationReceivedEvent receiveNotification(OSNotification notification) throws Exception {
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(notification);
        ApplicationInfo info = appContext.getPackageManager()
                .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
        Bundle metaData = info.metaData;
        String extension = metaData == null ? null : metaData.getString("com.onesignal.NotificationServiceExtension");
        if (extension == null) {
            event.complete(notification);
        } else {
            ((OSRemoteNotificationReceivedHandler) Class.forName(extension).getDeclaredConstructor().newInstance())
                    .remoteNotificationReceived(appContext, event);
        }
        return event;
    }
}
