package productfilter;

import android.view.View;

import com.app.blink.ui.product.ui.ProductListFragment;
import com.app.blink.utils.control.BottomSheetBehavior;
import com.app.blink.utils.control.SheetDialog;

/**
 * Sheet state 5 dismisses the dialog, while state 4 and every other state do nothing. Slide
 * offsets are ignored.
 */
public final class ProductListSheetCallback extends BottomSheetBehavior.b_2
{

    public final SheetDialog bottomSheetDialog;
    public final ProductListFragment fragment;

    public ProductListSheetCallback(SheetDialog bottomsheetdialog, ProductListFragment fragment)
    {
        super();
        bottomSheetDialog = bottomsheetdialog;
        this.fragment = fragment;
    }

    @Override
    public void b(View view, int i)
    {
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
    public void a(View view, float f)
    {
    }
}
