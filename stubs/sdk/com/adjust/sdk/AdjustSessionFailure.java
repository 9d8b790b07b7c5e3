// Stand-in for the Adjust SDK's AdjustSessionFailure: the result the SDK hands to the app's listener.
package com.adjust.sdk;

public class AdjustSessionFailure {
    public String adid;
    public String message;

    @Override
    public String toString() {
        return "AdjustSessionFailure adid:" + adid + " message:" + message;
    }
}
