/*
 * Connects a filter bottom sheet's binding to the product list fragment's filter state. Choosing a
 * filter category shows that filter's sub-menu options. Apply saves the fragment's filterModels
 * list and passes it to the view model before a reload. Clear unchecks every sub-menu option in
 * place and redraws both lists. Every callback reads or changes the same fragment.filterModels
 * list, so an index given to onFilterSelected must be a valid position in it.
 */
package productfilter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FilterBinding;

import com.app.blink.ui.product.model.FilterModel;
import com.app.blink.ui.product.ui.ProductListFragment;
import com.app.blink.utils.control.BottomSheetDialog;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import filter.FilterChangeListener;

import java.util.ArrayList;

import app.ui.util.PreferenceHelper;

public final class ProductListFilterCallbacks
 implements FilterChangeListener
{

    /**
     * Binding for the filter sheet; its filterList and categoryList recyclers are redrawn when
     * filters are cleared.
     */
    public final FilterBinding binding;
    public final ProductListFragment fragment;
    public final BottomSheetDialog bottomSheetDialog;


    public ProductListFilterCallbacks(FilterBinding filterbinding, ProductListFragment fragment, BottomSheetDialog bottomsheetdialog)
    {
        binding = filterbinding;
        this.fragment = fragment;
        bottomSheetDialog = bottomsheetdialog;
    }

    @Override
    public void onFilterChanged()
    {
        // The binding gets the same list instance the fragment holds, not a copy, so later edits
        // to its entries reach the binding too.
        binding.setFilters(fragment.filterModels);
    }

    @Override
    public void onFilterSelected(int i)
    {
        // i indexes fragment.filterModels, and an out-of-range value throws
        // IndexOutOfBoundsException from get. setApplied(false) marks the options now shown as not
        // yet applied.
        binding.setSubMenus(fragment.filterModels.get(i).getSubMenus());
        binding.setMultiselect(fragment.filterModels.get(i).isMultiselect());
        binding.setApplied(Boolean.FALSE);
    }

    @Override
    public void onApply()
    {
        // The order matters: all filter models, checked or not, are saved as JSON under
        // "filter_data" and copied into a fresh appliedFilters list. The filter string and sort
        // key are then rebuilt before refresh, so the reload uses them. Jackson's checked
        // exception is rethrown unchecked.
        bottomSheetDialog.dismiss();
        ProductListFragment productlistfragment = this.fragment;
        int i = ProductListFragment.DEFAULT_TAB_INDEX;
        PreferenceHelper preferencehelper = productlistfragment.getMPref();
        ArrayList<FilterModel> list = productlistfragment.filterModels;
        String s;
        try {
            s = new ObjectMapper().writeValueAsString(list);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        preferencehelper.putString("filter_data", s);
        productlistfragment.getViewModel().setAppliedFilters(new ArrayList<>());
        productlistfragment.getViewModel().appliedFilters.addAll(productlistfragment.filterModels);
        productlistfragment.buildFilterString();
        productlistfragment.updateSortKey();
        productlistfragment.getViewModel().refresh();
    }

    @Override
    public void onClear()
    {
        ProductListFragment productlistfragment = this.fragment;
        // Both sizes are read once before their loops; the loops only flip checked flags and never
        // add or remove entries, so the cached sizes stay correct.
        int j = productlistfragment.filterModels.size();
        for (int i = 0; i < j; i++)
        {
            int k = productlistfragment.filterModels.get(i).getSubMenus().size();
            for (int l = 0; l < k; l++)
            {
                ((FilterModel.SubMenus) productlistfragment.filterModels.get(i).getSubMenus().get(l)).setChecked(false);
            }

        }

        // Either adapter may be unset, so each is null-checked. notifyDataSetChanged redraws every
        // row because any option may have changed.
        RecyclerView.Adapter adapter = binding.filterList.getAdapter();
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter adapter1 = binding.categoryList.getAdapter();
        if (adapter1 != null)
        {
            adapter1.notifyDataSetChanged();
        }
    }
}
