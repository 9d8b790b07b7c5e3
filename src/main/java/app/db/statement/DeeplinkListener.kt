package app.db.statement

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.adjust.sdk.OnDeeplinkResponseListener
import com.app.blink.MyApp

object DeeplinkListener : OnDeeplinkResponseListener {
    /**
     * Hands the deferred link to MainActivity as a push's link is handed (the "link" extra, routed
     * by the home screen), so the SDK need not open it itself: the manifest names no link for it.
     * A web link's path is the app's link; another scheme's link follows its "://".
     */
    override fun launchReceivedDeeplink(deeplink: Uri): Boolean {
        Log.d("Adjust", "Deferred deep link: $deeplink")
        val address = deeplink.toString().substringAfter("://")
        val link = if (deeplink.scheme?.startsWith("http") == true) address.substringAfter('/', "") else address
        val app = MyApp.getInstance()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return false
        app.startActivity(intent.putExtra("link", link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return false
    }
}
