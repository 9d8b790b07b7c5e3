// Stand-in for the Adjust SDK's OnSessionTrackingFailedListener listener interface.
package com.adjust.sdk;

public interface OnSessionTrackingFailedListener {
    void onFinishedSessionTrackingFailed(AdjustSessionFailure failureResponseData);
}
