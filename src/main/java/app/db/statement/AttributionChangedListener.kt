/*
 * Singleton listener that logs each attribution change the Adjust SDK reports under the Adjust tag
 * and takes no other action.
 */
package app.db.statement

import android.util.Log
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener

object AttributionChangedListener : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        Log.d("Adjust", "Attribution changed: $attribution")
    }
}
