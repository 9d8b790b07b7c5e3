// Stand-in for the Adjust SDK's AdjustAttribution: the result the SDK hands to the app's listener.
package com.adjust.sdk;

public class AdjustAttribution {
    public String adid;
    public String message;
    public String trackerName;
    public String network;
    public String campaign;
    @Override
    public String toString() {
        return "AdjustAttribution adid:" + adid + " message:" + message;
    }
}
