/*
 * Applies the selections confirmed in SubFilterDialog to a SearchFragment and ignores
 * cancellation.
 */
package productfilter;

import com.app.blink.ui.product.model.SortModel;
import com.app.blink.ui.product.ui.SearchFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterCallback implements SubFilterDialog.SubFilterListener {

    public final SearchFragment fragment;

    public SearchFilterCallback(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onApplied(ArrayList<SortModel> filterList) {
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        // The view model gets a new list filled with the applied entries, so it does not hold the
        // dialog's list object, though the SortModel items themselves are shared. Filter values
        // and sort key are updated before refresh runs.
        fragment.getViewModel().sortModels = new ArrayList<>();
        fragment.getViewModel().sortModels.addAll(filterList);
        fragment.updateFilterValues();
        fragment.updateSortKey();
        fragment.getViewModel().refresh();
    }

    @Override
    public void onCancelled() {
    }
}
