/*
 * Configures a shown bottom sheet dialog: it finds the sheet view, gives that view's behavior to
 * the fragment, makes the sheet non-hideable and collapsed, and clears the sheet background.
 */
package app.profile

import android.content.DialogInterface
import android.view.View
import com.app.blink.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val fragment: ProfileImageBottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val bottomSheet =
            (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        // The forced non-null throws if the dialog has no sheet view.
        fragment.behavior = BottomSheetBehavior.from(bottomSheet!!)
        fragment.behavior.isHideable = false
        fragment.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheet.setBackgroundResource(android.R.color.transparent)
    }
}
