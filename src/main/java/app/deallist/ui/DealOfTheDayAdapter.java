/*
 * Binds each DealOfTheDayProduct row: title, image, prices, a percentage-saved label and cart
 * state. It then wires the row's buttons to listeners that call back into the owning fragment.
 * While binding, it writes the row index into the product as viewPosition, and DealListObserver
 * uses that index to replace the row once a cart request finishes. Tapping a row opens product
 * detail with the product's ids and the product itself in a bundle.
 */
package app.deallist.ui;

import android.view.View;
import app.binding.ProductInfoBaseBinding;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import app.base.ButtonActionListener;
import app.blink.imageloading.BindingListAdapter;
import app.blink.imageloading.ProductBindingAdapters;
import app.ui.util.PriceFormatter;
import app.util.helpers.ViewUtils;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.Product;
import com.app.blink.ui.deallist.DealListFragment;
import com.app.blink.ui.deallist.DealListViewModel;
import com.app.blink.ui.productdetail.ProductDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class DealOfTheDayAdapter extends BindingListAdapter {
    /**
     * Supplies the view model for cart lookups, strings, the activity used for tints, and the nav
     * controller.
     */
    public final DealListFragment fragment;

    public DealOfTheDayAdapter(DealListFragment dealListFragment, FragmentActivity fragmentActivity, ArrayList<DealOfTheDayProduct> arrayList) {
        super(fragmentActivity, arrayList);
        this.fragment = dealListFragment;
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
    }

    @Override
    public void onBindData(Object obj, final int i, Object obj2) {
        final DealOfTheDayProduct dealOdDay = (DealOfTheDayProduct) obj;
        final ProductInfoBaseBinding dataBinding = (ProductInfoBaseBinding) obj2;
        Intrinsics.checkNotNullParameter(dealOdDay, "dealOdDay");
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        // A row whose wrapper has no product gets no binding or listeners at all.
        if (dealOdDay.getProduct() != null) {
            Product dealProdct = dealOdDay.getProduct();
            Intrinsics.checkNotNull(dealProdct);
            dataBinding.setProduct(dealProdct);
            dataBinding.titleText.setText(dealProdct.getTitle());
            final AppCompatImageView imageView = dataBinding.ivProdct;
            Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.ivProdct");
            ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(imageView, dealProdct.getThumbnail(), null);
            dataBinding.discountPriceText.setText(PriceFormatter.formatPrice(dealProdct.getDiscountPrice()));
            // Adds Paint's strike-through flag (16) to the original price while keeping its other
            // paint flags.
            dataBinding.originalPriceText.setPaintFlags(dataBinding.originalPriceText.getPaintFlags() | 16);
            // Both getters return Double, so this comparison unboxes them; the original price is
            // shown only when strictly above the discount price, and an equal price gives empty
            // text.
            if (dealProdct.getPrice() > dealProdct.getDiscountPrice()) {
                dataBinding.originalPriceText.setText(PriceFormatter.formatPrice(dealProdct.getPrice()));
            } else {
                dataBinding.originalPriceText.setText("");
            }
            Double discountPrice = dealProdct.getDiscountPrice();
            Double price = dealProdct.getPrice();
            String string = getContext().getString(R.string.save);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.save)");
            Intrinsics.checkNotNullParameter(string, "saveString");
            String str = "";
            if (discountPrice != null && price != null) {
                // The saved share is 100 minus the rounded discount-to-price ratio; for example,
                // discount 75 and price 100 give 75.0, rounding to 75, so the label reads the save
                // string followed by " 25 %".
                double doubleValue = (discountPrice.doubleValue() / price.doubleValue()) * 100.0d;
                // Reached when both prices are zero (0/0); a non-zero discount over a zero price
                // gives Infinity, which the clamp below turns into Integer.MAX_VALUE.
                if (Double.isNaN(doubleValue)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // Round to int, clamping to the int range
                int round = doubleValue > Integer.MAX_VALUE ? Integer.MAX_VALUE
                        : doubleValue < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(doubleValue);
                str = string + " " + String.valueOf(100 - round) + " %";
            }
            // The text is empty only when either price was null, and in that case the label is
            // hidden.
            if (str == null || str.length() == 0) {
                dataBinding.offerText.setVisibility(View.GONE);
            } else {
                dataBinding.offerText.setVisibility(View.VISIBLE);
                dataBinding.offerText.setText(str);
            }
            // The cart entry is looked up by the product id turned into a string and may be null.
            CartProduct cartProduct2 = ((DealListViewModel) this.fragment.getViewModel()).getCartProduct(String.valueOf(dealProdct.getId()));
            // Stored so that results arriving later can find this row again by index.
            dealProdct.setViewPosition(i);
            // The product is attached as a tag on each button so handlers reading the view can
            // reach it.
            dataBinding.quantityControl.minusButton.setTag(dealProdct);
            dataBinding.quantityControl.plusButton.setTag(dealProdct);
            dataBinding.cartButton.minusButton.setTag(dealProdct);
            dataBinding.notifyLayout.minusButton.setTag(dealProdct);
            final DealListFragment fragment = this.fragment;
            int i2 = DealListFragment.DEFAULT_INDEX;
            Objects.requireNonNull(fragment);
            dataBinding.cartButton.setLoading(Boolean.valueOf(dealProdct.getShowProgress()));
            if (!dealProdct.isPresentInCart()) {
                dataBinding.setTitle(fragment.getString(R.string.add_to_cart));
                // A product not in the cart starts at quantity 1 when none has been chosen yet.
                if (dealProdct.getQtySelected() == 0) {
                    dealProdct.setQtySelected(1);
                }
                dataBinding.quantityControl.quantityText.setText(String.valueOf(dealProdct.getQtySelected()));
                dataBinding.quantityControl.quantityText.setVisibility(View.VISIBLE);
            } else {
                // In-cart rows need a cart entry with a quantity; checkNotNull throws when either
                // is missing, so the null fallback below is never used in practice.
                Integer quantity = cartProduct2 != null ? cartProduct2.getQuantity() : null;
                Intrinsics.checkNotNull(quantity);
                dealProdct.setQtySelected(quantity);
                dataBinding.setTitle(fragment.getString(R.string.view_cart));
                TextView textView = dataBinding.quantityControl.quantityText;
                String quantityString;
                if (cartProduct2 == null || cartProduct2.getQuantity() == null) {
                    quantityString = String.valueOf(dealProdct.getQtySelected());
                } else {
                    quantityString = cartProduct2.getQuantity().toString();
                }
                textView.setText(quantityString);
            }
            dataBinding.executePendingBindings();
            // Mode 0 is wired to the minus button and mode 1 to the plus button, and both share
            // the same cart entry, binding and product.
            dataBinding.quantityControl.minusButton.setOnClickListener(new DealCartClickListener(this.fragment, cartProduct2, dataBinding, dealProdct, 0));
            dataBinding.quantityControl.plusButton.setOnClickListener(new DealCartClickListener(this.fragment, cartProduct2, dataBinding, dealProdct, 1));
            dataBinding.cartButton.minusButton.setOnClickListener(new ButtonActionListener(this.fragment, cartProduct2, dealProdct));
            dataBinding.notifyLayout.minusButton.setOnClickListener(new DealQtyClickListener(this.fragment, 2));
            dataBinding.executePendingBindings();
            dataBinding.executePendingBindings();
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // Tints are applied last, after the quantity and listeners for this bind have been
            // set.
            this.fragment.applyQuantityTints(activity, dataBinding, dealProdct);
        }
    }

    @Override
    public void onItemClick(Object obj, int i) {
        // StringBuilder.append(null) writes "null", so a missing product gives "null" for both id
        // strings and a null parcelable.
        DealOfTheDayProduct model = (DealOfTheDayProduct) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        Bundle bundle = new Bundle();
        int i2 = ProductDetailFragment.defaultPosition;
        StringBuilder builder = new StringBuilder("");
        Product product = model.getProduct();
        builder.append(product == null ? null : Integer.valueOf(product.getProductId()));
        bundle.putString("bundle_product_id", builder.toString());
        StringBuilder builder2 = new StringBuilder().append("");
        Product product2 = model.getProduct();
        builder2.append(product2 != null ? Integer.valueOf(product2.getId()) : null);
        bundle.putString("bundle_product_sku_id", builder2.toString());
        bundle.putParcelable("bundle_product", model.getProduct());
        bundle.putString("bundle_product_detail_header", fragment.getResources().getString(R.string.deals));
        // Navigation goes through the fragment's nav controller to the product detail destination
        // with this bundle.
        ViewUtils.findNavController(this.fragment).navigate(R.id.productDetailFragment, bundle, null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_product_list;
    }
}
