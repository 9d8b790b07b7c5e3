/*
 * Holds the views of an address screen and exposes four of them as public final fields for calling
 * code. The view model is supplied through an abstract setter that a concrete subclass implements.
 * The constructor first hands the binding component, root and observed-field count to
 * ViewDataBinding and then stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.address.viewModel.AddressViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class AddressBinding extends ViewDataBinding {
    public final MaterialButton buttonSave;

    public final ImageView imageAvatar;

    public final RecyclerView recyclerViewAddress;

    public final ShimmerFrameLayout shimmerView;

    /**
     * Only four of the seven view arguments are kept: buttonAdd is stored as buttonSave and
     * listAddresses as recyclerViewAddress, while buttonEdit, layoutContent and textEmpty are
     * accepted but not stored.
     */
    public AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             MaterialButton buttonAdd, MaterialButton buttonEdit,
                             ConstraintLayout layoutContent, ImageView imageAvatar,
                             RecyclerView listAddresses, ShimmerFrameLayout shimmerContainer,
                             TextView textEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonAdd;
        this.imageAvatar = imageAvatar;
        this.recyclerViewAddress = listAddresses;
        this.shimmerView = shimmerContainer;
    }

    public abstract void setViewModel(AddressViewModel viewModel);
}
