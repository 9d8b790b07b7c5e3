/*
 * Waits 200 milliseconds, then tells the activity's menu listener, if set, that the menu is ready.
 */
package app.mainscreen

import com.app.blink.ui.mainscreen.ui.MainActivity
import kotlinx.coroutines.delay

class MenuAdapterDelayCoroutine(private val ref:MainActivity) {
    suspend operator fun invoke() {
        delay(200)
        ref.menuClickListener?.onMenuReady()
    }
}
