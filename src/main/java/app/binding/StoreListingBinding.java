/*
 * Declares an abstract data binding for the store listing screen: it keeps eight views as final
 * fields and holds a view model and a refreshing flag in protected fields, read back through
 * getters, with the setters left abstract.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.storelisting.viewmodel.StoreListingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base data binding for the store listing screen.
 */
public abstract class StoreListingBinding extends ViewDataBinding {

    /**
     * Protected so implementing subclasses can write them; both start null.
     */
    protected StoreListingViewModel viewModel;
    protected Boolean refreshingFlag;

    public final MaterialButton actionButton;
    public final View divider;
    public final MaterialTextView subtitleView;
    public final ConstraintLayout parent;
    public final MaterialTextView titleView;
    public final RecyclerView rvStore;
    public final AppCompatTextView detailView;
    public final AppCompatTextView filterView;
    /**
     * Stored by position: headerRow becomes parent, cartBadge becomes subtitleView,
     * cartTitle becomes detailView and filterLabel becomes filterView. Text views share types here, so
     * a swapped order still compiles.
     */
    public StoreListingBinding(Object component, View root, int minFields,
                                    MaterialButton cartButton,
                                    ConstraintLayout headerRow,
                                    MaterialTextView cartBadge,
                                    MaterialTextView exploreTitle,
                                    RecyclerView rvStores,
                                    AppCompatTextView cartTitle,
                                    AppCompatTextView filterLabel,
                                    View sortDividerView) {
        // Beyond the renamed arguments listed above, cartButton becomes actionButton, exploreTitle
        // titleView, rvStores rvStore and sortDividerView divider.
        super(component, root, minFields);
        this.actionButton = cartButton;
        this.parent = headerRow;
        this.subtitleView = cartBadge;
        this.titleView = exploreTitle;
        this.rvStore = rvStores;
        this.detailView = cartTitle;
        this.filterView = filterLabel;
        this.divider = sortDividerView;
    }

    /**
     * Returns the field as stored, so it is null until a subclass or other code in the package
     * assigns it.
     */
    public StoreListingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Boxed, so callers testing it must handle null, which it is before any assignment.
     */
    public Boolean getRefreshing() {
        return refreshingFlag;
    }

    public abstract void setViewModel(StoreListingViewModel v);
    public abstract void setRefreshing(Boolean v);

}
