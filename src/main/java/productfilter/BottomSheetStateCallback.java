/*
 * Reacts to state changes of the filter bottom sheet. When the sheet reports state 5, it dismisses
 * the dialog that owns it. Every other state leaves the dialog open, and sliding is ignored.
 */
package productfilter;

import android.view.View;

import com.app.blink.ui.product.ui.SearchFragment;
import com.app.blink.utils.control.BottomSheetBehavior;
import com.app.blink.utils.control.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetDialog dialog;
    public final SearchFragment fragment;

    public BottomSheetStateCallback(BottomSheetDialog bottomSheetDialog, SearchFragment searchFragment) {
        this.dialog = bottomSheetDialog;
        this.fragment = searchFragment;
    }

    @Override
    public void onSlide(View view, float f) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(String.valueOf(newState), "message");
        // Both matching branches also require the fragment reference to be non-null and throw if
        // it is null; any state other than 4 or 5 does nothing.
        if (newState == 4) {
            SearchFragment searchFragment = this.fragment;
            int startPage = SearchFragment.START_PAGE;
            Objects.requireNonNull(searchFragment);
        } else if (newState == 5) {
            this.dialog.dismiss();
            SearchFragment searchFragment = this.fragment;
            int startPage = SearchFragment.START_PAGE;
            Objects.requireNonNull(searchFragment);
        }
    }
}
