/*
 * Static helpers, callable from Java, that label a dialog button from a string resource and make
 * its click dismiss the dialog.
 */
package app.base

import android.widget.Button
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog

object DialogButtonBinder {
    /** Gives a dialog button its text and makes it close the dialog. */
    @JvmStatic
    @JvmOverloads
    fun bindDialogButton(button: Button, @StringRes stringRes: Int, dialog: MaterialDialog, id: Int = 0) {
        // Resolved through the button's resources, so the text follows their locale.
        button.text = button.resources.getString(stringRes)
        button.setOnClickListener(DismissDialogListener(dialog, id))
    }

    @JvmStatic
    fun bind(button: Button, @StringRes stringRes: Int, dialog: MaterialDialog, id: Int) =
        bindDialogButton(button, stringRes, dialog, id)
}
