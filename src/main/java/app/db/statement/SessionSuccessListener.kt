/*
 * Singleton listener that writes each successful session tracking report from the Adjust SDK to
 * the debug log and does nothing else.
 */
package app.db.statement

import android.util.Log
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener

object SessionSuccessListener : OnSessionTrackingSucceededListener {
    override fun onFinishedSessionTrackingSucceeded(sessionSuccessResponseData: AdjustSessionSuccess) {
        Log.d("Adjust", "Session success: $sessionSuccessResponseData")
    }
}
