/*
 * Lists products in rows inflated from row_product. Each row shows a title, a thumbnail, an
 * optional offer tag and the price pair. onBindViewHolder fills the row through
 * ProductViewHolder.bind, then sets a ViewClickListener built from this adapter and the row's
 * position. The caller's list is read directly, so its size and order define the rows.
 */
package app.ui.adapter;

import android.view.View;
import app.binding.ProductItemBinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.blink.imageloading.ProductBindingAdapters;
import app.blink.imageloading.ViewClickListener;
import app.listener.ItemClickListener;

import com.app.blink.R;
import com.app.blink.model.Product;

import app.ui.util.PriceFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<Product> itemsList;
    public final ItemClickListener listener;
    /**
     * Starts as an empty string rather than null; being public and non-final, callers may replace
     * it.
     */
    public String extraData;

    /**
     * Only onItemClick is checked; context and itemsList are stored as given.
     */
    public ProductAdapter(Context context, ArrayList<Product> itemsList, ItemClickListener onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.context = context;
        this.itemsList = itemsList;
        this.listener = onItemClick;
        this.extraData = "";
    }

    @Override
    public int getItemCount() {
        return this.itemsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context contexts = this.context;
        Object obj = this.itemsList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "itemsList[position]");
        ((ProductViewHolder) holder).bind(contexts, (Product)obj);

        ((ProductViewHolder) holder).binding.getRoot().setOnClickListener(new ViewClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProductItemBinding2 binding = (ProductItemBinding2) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.row_product, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new ProductViewHolder(binding);
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductItemBinding2 binding;

        public ProductViewHolder(ProductItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Context context2, Product data) {
            Intrinsics.checkNotNullParameter(context2, "context");
            Intrinsics.checkNotNullParameter(data, "data");
            // A null title becomes an empty string, so a recycled row never keeps the previous
            // product's title.
            binding.productTitle.setText(data.getTitle() != null ? data.getTitle() : "");
            AppCompatImageView appCompatImageView = binding.productImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageViewProduct");
            String thumbnail = data.getThumbnail();
            ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(appCompatImageView, thumbnail, null);
            // Setting the flag on every bind is harmless because OR-ing it again changes nothing;
            // it is never cleared.
            binding.discountPrice.setPaintFlags(binding.discountPrice.getPaintFlags() | 16); /*StrikethroughLine*/

            String offerTitle = data.getOfferTitle();
            // Null and "" are treated alike. Both branches set visibility, so a recycled row
            // cannot show a stale tag.
            boolean isEmpty = offerTitle == null || offerTitle.length() == 0; // Check if offerTitle is null or empty
            if (isEmpty) {
                binding.tags.setVisibility(View.GONE);
            } else {
                binding.tags.setVisibility(View.VISIBLE);
                binding.tags.setText(data.getOfferTitle());
            }

            // With price 300 and discountPrice 250, discountPrice shows 300 struck through and
            // productPrice shows 250. With both at 250, discountPrice is emptied but stays
            // visible, and productPrice shows 250.
            if (data.getPrice() > data.getDiscountPrice()) {
                binding.discountPrice.setText(PriceFormatter.formatPrice(data.getPrice()));
                binding.productPrice.setText(String.valueOf(PriceFormatter.formatPrice(data.getDiscountPrice())));
            } else {
                binding.discountPrice.setText("");
                binding.productPrice.setText(PriceFormatter.formatPrice(data.getDiscountPrice()));
            }
        }
    }
}
