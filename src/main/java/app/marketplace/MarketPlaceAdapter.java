/*
 * Binds each MarketPlace in the given list to the item_market_place row layout through a
 * TextPairBinding. onBindData puts the item's name in the value view and its category in the title
 * view. The activity and list are handed to BindingListAdapter, and the activity is checked for
 * null only after that call. onItemClick checks its model for null and takes no other action, so
 * tapping a row changes nothing here.
 */
package app.marketplace;

import app.binding.TextPairBinding;

import androidx.fragment.app.FragmentActivity;

import com.app.blink.R;
import com.app.blink.model.MarketPlace;

import kotlin.jvm.internal.Intrinsics;

import app.blink.imageloading.BindingListAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class MarketPlaceAdapter extends BindingListAdapter<MarketPlace, TextPairBinding> {

    public MarketPlaceAdapter(@NotNull FragmentActivity activity, @NotNull ArrayList<MarketPlace> checkoutLineItems) {
        super(activity, checkoutLineItems);
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    public int getLayoutResId() {
        return R.layout.item_market_place;
    }

    public void onBindData(@NotNull MarketPlace model, int position, @NotNull TextPairBinding dataBinding) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        dataBinding.value.setText(model.getName());
        dataBinding.title.setText(model.getCategory());
    }

    public void onItemClick(@NotNull MarketPlace model, int position) {
        Intrinsics.checkNotNullParameter(model, "model");
    }
}
