/*
 * Receives the sort options chosen in a SubFilterDialog, stores them on the view model and reloads
 * the product list with a rebuilt filter string and sort key. Cancelling does nothing.
 */
package productfilter;

import com.app.blink.ui.product.model.SortModel;
import com.app.blink.ui.product.ui.ProductListFragment;

import java.util.ArrayList;

public final class ProductListSortCallback
 implements SubFilterDialog.SubFilterListener
{

    public final ProductListFragment fragment;

    public ProductListSortCallback(ProductListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onApplied(ArrayList<SortModel> filterList)
    {
        // A new list is set before addAll, so earlier sort choices are dropped, not merged.
        // buildFilterString and updateSortKey must run before refresh so the reload uses the new
        // choices.
        fragment.getViewModel().setSortModels(new ArrayList<>());
        fragment.getViewModel().sortModels.addAll(filterList);
        ProductListFragment productlistfragment = fragment;
        int i = ProductListFragment.DEFAULT_TAB_INDEX;
        productlistfragment.buildFilterString();
        fragment.updateSortKey();
        fragment.getViewModel().refresh();
    }

    @Override
    public void onCancelled()
    {
    }
}
