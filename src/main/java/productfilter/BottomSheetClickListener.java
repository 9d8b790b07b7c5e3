/*
 * Handles a click in one of three ways chosen by the mode passed at construction. Modes 0 and 1
 * both dismiss the bottom sheet outright. Any other mode acts as a touch outside the sheet: it
 * cancels the sheet only when the dialog is cancelable, showing, and allowed to cancel on outside
 * touch. That last setting is read from the theme on first use and cached on the dialog through
 * its canceledOnTouchOutsideSet flag.
 */
package productfilter;

import android.content.res.TypedArray;
import android.view.View;

import com.app.blink.utils.control.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog bottomSheetDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                BottomSheetDialog dialog = this.bottomSheetDialog;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                BottomSheetDialog dialog = this.bottomSheetDialog;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
            }
            default: {
                BottomSheetDialog dialog = this.bottomSheetDialog;
                // Outside touch cancels only if the dialog is cancelable and the theme allows it
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme is read only the first time. getBoolean falls back to true when
                    // windowCloseOnTouchOutside is not defined, so such a theme still cancels on
                    // an outside touch.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray array = dialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                        array.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                return;
            }
        }
    }

    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.mode = i;
        this.bottomSheetDialog = bottomSheetDialog;
    }
}
