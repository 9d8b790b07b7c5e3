/*
 * Logs each successful Adjust event's response under the "Adjust" tag and does nothing else.
 */
package tracking

import android.util.Log
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingSucceededListener

/**
 * A single shared instance with no state.
 */
object EventSuccessListener : OnEventTrackingSucceededListener {
    override fun onFinishedEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess) {
        Log.d("Adjust", "Event success: $eventSuccessResponseData")
    }
}
