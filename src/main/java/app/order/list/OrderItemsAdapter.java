/*
 * A RecyclerView adapter that shows the entries of a single order, one row per OrdersItem, in the
 * item_order_items data-binding layout. onCreateViewHolder inflates one binding per row.
 * onBindViewHolder puts the entry and the currency code given at construction into that binding,
 * then loads the entry's thumbnail into the product image.
 */
package app.order.list;

import app.binding.OrderItemBinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.blink.imageloading.ProductBindingAdapters;

import com.app.blink.R;
import com.app.blink.ui.order.model.ItemDetail;
import com.app.blink.ui.order.model.OrdersItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderItemsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<OrdersItem> items;
    public final String currencyCode;

    public OrderItemsAdapter(Context context, List<OrdersItem> items, String currencyCode) {
        this.context = context;
        this.items = items;
        this.currencyCode = currencyCode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder builds an ItemViewHolder for every view type.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrdersItem item = items.get(position);
        String currencyCode = this.currencyCode;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        holder.binding.setItem(item);
        holder.binding.setOrderId(currencyCode);
        AppCompatImageView productImage = (AppCompatImageView) holder.binding.productImage;
        ItemDetail detail = item.getItem();
        // A missing ItemDetail passes a null thumbnail, so loadShimmerImage receives null and not
        // a URL.
        ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(productImage, detail != null ? detail.getThumbnail() : null, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // The layout is inflated with attachToRoot false, because RecyclerView attaches row views
        // itself; viewType is ignored, so every row uses the same layout.
        OrderItemBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_order_items, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context),parent,false)");
        return new ItemViewHolder(binding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set variables and reach productImage
     * without looking views up again.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final OrderItemBinding2 binding;

        public ItemViewHolder(OrderItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
