/*
 * Abstract data-binding holder for a filter screen with a category list, a filter list and apply
 * and clear buttons. Each bindable value (applied flag, sort-order listener, filter list, sub-menu
 * list, multiselect string) has a public field, an abstract setter for a concrete subclass and a
 * getter that reads the field back. A getter returns whatever the subclass setter last stored, so
 * calling it before any setter has stored a value yields null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.product.model.FilterModel;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import filter.FilterChangeListener;

public abstract class FilterBinding extends ViewDataBinding {

    public Boolean mApplied;
    /**
     * Holds a FilterChangeListener callback object, not an enum or number, and getSortOrder hands
     * back that same object.
     */
    public FilterChangeListener mSortOrder;
    public ArrayList<FilterModel> mFilters;
    public ArrayList<FilterModel.SubMenus> mSubMenus;
    public String mMultiselect;
    public final MaterialButton applyButton;
    public final RecyclerView categoryList;
    public final CoordinatorLayout coordinator;
    public final RecyclerView filterList;
    public final MaterialButton clearButton;
    public final AppCompatTextView titleText;

    public FilterBinding(Object bindingComponent, View root, int localFieldCount, View view14, MaterialButton applyButton, Guideline guideline, LinearLayoutCompat buttonSpace, RecyclerView categoryList, CoordinatorLayout coordinator, RecyclerView filterList, MaterialButton clearButton, AppCompatTextView titleText, AppCompatTextView button, View view17, View view18) {
        super(bindingComponent, root, localFieldCount);

        this.applyButton = applyButton;
        this.categoryList = categoryList;
        this.coordinator = coordinator;
        this.filterList = filterList;
        this.clearButton = clearButton;
        this.titleText = titleText;
    }

    public abstract void setApplied(Boolean applied);

    public abstract void setSortOrder(FilterChangeListener sortOrder);

    public abstract void setFilters(ArrayList<FilterModel> filters);

    public abstract void setSubMenus(ArrayList<FilterModel.SubMenus> subMenus);

    public abstract void setMultiselect(String multiselect);

    public Boolean getApplied() {
        return mApplied;
    }

    public FilterChangeListener getSortOrder() {
        return mSortOrder;
    }

    /**
     * Returns the list object itself, not a copy, so anyone who changes it through this getter
     * changes the list every other holder sees.
     */
    public ArrayList<FilterModel> getFilters() {
        return mFilters;
    }

    public ArrayList<FilterModel.SubMenus> getSubMenus() {
        return mSubMenus;
    }

    public String getMultiselect() {
        return mMultiselect;
    }


}
