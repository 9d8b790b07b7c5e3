// Stand-in for the Adjust SDK's AdjustEventSuccess: the result the SDK hands to the app's listener.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String adid;
    public String message;
    public String eventToken;

    @Override
    public String toString() {
        return "AdjustEventSuccess adid:" + adid + " message:" + message;
    }
}
