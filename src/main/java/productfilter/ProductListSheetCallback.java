/*
 * Watches a bottom sheet's state and dismisses its dialog once the sheet reports state 5. State 4,
 * every other state and all slide events change nothing.
 */
package productfilter;

import android.view.View;

import com.app.blink.ui.product.ui.ProductListFragment;
import com.app.blink.utils.control.BottomSheetBehavior;
import com.app.blink.utils.control.BottomSheetDialog;

public final class ProductListSheetCallback extends BottomSheetBehavior.BottomSheetCallback
{

    public final BottomSheetDialog bottomSheetDialog;
    public final ProductListFragment fragment;

    public ProductListSheetCallback(BottomSheetDialog bottomsheetdialog, ProductListFragment fragment)
    {
        super();
        bottomSheetDialog = bottomsheetdialog;
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View view, int i)
    {
        // Only state 5 dismisses the dialog; for state 4 or any other value the dialog stays open.
        if (i != 4)
        {
            if (i == 5)
            {
                bottomSheetDialog.dismiss();
                int i1 = ProductListFragment.DEFAULT_TAB_INDEX;
            }
        } else
        {
            int i1 = ProductListFragment.DEFAULT_TAB_INDEX;
        }
    }

    @Override
    public void onSlide(View view, float f)
    {
    }
}
