/*
 * Shows cart products with their delivery choice, one row_cart_delivery_type row per CartProduct.
 * onBindViewHolder fills the product image, title, quantity and prices, then builds a one-line
 * delivery summary from the product's delivery options and time slots. Taps on the row and on its
 * delivery layout both reach the shared ItemClickListener through CartItemClickListener, along
 * with the row's position. The adapter keeps no selection state of its own: the option and slot it
 * shows follow the isSelected flags on the model objects.
 */
package app.cart.adapter;

import android.view.View;
import app.binding.DeliveryTypeBaseBinding;
import app.blink.imageloading.ProductBindingAdapters;
import app.listener.ItemClickListener;
import app.ui.util.DateFormatUtils;
import app.ui.util.PriceFormatter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.DeliveryOption;
import com.app.blink.model.Product;
import com.app.blink.model.TimingSlot;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DeliveryTypeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ItemClickListener listener;
    public final ArrayList<CartProduct> items;

    public DeliveryTypeAdapter(Context context, ArrayList<CartProduct> itemsList, ItemClickListener listener) {
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        this.context = context;
        this.items = itemsList;
        this.listener = listener;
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

        DeliveryTypeViewHolder cartItemViewHolder = (DeliveryTypeViewHolder) holder;
        TextView imageView = cartItemViewHolder.binding.discountPriceText;
        // discountPriceText carries the full price with strike-through, and priceText carries the
        // discount price.
        imageView.setPaintFlags(imageView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(cartItemViewHolder.binding.productImage, data2.getProduct() != null ? data2.getProduct().getThumbnail() : null, null);
        CheckedTextView checkedTextView = cartItemViewHolder.binding.productTitleText;
        Product dataProduct = data2.getProduct();
        String title = "";
        String checkText = dataProduct != null && dataProduct.getTitle() != null ? dataProduct.getTitle() : title;

        checkedTextView.setText(checkText);
        cartItemViewHolder.binding.quantityText.setText("" + data2.getQuantity());
        cartItemViewHolder.binding.discountPriceText.setText(PriceFormatter.formatNullablePrice(data2.getProduct() != null ? data2.getProduct().getPrice() : null));
        TextView textView = cartItemViewHolder.binding.discountPriceText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewDiscountPrice");
        // The struck price is visible only when a product exists and its price is above its
        // discount price. For example, 50 over 40 shows it, and 40 and 40 hides it.
        textView.setVisibility(dataProduct != null && dataProduct.getPrice() > dataProduct.getDiscountPrice() ? View.VISIBLE : View.GONE);
        cartItemViewHolder.binding.priceText.setText(PriceFormatter.formatNullablePrice(data2.getProduct() != null ? data2.getProduct().getDiscountPrice() : null));
        // The product's showProgress flag drives the binding's selected variable in this row.
        cartItemViewHolder.binding.setSelected(data2.getProduct() != null ? data2.getProduct().getShowProgress() : false);

        TextView textView2 = cartItemViewHolder.binding.selectedDeliveryText;
        Intrinsics.checkNotNullParameter(data2, "data");

        // Selected option (with its selected time slot), else the first option's title, else the product's delivery hint
        Collection deliveryOption = data2.getProduct() != null ? data2.getProduct().getDeliveryOptions() : null;
        // Every path out of the labelled block deliveryText sets this to a non-null string, and
        // that string becomes the summary shown in selectedDeliveryText.
        String deliveryHint2;
        deliveryText:
        {
            // Options are scanned only when the list has at least one entry. A null or empty list
            // skips to the delivery hint after this if.
            if (!(deliveryOption == null || deliveryOption.isEmpty())) {
                Iterable deliveryOption1 = data2.getProduct() != null ? data2.getProduct().getDeliveryOptions() : null;
                Intrinsics.checkNotNull(deliveryOption1);
                Iterator iterator = deliveryOption1.iterator();
                Object deliveryOption3;
                DeliveryOption product;

                // Stops at the first option whose isSelected is true, so any later selected
                // options are ignored.
                do {
                    if (!iterator.hasNext()) {
                        // No option is selected, so the first option's title is used, or empty
                        // text if it has none. get(0) cannot fail here because the list was
                        // checked as non-empty above.
                        List deliveryOption11 = data2.getProduct() != null ? data2.getProduct().getDeliveryOptions() : null;
                        Intrinsics.checkNotNull(deliveryOption11);
                        deliveryOption3 = deliveryOption11.get(0);
                        deliveryHint2 = ((DeliveryOption) deliveryOption3).getTitle();
                        if (deliveryHint2 == null) {
                            deliveryHint2 = "";
                        }
                        break deliveryText;
                    }

                    deliveryOption3 = iterator.next();
                    product = (DeliveryOption) deliveryOption3;
                } while (!product.isSelected());

                // The inner labels separate three outcomes: no slots, slots with none selected,
                // and a selected slot that yields a from-to range.
                String selectedTimingSlot;
                String emptyText;
                slotText:
                {
                    noSelectedSlot:
                    {
                        product = (DeliveryOption) deliveryOption3;
                        List timingSlots = product.getTimingSlot();
                        // A null or empty slot list leaves the range empty. It then falls through
                        // to the assignments after noSelectedSlot, and the summary becomes just
                        // the option title.
                        if (timingSlots == null || timingSlots.isEmpty()) {
                            selectedTimingSlot = "";
                        } else {
                            iterator = timingSlots.iterator();

                            // Finds the first selected slot. If the slots run out first, the loop
                            // breaks to noSelectedSlot, which also leaves the range empty.
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break noSelectedSlot;
                                }

                                deliveryOption3 = iterator.next();
                                if (((TimingSlot) deliveryOption3).isSelected()) {
                                    break;
                                }
                            }

                            // The start and end times each go through DateFormatUtils.formatDate
                            // with the patterns "HH:mm:ss" and "hh:mm a", and the two results are
                            // joined with " - ".
                            String fromTime = DateFormatUtils.formatDate(((TimingSlot) deliveryOption3).getFrom(), "HH:mm:ss", "hh:mm a");

                            // emptyText is assigned on every path here, which the title fallback
                            // below relies on.
                            emptyText = "";
                            selectedTimingSlot = fromTime + " - " + DateFormatUtils.formatDate(((TimingSlot) deliveryOption3).getTo(), "HH:mm:ss", "hh:mm a");
                            break slotText;
                        }
                    }

                    emptyText = "";
                    selectedTimingSlot = emptyText;
                }

                // When there is a range, the summary is the title, two spaces, a dash and the
                // range. An option titled Express, for example, gives "Express  - " followed by
                // the two formatted times.
                if (selectedTimingSlot != null && selectedTimingSlot.length() != 0) {
                    StringBuilder sb = new StringBuilder();
                    String str = product.getTitle();
                    if (str == null) {
                        str = emptyText;
                    }
                    sb.append(str);
                    sb.append("  - ");
                    sb.append(selectedTimingSlot);
                    deliveryHint2 = sb.toString();
                    break deliveryText;
                }

                // Without a range, the summary is just the selected option's title, or empty text
                // when it has none.
                deliveryHint2 = product.getTitle();
                if (deliveryHint2 != null) {
                    break deliveryText;
                }

                deliveryHint2 = "";
                break deliveryText;
            }

            // Reached only when the options list is null or empty. The product's delivery hint is
            // shown, or empty text when there is no product or no hint.
            Product dataProduct2 = data2.getProduct();
            deliveryHint2 = dataProduct2 != null ? dataProduct2.getDeliveryHint() : null;
            if (deliveryHint2 == null) {
                deliveryHint2 = "";
            }
        }

        textView2.setText(deliveryHint2);

        // The position is captured at bind time. The row root reports kind 0 and the delivery
        // layout reports kind 1.
        cartItemViewHolder.binding.getRoot().setOnClickListener(
                new CartItemClickListener(this, position, 0)
        );
        cartItemViewHolder.binding.deliveryTypeLayout.setOnClickListener(
                new CartItemClickListener(this, position, 1)
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(context);
        DeliveryTypeBaseBinding inflate = (DeliveryTypeBaseBinding) DataBindingUtil.inflate(from, R.layout.row_cart_delivery_type, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new DeliveryTypeViewHolder(inflate);
    }

    public static final class DeliveryTypeViewHolder extends RecyclerView.ViewHolder {
        public DeliveryTypeBaseBinding binding;

        public DeliveryTypeViewHolder(DeliveryTypeBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
