// Stand-in for the Adjust SDK's OnEventTrackingFailedListener listener interface.
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData);
}
