/*
 * Lists deal-of-the-day products in cells inflated from cell_home_deal_of_day. Binding sets a
 * selected or unselected background, then loads the thumbnail and shows a struck-through original
 * price above the discounted price. A deal without a product gets a blank cell. Each cell's click
 * goes to a DealOfTheDayClickListener built from this adapter, the deal and its position.
 */
package app.ui.adapter;

import android.view.View;
import app.binding.ListItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.blink.imageloading.ProductBindingAdapters;
import app.listener.ItemClickListener;
import app.ui.listener.DealOfTheDayClickListener;

import com.app.blink.R;
import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.Product;

import app.ui.util.PriceFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DealOfTheDayAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder; its size and order define the cells.
     */
    public final ArrayList<DealOfTheDayProduct> deals;
    public final ItemClickListener onItemClick;

    /**
     * Only context is checked, under the name mContext; deals and onItemClick are stored
     * unchecked.
     */
    public DealOfTheDayAdapter(Context context, ArrayList<DealOfTheDayProduct> deals, ItemClickListener onItemClick) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.deals = deals;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.deals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context contexts = this.context;

        Object obj = this.deals.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "itemsList[position]");
        ((DealOfTheDayAdapter.DealOfTheDayViewHolder) holder).bind(contexts, (DealOfTheDayProduct) obj, position);
        ((DealOfTheDayViewHolder) holder).binding.getRoot().setOnClickListener(new DealOfTheDayClickListener(this, (DealOfTheDayProduct) obj, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ListItemBinding binding = (ListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.cell_home_deal_of_day, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new DealOfTheDayViewHolder(binding);
    }

    public static final class DealOfTheDayViewHolder extends RecyclerView.ViewHolder {

        public ListItemBinding binding;

        public DealOfTheDayViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Context context, DealOfTheDayProduct dalOfDay, int position) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(dalOfDay, "dalOfDay");
            // Both branches set a background, so a recycled cell does not keep the previous deal's
            // selection state.
            if (dalOfDay.isSelected()) {
                binding.container.setBackgroundResource(R.drawable.ic_blue_selected);
            } else {
                binding.container.setBackgroundResource(R.drawable.unselect_white_corner);
            }

            Product product = dalOfDay.getProduct();
            // With no product, the image and both texts are cleared so the recycled cell shows
            // nothing of the previous deal.
            if (product != null) {
                AppCompatImageView appCompatImageView = binding.iconImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageViewProduct");
                ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(appCompatImageView, product.getThumbnail(), null);
                // OR-ing the flag is idempotent, so repeated binds leave the strike-through set
                // once and never clear it on this view.
                binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | 16); /*StrikethroughLine*/
                // With price 500 and discountPrice 400, titleText shows 500 struck through and
                // subtitleText shows 400. With both at 400, titleText is emptied and subtitleText
                // shows 400.
                if (product.getPrice() > product.getDiscountPrice()) {
                    binding.titleText.setText(PriceFormatter.formatPrice(product.getPrice()));
                    binding.subtitleText.setText(String.valueOf(PriceFormatter.formatPrice(product.getDiscountPrice())));
                } else {
                    binding.titleText.setText("");
                    binding.subtitleText.setText(PriceFormatter.formatPrice(product.getDiscountPrice()));
                }

                TextView textView = binding.titleText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewDiscountPrice");
                // The same comparison as above, so the title is GONE exactly when its text was set
                // to the empty string.
                boolean isDiscount = product.getPrice() > product.getDiscountPrice();
                textView.setVisibility(isDiscount ? View.VISIBLE : View.GONE);
            } else {
                // Cancels any pending Glide load for this view and clears its image, so a late
                // load cannot fill the blank cell with the previous deal's thumbnail.
                Glide.with(context).clear(binding.iconImage);
                binding.titleText.setText("");
                binding.subtitleText.setText("");
            }
        }
    }
}
