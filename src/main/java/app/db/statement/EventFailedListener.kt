/*
 * Singleton listener that writes each failed event tracking report from the Adjust SDK to the
 * debug log and does nothing else.
 */
package app.db.statement

import android.util.Log
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.OnEventTrackingFailedListener

object EventFailedListener : OnEventTrackingFailedListener {
    override fun onFinishedEventTrackingFailed(eventFailureResponseData: AdjustEventFailure) {
        Log.d("Adjust", "Event failure: $eventFailureResponseData")
    }
}
