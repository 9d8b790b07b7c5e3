/*
 * Click listener that closes a BottomSheetDialog passed in at construction. The kind value selects
 * a switch branch, but case 0 and the default branch both null-check the dialog and dismiss it, so
 * every kind has the same effect. A null dialog makes Intrinsics.checkNotNullParameter throw on
 * click.
 */
package app.checkout;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDismissListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final int kind;

    public BottomSheetDismissListener(BottomSheetDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppCompatDialog bottomSheetDialog = dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$mBottomSheetDialog");
                bottomSheetDialog.dismiss();
                break;

            default:
                AppCompatDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetDialog");
                dialog.dismiss();
        }
    }
}
