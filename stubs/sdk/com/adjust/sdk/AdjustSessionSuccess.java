// Stand-in for the Adjust SDK's AdjustSessionSuccess: the result the SDK hands to the app's listener.
package com.adjust.sdk;

public class AdjustSessionSuccess {
    public String adid;
    public String message;

    @Override
    public String toString() {
        return "AdjustSessionSuccess adid:" + adid + " message:" + message;
    }
}
