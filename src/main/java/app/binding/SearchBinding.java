/*
 * Holds a search screen's views and its SearchViewModel for layout expressions. The views are a
 * search field with its icon, clear and filter buttons, content and empty layouts, a result list,
 * a shimmer placeholder and an included ActionItemBinding. setViewModel is left to subclasses,
 * while getViewModel returns whatever mViewModel holds at the moment.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.product.viewmodel.SearchViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class SearchBinding extends ViewDataBinding {

@NonNull
public final MaterialButton clearButton;

@NonNull
public final ConstraintLayout contentLayout;

@NonNull
public final CoordinatorLayout coordinatorLayout;

@NonNull
public final ConstraintLayout emptyLayout;

@NonNull
public final MaterialButton filterButton;

/**
 * Stays null until a view model is assigned, and getViewModel passes that null on to its caller.
 */
@Nullable
@Bindable
public SearchViewModel mViewModel;

@NonNull
public final ActionItemBinding placeholderLayout;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final EditText searchEditText;

@NonNull
public final AppCompatImageView searchIcon;

@NonNull
public final ShimmerFrameLayout shimmerProductList;

/**
 * Every view argument is stored except actionsLayout, which this binding cannot reach afterwards.
 */
public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionsLayout, MaterialButton clearButton, MaterialButton filterButton, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, CoordinatorLayout coordinatorLayout, EditText searchEditText, AppCompatImageView searchIcon, ActionItemBinding placeholderLayout, RecyclerView recyclerView, ShimmerFrameLayout shimmerProductList) {
super(_bindingComponent, _root, _localFieldCount);
this.filterButton = filterButton;
this.clearButton = clearButton;
this.contentLayout = contentLayout;
this.emptyLayout = emptyLayout;
this.coordinatorLayout = coordinatorLayout;
this.searchEditText = searchEditText;
this.searchIcon = searchIcon;
this.placeholderLayout = placeholderLayout;
this.recyclerView = recyclerView;
this.shimmerProductList = shimmerProductList;
}

	@Nullable
public abstract void setViewModel(SearchViewModel viewModel);

	@Nullable
public SearchViewModel getViewModel() {
return mViewModel;
}

}
