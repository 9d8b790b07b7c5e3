/*
 * Binds each SortModel in the dialog's option list to a row_item_sort row and makes the list
 * single-select: a click checks the tapped row, unchecks every other row, and redraws the list.
 */
package productfilter;

import androidx.fragment.app.FragmentActivity;

import app.binding.SortBinding;
import app.blink.imageloading.BindingListAdapter;

import com.app.blink.R;
import com.app.blink.ui.product.model.SortModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SubFilterAdapter extends BindingListAdapter {
    public final SubFilterDialog dialog;

    public SubFilterAdapter(SubFilterDialog subFilterDialog, FragmentActivity fragmentActivity, ArrayList<SortModel> filterList) {
        super(fragmentActivity, filterList);
        this.dialog = subFilterDialog;
    }

    @Override // app.blink.imageloading.BindingListAdapter
    public int getLayoutResId() {
        return R.layout.row_item_sort;
    }

    @Override // app.blink.imageloading.BindingListAdapter
    public void onBindData(Object item, int position, Object binding) {
        SortModel model = (SortModel) item;
        SortBinding dataBinding = (SortBinding) binding;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        dataBinding.setModel(model);
        // Applies the binding right away so the row shows this model before it is drawn, rather
        // than on the next frame.
        dataBinding.executePendingBindings();
    }

    @Override // app.blink.imageloading.BindingListAdapter
    public void onItemClick(Object item, int position) {
        Intrinsics.checkNotNullParameter((SortModel) item, "model");
        // Walks the dialog's filterList, the same list object handed to this adapter, so the
        // checked flags set here are what onApplyClicked passes on. For example, tapping position
        // 2 of 4 leaves items 0, 1 and 3 unchecked and item 2 checked.
        int size = this.dialog.filterList.size();
        for (int i = 0; i < size; i++) {
            this.dialog.filterList.get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }
}
