package app.binding;

import android.view.View;

/**
 * Base class for a product list layout. It holds the views and the topbar include, and leaves the
 * view model and its binding to a subclass.
 */
public abstract class ProductListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A plain public field. Assigning it directly triggers no rebind by itself.
     */
    public com.app.blink.ui.product.viewmodel.ProductListViewModel viewModel;
    // views
    public final android.view.View divider;
    public final com.google.android.material.button.MaterialButton firstButton;
    public final com.google.android.material.button.MaterialButton secondButton;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout main;
    public final ActionItemBinding topbar;
    public final androidx.recyclerview.widget.RecyclerView rcOne;
    public final androidx.recyclerview.widget.RecyclerView rcTwo;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Positional constructor with repeated types (two buttons, two constraint layouts, two lists).
     * Swapping arguments of the same type compiles but stores the wrong view.
     */
    public ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
        , androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , androidx.coordinatorlayout.widget.CoordinatorLayout main
        , ActionItemBinding topbar
        , androidx.recyclerview.widget.RecyclerView rcOne
        , androidx.recyclerview.widget.RecyclerView rcTwo
        , com.facebook.shimmer.ShimmerFrameLayout shimmer
        , com.google.android.material.tabs.TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.main = main;
        this.topbar = topbar;
        this.rcOne = rcOne;
        this.rcTwo = rcTwo;
        this.shimmer = shimmer;
        this.tabLayout = tabLayout;
    }
    //setters
    public abstract void setViewModel(com.app.blink.ui.product.viewmodel.ProductListViewModel viewModel);
}
