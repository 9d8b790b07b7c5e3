// Stand-in for the Adjust SDK's AdjustEventFailure: the result the SDK hands to the app's listener.
package com.adjust.sdk;

public class AdjustEventFailure {
    public String adid;
    public String message;
    public String eventToken;

    @Override
    public String toString() {
        return "AdjustEventFailure adid:" + adid + " message:" + message;
    }
}
