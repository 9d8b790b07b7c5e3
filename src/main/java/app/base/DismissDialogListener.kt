package app.base

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

/** Closes the dialog; id only tells the buttons it is set on apart. */
class DismissDialogListener(private val dialog: MaterialDialog, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
