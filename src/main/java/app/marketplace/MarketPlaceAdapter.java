package app.marketplace;

import app.binding.TextPairBinding;

import androidx.fragment.app.FragmentActivity;

import com.app.blink.R;
import com.app.blink.model.MarketPlace;

import hg.j_2;

import app.blink.imageloading.BindingListAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Binds each MarketPlace to a label and value pair. Rows have no click action.
 */
public final class MarketPlaceAdapter extends BindingListAdapter<MarketPlace, TextPairBinding> {

    public MarketPlaceAdapter(@NotNull FragmentActivity activity, @NotNull ArrayList<MarketPlace> checkoutLineItems) {
        super(activity, checkoutLineItems);
        j_2.e(activity, "requireActivity()");
    }

    public int getLayoutResId() {
        return R.layout.item_market_place;
    }

    public void onBindData(@NotNull MarketPlace model, int position, @NotNull TextPairBinding dataBinding) {
        j_2.f(model, "model");
        j_2.f(dataBinding, "dataBinding");
        // The name goes into the value view and the category into the label view, not the other
        // way round.
        dataBinding.valueView.setText(model.getName());
        dataBinding.labelView.setText(model.getCategory());
    }

    public void onItemClick(@NotNull MarketPlace model, int position) {
        j_2.f(model, "model");
    }
}
