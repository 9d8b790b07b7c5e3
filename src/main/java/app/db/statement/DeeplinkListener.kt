package app.db.statement

import android.net.Uri
import android.util.Log
import com.adjust.sdk.OnDeeplinkResponseListener

object DeeplinkListener : OnDeeplinkResponseListener {
    // true lets the SDK open the deferred link, which reaches MainActivity like any other link.
    override fun launchReceivedDeeplink(deeplink: Uri): Boolean {
        Log.d("Adjust", "Deferred deep link: $deeplink")
        return true
    }
}
