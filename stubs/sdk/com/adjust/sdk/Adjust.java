// Stand-in for the Adjust SDK (com.adjust.sdk.Adjust), which can't run here: it keeps the config
// and the events in memory and sends nothing.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Adjust {
    public static AdjustConfig config;
    public static boolean resumed;
    public static final List<AdjustEvent> events = new ArrayList<>();
    public static final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();

    private Adjust() {}

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        if (!resumed && config != null && config.onSessionTrackingSucceededListener != null) {
            config.onSessionTrackingSucceededListener.onFinishedSessionTrackingSucceeded(new AdjustSessionSuccess());
        }
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    /**
     * The real SDK sends the event and reports later; this stub records it and calls the success
     * listener at once, setting only eventToken.
     */
    public static void trackEvent(AdjustEvent event) {
        events.add(event);
        if (config != null && config.onEventTrackingSucceededListener != null) {
            AdjustEventSuccess success = new AdjustEventSuccess();
            success.eventToken = event.eventToken;
            config.onEventTrackingSucceededListener.onFinishedEventTrackingSucceeded(success);
        }
    }

    public static void addSessionCallbackParameter(String key, String value) {
        sessionCallbackParameters.put(key, value);
    }

    public static void removeSessionCallbackParameter(String key) {
        sessionCallbackParameters.remove(key);
    }
}
