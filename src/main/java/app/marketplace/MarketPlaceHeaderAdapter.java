/*
 * Binds each MarketPlaceHeader in the given list to the item_market_place_heading layout through a
 * SingleTextBinding. onBindData writes the header's title into the single text label. The activity
 * and list are handed to BindingListAdapter, and the activity is checked for null only after that
 * call. onItemClick checks its model for null and takes no other action, so tapping a header row
 * does nothing here.
 */
package app.marketplace;

import app.binding.SingleTextBinding;

import androidx.fragment.app.FragmentActivity;

import com.app.blink.R;
import com.app.blink.model.MarketPlaceHeader;

import kotlin.jvm.internal.Intrinsics;

import app.blink.imageloading.BindingListAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class MarketPlaceHeaderAdapter extends
        BindingListAdapter<MarketPlaceHeader, SingleTextBinding> {

    public MarketPlaceHeaderAdapter(@NotNull FragmentActivity activity, @NotNull ArrayList<MarketPlaceHeader> checkoutLineItems) {
        super(activity, checkoutLineItems);
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    public int getLayoutResId() {
        return R.layout.item_market_place_heading;
    }

    public void onBindData(@NotNull MarketPlaceHeader
                                   model, int position, @NotNull
                                   SingleTextBinding dataBinding) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        dataBinding.textLabel.setText(model.getTitle());
    }

    public void onItemClick(@NotNull MarketPlaceHeader model, int position) {
        Intrinsics.checkNotNullParameter(model, "model");
    }
}
