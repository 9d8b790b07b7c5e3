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
     * Bound variables; subclasses set them through setViewModel and setRefreshing.
     */
    public StoreListingViewModel viewModel;
    public Boolean refreshingFlag;

    public final MaterialButton cartButton;
    public final View sortDividerView;
    public final MaterialTextView exploreSubtitle;
    public final ConstraintLayout constraintLayout;
    public final MaterialTextView exploreTitle;
    public final RecyclerView rvStores;
    public final AppCompatTextView txtSort;
    public final AppCompatTextView txtFilter;
    /**
     * Stored by position: headerRow becomes constraintLayout, cartBadge becomes exploreSubtitle,
     * cartTitle becomes txtSort and filterLabel becomes txtFilter. Text views share types here, so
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
        super(component, root, minFields);
        this.cartButton = cartButton;
        this.constraintLayout = headerRow;
        this.exploreSubtitle = cartBadge;
        this.exploreTitle = exploreTitle;
        this.rvStores = rvStores;
        this.txtSort = cartTitle;
        this.txtFilter = filterLabel;
        this.sortDividerView = sortDividerView;
    }

    public abstract void setViewModel(StoreListingViewModel v);
    public abstract void setRefreshing(Boolean v);

}
