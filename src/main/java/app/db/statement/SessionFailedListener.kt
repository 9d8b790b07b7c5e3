/*
 * Singleton listener that writes each failed session tracking report from the Adjust SDK to the
 * debug log and does nothing else.
 */
package app.db.statement

import android.util.Log
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.OnSessionTrackingFailedListener

object SessionFailedListener : OnSessionTrackingFailedListener {
    override fun onFinishedSessionTrackingFailed(failureResponseData: AdjustSessionFailure) {
        Log.d("Adjust", "Session failure: $failureResponseData")
    }
}
