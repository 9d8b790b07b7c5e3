package app.base

import android.view.View
import app.util.helpers.getCustomView
import com.afollestad.materialdialogs.MaterialDialog

object DialogHelper {
    /** Shows a dialog set up with a custom view (layout_alert) and returns that view. */
    @JvmStatic
    fun showDialog(
        alertBuilder: MaterialDialog,
        isCancelable: Boolean,
        blurBackground: Boolean,
        dialogBuilder: MaterialDialog
    ): View {
        alertBuilder.cancelable(isCancelable).cancelOnTouchOutside(blurBackground).show()
        return dialogBuilder.getCustomView()
    }
}
