/*
 * Shows cart products for installment payment using the row_cart_product layout. Rows whose
 * product appears in the list of items not allowed for installments get an error background.
 * onBindViewHolder fills the row from the item's Product, tints the minus button from the current
 * quantity and wires the plus, minus and action button listeners. The plus listener gets the max
 * quantity read at bind time and the boxed item, so at each tap it weighs that max against the
 * quantity the item holds then. Both lists are kept by reference and read again on every bind.
 */
package app.cart.adapter;

import android.view.View;
import app.binding.LoadingButtonBinding;
import app.blink.imageloading.ProductBindingAdapters;
import app.blink.imageloading.ViewClickListener;
import app.listener.ItemClickListener;
import app.ui.util.PriceFormatter;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.core.content.ContextCompat;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.Product;
import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InstallmentCartAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ItemClickListener listener;
    public final ArrayList<CartProduct> items;
    /**
     * Entries are matched by itemID against each row's product id, and an entry with a null itemID
     * matches no row.
     */
    public final ArrayList<MonthlyInstallmentResponse.InstallmentNotAllowedItem> installmentNotAllowedItems;

    public InstallmentCartAdapter(Context context,
                                  ArrayList<CartProduct> itemsList,
                                  ArrayList<MonthlyInstallmentResponse.InstallmentNotAllowedItem> installmentNotAllowedItems,
                                  ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        Intrinsics.checkNotNullParameter(installmentNotAllowedItems, "installmentNotAllowedItem");
        this.context = context;
        this.items = itemsList;
        this.installmentNotAllowedItems = installmentNotAllowedItems;
        this.listener = itemClickListener;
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
        Intrinsics.checkNotNullParameter(data2, "data");

        InstallmentCartViewHolder cartItemViewHolder = (InstallmentCartViewHolder) holder;
        TextView imageView = cartItemViewHolder.binding.discountPriceText;
        // Strike-through is added to the existing paint flags. discountPriceText then shows the
        // full price, and subtitleText shows the discount price.
        imageView.setPaintFlags(imageView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(cartItemViewHolder.binding.icon, data2.getProduct() != null ? data2.getProduct().getThumbnail() : null, null);
        CheckedTextView checkedTextView = cartItemViewHolder.binding.checkedText;
        String title = "";
        Product item = data2.getProduct();
        String checkText = item != null && item.getTitle() != null ? item.getTitle() : title;

        checkedTextView.setText(checkText);
        cartItemViewHolder.binding.loadingIndicator.quantityText.setText("" + data2.getQuantity());
        cartItemViewHolder.binding.discountPriceText.setText(PriceFormatter.formatNullablePrice(data2.getProduct() != null ? data2.getProduct().getPrice() : null));
        TextView textView = cartItemViewHolder.binding.discountPriceText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewDiscountPrice");
        // The struck price is visible only when a product exists and its price is above its
        // discount price.
        textView.setVisibility(item != null && item.getPrice() > item.getDiscountPrice() ? View.VISIBLE : View.GONE);
        cartItemViewHolder.binding.subtitleText.setText(PriceFormatter.formatNullablePrice(data2.getProduct() != null ? data2.getProduct().getDiscountPrice() : null));
        cartItemViewHolder.binding.setLoading(data2.getProduct() != null ? data2.getProduct().getShowProgress() : false);
        Ref.ObjectRef cartTempData2 = new Ref.ObjectRef();
        Object data4 = items.get(position);
        Intrinsics.checkNotNullExpressionValue(data4, "itemsList[position]");
        // The row's item is boxed in a Ref.ObjectRef, and both quantity listeners receive that
        // same box.
        cartTempData2.element = data4;
        Product cartTempData = ((CartProduct) cartTempData2.element).getProduct();
        // The max quantity falls back to 1 when the item has no product. The plus listener keeps
        // this value until the row is bound again.
        int maxQty = cartTempData != null ? cartTempData.getMaxQtyCount() : 1;
        StringBuilder sb = new StringBuilder();
        sb.append("adapter data:");
        sb.append((CartProduct) cartTempData2.element);
        Intrinsics.checkNotNullParameter(sb.toString(), "message");
        // Items that cannot be paid in installments get the error background
        boolean isInstallmentNotAllowedItem = false;
        // A linear scan with no early exit, so every entry is compared, and a match on any entry
        // marks the row. With a non-empty list, the row's product must be non-null, because
        // checkNotNull throws NullPointerException otherwise. With an empty list, the product is
        // never read here.
        for (MonthlyInstallmentResponse.InstallmentNotAllowedItem item2 : installmentNotAllowedItems) {
            Integer itemId = item2.getItemID();
            Product product = ((CartProduct) cartTempData2.element).getProduct();
            Intrinsics.checkNotNull(product);
            int productId = product.getId();
            if (itemId != null && itemId.intValue() == productId) {
                isInstallmentNotAllowedItem = true;
            }
        }

        // Both backgrounds are set explicitly because holders are recycled. Otherwise a reused row
        // could keep the error background after being bound to an allowed item.
        if (isInstallmentNotAllowedItem) {
            Intrinsics.checkNotNullParameter("isInstallmentNotAllowedItem yes", "message");
            cartItemViewHolder.binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_cart_products_error));
        } else {
            Intrinsics.checkNotNullParameter("isInstallmentNotAllowedItem no", "message");
            cartItemViewHolder.binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_cart_products));
        }
        // Minus is tinted black only when CartProductUtils.getQuantity reports more than 1. A
        // quantity of 2 is black, and 1 or less gets the divider colour.
        if(CartProductUtils.getQuantity(((CartProduct) cartTempData2.element)) > 1) {
            cartItemViewHolder.binding.loadingIndicator.minusButton
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
        }
        else {
            cartItemViewHolder.binding.loadingIndicator.minusButton
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.divider)));
        }

        // Plus gets its own listener carrying maxQty and the holder, so it can retint the plus
        // button after a tap. Minus and the action button get listeners built from the position.
        cartItemViewHolder.binding.loadingIndicator.plusButton.setOnClickListener(
                new PlusClickListener(
                        this,
                        position,
                        cartTempData2,
                        maxQty,
                        cartItemViewHolder
                )
        );
        cartItemViewHolder.binding.loadingIndicator.minusButton.setOnClickListener(
                new CartClickListener(this, position, cartTempData2, cartItemViewHolder)
        );
        cartItemViewHolder.binding.button.setOnClickListener(
                new ViewClickListener(this, position)
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches each row view to the parent itself.
        LoadingButtonBinding inflate = (LoadingButtonBinding) DataBindingUtil.inflate(from, R.layout.row_cart_product, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new InstallmentCartViewHolder(inflate);
    }

    public static final class InstallmentCartViewHolder extends RecyclerView.ViewHolder {
        public LoadingButtonBinding binding;

        public InstallmentCartViewHolder(LoadingButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
