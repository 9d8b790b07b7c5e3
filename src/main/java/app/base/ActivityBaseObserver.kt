/*
 * Applies ActivityBase's LiveData values by kind; any other kind does nothing.
 */
package app.base

import androidx.lifecycle.Observer
import app.ui.util.UiHelper
import com.app.blink.base.ActivityBase

/** ActivityBase's observers: kind 0 the progress flag (its progress dialog), kind 1 a snackbar message. */
class ActivityBaseObserver(private val activity: ActivityBase<*, *>, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The dialog is made once and kept on the activity; any value but true, null
                // included, dismisses it.
                if (value == true) {
                    if (activity.dialog == null) activity.dialog = UiHelper.createProgressDialog(activity)
                    activity.dialog?.show()
                } else {
                    activity.dialog?.dismiss()
                }
            }
            1 -> activity.showSnackbar(value as String)
        }
    }
}
