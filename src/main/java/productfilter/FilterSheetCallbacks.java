/*
 * Connects the filter sheet's listener events to the search screen. Selecting a filter shows its
 * sub-menus in the binding, and clearing unchecks every sub-menu. Applying dismisses the sheet,
 * saves the filters as JSON in preferences, copies them into the view model's applied filters and
 * reloads results. All events read and write the fragment's own filters list, so sheet edits land
 * in that list directly.
 */
package productfilter;

import app.binding.FilterBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.product.model.FilterModel;
import com.app.blink.ui.product.ui.SearchFragment;
import com.app.blink.ui.product.viewmodel.SearchViewModel;
import com.app.blink.utils.control.BottomSheetDialog;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.ui.util.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FilterSheetCallbacks implements filter.FilterChangeListener {

    public final FilterBinding binding;

    public final BottomSheetDialog dialog;

    public final SearchFragment fragment;

    public FilterSheetCallbacks(

            FilterBinding binding,
            SearchFragment fragment,
            BottomSheetDialog dialog
    ) {

        this.binding = binding;

        this.fragment = fragment;

        this.dialog = dialog;
    }

    @Override
    public void onFilterChanged() {
        // Hands the fragment's current filters list to the binding again, so any edit made to that
        // list shows up.
        this.binding.setFilters(fragment.filters);
    }

    @Override
    public void onFilterSelected(int position) {
        // position indexes fragment.filters, and a value outside the list throws
        // IndexOutOfBoundsException; the chosen filter's sub-menus and multiselect flag drive the
        // binding, and applied is reset to false.
        this.binding.setSubMenus(
                fragment.filters.get(position).getSubMenus()
        );
        this.binding.setMultiselect(
                fragment.filters.get(position).isMultiselect()
        );
        this.binding.setApplied(Boolean.FALSE);
    }

    @Override
    public void onApply() {
        this.dialog.dismiss();
        SearchFragment fragment2 = this.fragment;
        int startPage = SearchFragment.START_PAGE;
        PreferenceHelper mPref = fragment2.getMPref();
        ArrayList<FilterModel> list = fragment2.filters;
        Intrinsics.checkNotNullParameter(list, "list");
        String writeValueAsString;
        try {
            // A Jackson failure is rethrown unchecked, after the sheet has already been dismissed
            // and before anything is saved.
            writeValueAsString = new ObjectMapper().writeValueAsString(list);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        Intrinsics.checkNotNullExpressionValue(writeValueAsString, "ObjectMapper().writeValueAsString(list)");
        // The JSON of the whole filter list, checked and unchecked sub-menus alike, is stored
        // under filter_data.
        mPref.putString("filter_data", writeValueAsString);
        ((SearchViewModel) fragment2.getViewModel()).setAppliedFilters(new ArrayList<>());
        ((SearchViewModel) fragment2.getViewModel()).appliedFilters.addAll(fragment2.filters);
        // appliedFilters now holds the same FilterModel objects as fragment.filters; only then
        // does the fragment recompute filter values and sort key and the view model refresh.
        fragment2.updateFilterValues();
        fragment2.updateSortKey();
        ((SearchViewModel) fragment2.getViewModel()).refresh();
    }

    @Override
    public void onClear() {
        // Unchecks every sub-menu in place. Nothing is saved or refreshed until onApply runs.
        int size = fragment.filters.size();
        for (int i = 0; i < size; i++) {
            int size2 = fragment.filters.get(i).getSubMenus().size();
            for (int i2 = 0; i2 < size2; i2++) {
                ((FilterModel.SubMenus) fragment.filters.get(i).getSubMenus().get(i2)).setChecked(false);
            }
        }
        // Both lists show the cleared sub-menus, so each adapter redraws fully; a list with no
        // adapter is skipped.
        RecyclerView.Adapter adapter = binding.filterList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter adapter2 = binding.categoryList.getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }
}
