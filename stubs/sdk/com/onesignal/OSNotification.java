// Stand-in for the OneSignal SDK's OSNotification: a received push with its data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public String title;
    public String body;
    public JSONObject additionalData;

    public OSNotification(String title, String body, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
