// Stand-in for the Adjust SDK's OnEventTrackingSucceededListener listener interface.
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData);
}
