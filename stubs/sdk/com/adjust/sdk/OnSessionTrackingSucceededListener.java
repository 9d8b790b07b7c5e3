// Stand-in for the Adjust SDK's OnSessionTrackingSucceededListener listener interface.
package com.adjust.sdk;

public interface OnSessionTrackingSucceededListener {
    void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData);
}
