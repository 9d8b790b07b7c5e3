/*
 * Abstract data-binding base for a layout bound to a ProductListViewModel that keeps its views,
 * among them two RecyclerViews, a TabLayout and a ShimmerFrameLayout, as final fields. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and then
 * copies each view argument into the field of the same name. headerInclude holds the binding of an
 * included layout, so its views are reached through that ActionItemBinding rather than directly.
 */
package app.binding;

import android.view.View;

public abstract class ProductListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Public and not final, so it starts as null; nothing in this class assigns it, and
     * setViewModel is left for subclasses.
     */
    public com.app.blink.ui.product.viewmodel.ProductListViewModel viewModel;
    // views
    public final android.view.View rootView;
    public final com.google.android.material.button.MaterialButton firstButton;
    public final com.google.android.material.button.MaterialButton secondButton;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final ActionItemBinding headerInclude;
    public final androidx.recyclerview.widget.RecyclerView recyclerMain;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHome;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    public ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View rootView
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , ActionItemBinding headerInclude
        , androidx.recyclerview.widget.RecyclerView recyclerMain
        , androidx.recyclerview.widget.RecyclerView recyclerViewHome
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
        , com.google.android.material.tabs.TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerInclude = headerInclude;
        this.recyclerMain = recyclerMain;
        this.recyclerViewHome = recyclerViewHome;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tabLayout = tabLayout;
    }
    //setters
    public abstract void setViewModel(com.app.blink.ui.product.viewmodel.ProductListViewModel viewModel);
}
