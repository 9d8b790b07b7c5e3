/*
 * Shows cart products in a RecyclerView, one row_cart_product row per CartProduct, and reports row
 * actions to an ItemClickListener through listener objects built for each row. onBindViewHolder
 * fills the row's text, image and prices from the item's Product. A null product gives a blank
 * title, null prices and no loading state. setItemChecked stores a selected position and a
 * progress flag, then rebinds every row so that only the selected row can show its progress view.
 * The item list is kept by reference, so the caller's changes to it appear once the adapter is
 * notified.
 */
package app.cart.adapter;

import app.binding.LoadingButtonBinding;
import app.blink.imageloading.ProductBindingAdapters;
import app.listener.ItemClickListener;
import app.ui.util.PriceFormatter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.Product;
import com.app.blink.model.ProductPlusMinus;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CartProductAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ItemClickListener listener;
    public final ArrayList<CartProduct> items;
    /**
     * Only the row at this position follows showProgress, and every other row hides its progress
     * view. A value outside 0..getItemCount()-1 matches no row.
     */
    public int selectedPosition;
    public boolean showProgress;

    public CartProductAdapter(Context context, ArrayList<CartProduct> itemsList, ItemClickListener listener, int selectedPosition, boolean showProgress) {
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        this.context = context;
        this.items = itemsList;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.showProgress = showProgress;
    }

    /**
     * Tints the minus and plus buttons with the colours PriceFormatter.getQuantityColor returns
     * for the current quantity and the product's max quantity. When the item has no product, the
     * max falls back to 1.
     */
    public final void bindQuantity(CartProductViewHolder holder, CartProduct item) {
        Product product = item.getProduct();
        int maxQty = product != null ? product.getMaxQtyCount() : 1;

        holder.binding.loadingIndicator.minusButton
                .setImageTintList(
                        PriceFormatter.getQuantityColor(
                                context,
                                ProductPlusMinus.MINUS,
                                item.getQuantity(),
                                maxQty
                        )
                );

        holder.binding.loadingIndicator.plusButton
                .setImageTintList(
                        PriceFormatter.getQuantityColor(
                                context,
                                ProductPlusMinus.PLUS,
                                item.getQuantity(),
                                maxQty
                        )
                );
    }

    /**
     * Rebinds all rows rather than one, because the previously selected row must also hide its
     * progress. Moving the selection from 2 to 5, for example, changes two rows.
     */
    public final void setItemChecked(int position, boolean show) {
        showProgress = show;
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object data = items.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "itemsList[position]");
        CartProduct data2 = (CartProduct) data;
        Intrinsics.checkNotNullParameter(data2,"data");
        CartProductViewHolder cartItemViewHolder = (CartProductViewHolder) holder;
        TextView imageView = cartItemViewHolder.binding.discountPriceText;
        // Strike-through is OR'd into the existing paint flags, so other flags are kept. Applying
        // it again on a recycled view changes nothing.
        imageView.setPaintFlags(imageView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(cartItemViewHolder.binding.icon, data2.getProduct() != null ? data2.getProduct().getThumbnail() : null, null);
        CheckedTextView checkedTextView = cartItemViewHolder.binding.checkedText;
        Product dataProduct = data2.getProduct();
        String title = "";
        String checkText = dataProduct != null && dataProduct.getTitle() != null ? dataProduct.getTitle() : title;

        checkedTextView.setText(checkText);
        cartItemViewHolder.binding.loadingIndicator.quantityText.setText("" + data2.getQuantity());
        // This view shows the product's full price, struck through, and subtitleText below shows
        // the discount price.
        cartItemViewHolder.binding.discountPriceText.setText(PriceFormatter.formatNullablePrice(data2.getProduct() != null ? data2.getProduct().getPrice() : null));
        TextView textView = cartItemViewHolder.binding.discountPriceText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewDiscountPrice");
        Number originalPrice = data2.getProduct() != null ? data2.getProduct().getPrice() : null;
        Number reducedPrice = data2.getProduct() != null ? data2.getProduct().getDiscountPrice() : null;
        // The struck price is visible only when both prices exist and the full price is higher as
        // a double. A price of 120 with a discount of 99 shows it, while 99 and 99, or a missing
        // price, hides it.
        textView.setVisibility(originalPrice != null && reducedPrice != null && originalPrice.doubleValue() > reducedPrice.doubleValue() ? View.VISIBLE : View.GONE);
        cartItemViewHolder.binding.subtitleText.setText(PriceFormatter.formatNullablePrice(data2.getProduct() != null ? data2.getProduct().getDiscountPrice() : null));
        cartItemViewHolder.binding.setLoading(data2.getProduct() != null ? data2.getProduct().getShowProgress() : false);
        final Ref.ObjectRef cartTempData = new Ref.ObjectRef();
        Object data3 = items.get(position);
        Intrinsics.checkNotNullExpressionValue(data3, "itemsList[position]");
        // cartTempData.element holds this row's item, so the tint call and both quantity listeners are
        // handed the same object.
        cartTempData.element = data3;

        bindQuantity(cartItemViewHolder, (CartProduct) cartTempData.element);

        // Both quantity buttons get the same listener class, built with 0 for plus and 1 for
        // minus. Each receives the adapter, the position, the holder and the box holding the item.
        cartItemViewHolder.binding.loadingIndicator.plusButton
                .setOnClickListener(new CartClickListener(this, position, cartItemViewHolder, cartTempData, 0));
        cartItemViewHolder.binding.loadingIndicator.minusButton
                .setOnClickListener(new CartClickListener(this, position, cartItemViewHolder, cartTempData, 1));
        // The action button and the row root also share one listener class, told apart by 0 and 1.
        cartItemViewHolder.binding.button.setOnClickListener(new CellClickListener(this, position, 0));
        cartItemViewHolder.binding.getRoot().setOnClickListener(new CellClickListener(this, position, 1));

        // Both branches set the visibility because holders are recycled. Without the else, a view
        // last bound as the selected row would keep showing progress at another position.
        if (position == selectedPosition) {
            cartItemViewHolder.binding.progress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        } else {
            cartItemViewHolder.binding.progress.setVisibility(View.GONE);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        LoadingButtonBinding inflate = (LoadingButtonBinding) DataBindingUtil.inflate(layoutInflater, R.layout.row_cart_product, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new CartProductViewHolder(inflate);
    }

    /**
     * Keeps the row's data binding so that each bind reaches its views directly.
     */
    public static final class CartProductViewHolder extends RecyclerView.ViewHolder {
        public LoadingButtonBinding binding;

        public CartProductViewHolder(LoadingButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
