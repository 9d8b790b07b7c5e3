package app.order.list;

import app.binding.OrderItemBinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import app.blink.imageloading.ProductBindingAdapters;

import com.app.blink.R;
import com.app.blink.ui.order.model.ItemDetail;
import com.app.blink.ui.order.model.OrdersItem;

import kotlin.Intrinsics;

import java.util.List;

/**
 * Adapter for the line items of a single order. The list and currency code are fixed when it is
 * built. The list is kept by reference, so changes to it show up only after a notify call.
 */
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
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.f(holder, "holder");
        OrdersItem item = items.get(position);
        // Every row gets the same adapter-wide currency code, passed to the binding through
        // setOrderId.
        String currencyCode = this.currencyCode;
        Intrinsics.f(item, "item");
        Intrinsics.f(currencyCode, "currencyCode");
        holder.binding.setItem(item);
        holder.binding.setOrderId(currencyCode);
        AppCompatImageView productImage = (AppCompatImageView) holder.binding.productImage;
        ItemDetail detail = item.getItem();
        // If the item has no detail, a null thumbnail goes to the loader, so the image call still
        // runs on every bind.
        ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(productImage, detail != null ? detail.getThumbnail() : null, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        int staticValue = OrderItemBinding2.S;
        e_2 defaultComponent = g_2.a;
        // Inflated without attaching to parent, because RecyclerView adds the row view itself when
        // it lays it out.
        OrderItemBinding2 binding = (OrderItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_items, parent, false, null);
        Intrinsics.e(binding, "inflate(LayoutInflater.from(context),parent,false)");
        return new ItemViewHolder(binding);
    }

    /**
     * Holds the data binding for one line item, so bind only sets variables and does no view
     * lookups.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final OrderItemBinding2 binding;

        public ItemViewHolder(OrderItemBinding2 binding) {
            super(binding.w);
            this.binding = binding;
        }
    }
}
