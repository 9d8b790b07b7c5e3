/*
 * Binds the home-screen deal-of-the-day row: a main card for one deal, a horizontal strip of all
 * deals, a countdown and a view-all control. updateDeal stores the list and builds the strip
 * adapter, whose item listener calls back into this holder. It then binds the first deal and
 * restarts the countdown. bindProduct redraws the card for any chosen deal, reads cart state from
 * CartRepository, writes the selected quantity back onto the product, and attaches a
 * DealOfTheDayClickListener to each control. The countdown is a single runnable posted on a
 * main-looper Handler that both methods share through the holder.
 */
package app.home;

import app.binding.DealOfTheDayBinding3;
import app.binding.SimpleItemBinding;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActionClickListener;
import app.blink.imageloading.ProductBindingAdapters;
import app.cart.CartRepository;
import app.cart.CountdownRunnable;
import app.listener.ItemClickListener;
import app.ui.adapter.DealOfTheDayAdapter;
import app.ui.util.PriceFormatter;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.Product;
import com.app.blink.model.ProductPlusMinus;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class DealOfTheDayViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_DEAL = 0;
    public DealOfTheDayBinding3 binding;
    public final ItemClickListener listener;
    public DealOfTheDayAdapter dealAdapter;
    public final CartRepository cartRepository;
    /**
     * Set by updateDeal; getDataAll throws until then.
     */
    public ArrayList<DealOfTheDayProduct> dataAll;
    public Handler handler;
    /**
     * One runnable is reused across updates. updateDeal removes its pending posts before
     * re-posting, so a rebind leaves no earlier post waiting.
     */
    public CountdownRunnable countdownTimer;
    public Context context;
    /**
     * The last position chosen in the strip, written by DealOfTheDayItemListener.onItemAction.
     */
    public int position;

    public DealOfTheDayViewHolder(Context context, DealOfTheDayBinding3 binding, ItemClickListener onItemClick, CartRepository cartManager) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.context = context;
        this.binding = binding;
        this.listener  = onItemClick;
        this.cartRepository = cartManager;
        // A main-looper handler makes the countdown's view updates run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        // The countdown writes into the title, price, discount and rating views. 10000L is a
        // constructor argument of CountdownRunnable; updateDeal sets remainingMillis directly
        // before each post.
        this.countdownTimer = new CountdownRunnable(this.handler, this.binding.titleView, this.binding.priceView, this.binding.discountView, this.binding.ratingView, 10000L);
    }

    /**
     * Fills the row from the home deals: the first deal in the card with its countdown, every deal
     * in the strip below (a tap there shows that deal in the card), and "view all".
     */
    public void updateDeal(ArrayList<DealOfTheDayProduct> data) {
        this.dataAll = data;
        // The strip adapter and its item listener share the same list instance, so a position
        // picked in the strip indexes the list being shown.
        this.dealAdapter = new DealOfTheDayAdapter(this.context, data, new DealOfTheDayItemListener(this, data));
        this.binding.recyclerView.setAdapter(this.dealAdapter);
        // The view-all listener is attached before the empty check, so it is set even when there
        // are no deals.
        this.binding.statusThreeView.setOnClickListener(new ActionClickListener(this, data));
        // With no deals the method returns early. The card keeps its previous binding and any
        // countdown already posted is not reset.
        if (data.isEmpty()) {
            return;
        }
        bindProduct(data.get(0), 0);
        long millisUntilFinished = 0L;
        try {
            // Same date pattern and time-left rule as the deal list screen.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
            if (data.get(0).getCurrentDate() != null && data.get(0).getEndDate() != null) {
                format.parse(data.get(0).getCurrentDate());
                // Time left is the end date minus the device clock. For example, an end time of
                // 10:00 PM with the clock at 9:30 PM gives 1,800,000 ms, and an end date already
                // passed gives a negative value.
                millisUntilFinished = format.parse(data.get(0).getEndDate()).getTime() - System.currentTimeMillis();
            }
        } catch (Exception e) {
            // Any parse failure falls back to zero time left; null dates skip the block and leave
            // zero as well.
            millisUntilFinished = 0L;
        }
        this.handler.removeCallbacks(this.countdownTimer);
        this.countdownTimer.remainingMillis = millisUntilFinished;
        // The first tick runs 500 ms after the card is bound.
        this.handler.postDelayed(this.countdownTimer, 500L);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before updateDeal.
     */
    public ArrayList<DealOfTheDayProduct> getDataAll() {
        ArrayList<DealOfTheDayProduct> arrayList = this.dataAll;
        if (arrayList != null) {
            return arrayList;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataAll");
            throw null;
        }
    }

    /**
     * Redraws the main card for one deal; position is only forwarded to the click listeners. A
     * deal without a product returns at once, leaving the card as it was.
     */
    public void bindProduct(DealOfTheDayProduct data, int position) {
        if (data.getProduct() == null)
            return;
        CartRepository cartRepository = this.cartRepository;
        CartProduct cartProduct = null;
        if (cartRepository != null) {
            Product product = data.getProduct();
            // The cart lookup uses the product id as a string. Without a repository the card is
            // drawn as not in the cart.
            cartProduct = cartRepository.getCartProduct(String.valueOf(product != null ? Integer.valueOf(product.getId()) : null));
        }
        Product product = data.getProduct();
        Object str = null;
        if (product != null) {
            str = product.getImagesHd();
        }
        String url;
        // The double negation with XOR reduces to "HD list is null or empty". In that case the
        // thumbnail is used; otherwise the first HD image is.
        if (!((str == null || ((Collection) str).isEmpty()) ^ true)) {
            Product product2 = data.getProduct();
            url = product2 != null ? product2.getThumbnail() : null;
        } else {
            url = null;
            Product product2 = data.getProduct();
            if (product2 != null) {
                List<String> list = product2.getImagesHd();
                if (list != null) {
                    url = list.get(0);
                }
            }
        }

        AppCompatImageView dealImage = this.binding.productImage;
        Intrinsics.checkNotNullExpressionValue(dealImage, "binding.imageViewDealOfTheDay");
        ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(dealImage, url, null);

        TextView textView = this.binding.statusOneView;
        // The strike-through flag is ORed into the existing flags, so repeated binds keep it set.
        // This view shows the full price.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView textView2 = binding.statusFiveView;
        Product product3 = data.getProduct();
        String title = null;
        if (product3 != null) {
            title =  product3.getTitle();
        }
        if (title == null) {
            title = "";
        }
        textView2.setText(title);
        TextView textView3 = this.binding.statusOneView;
        Product priceProduct = data.getProduct();
        Double valueOf = null;
        if (priceProduct != null) {
            valueOf = priceProduct.getPrice();
        }
        textView3.setText(PriceFormatter.formatNullablePrice(valueOf));
        View itemView = this.binding.statusOneView;
        Intrinsics.checkNotNullExpressionValue(itemView, "binding.textViewDiscountPrice");
        Product product4 = data.getProduct();
        Double valueOf2 = null;
        if (product4 != null)
            valueOf2 = product4.getPrice();
        // From here on, the price and the discount price must both be non-null, or checkNotNull
        // throws.
        Intrinsics.checkNotNull(valueOf2);
        double price = valueOf2.doubleValue();
        Product product5 = data.getProduct();
        Double valueOf3 = null;
        if (product5 != null)
            valueOf3 = product5.getDiscountPrice();
        Intrinsics.checkNotNull(valueOf3);
        // The struck-through full price shows only when it exceeds the discount price. For
        // example, 200 against 150 shows it, while 150 against 150 hides it.
        itemView.setVisibility(price > valueOf3.doubleValue() ? View.VISIBLE : View.GONE);
        TextView textView4 = this.binding.statusTwoView;
         Product product7 = data.getProduct();
        Double valueOf5 = null;
        if (product7 != null) {
            valueOf5 = product7.getDiscountPrice();
        }
        textView4.setText( PriceFormatter.formatNullablePrice(valueOf5));
        SimpleItemBinding simpleItemBinding = this.binding.header;
        Product product8 = data.getProduct();
        Boolean checked = null;
        if (product8 != null) {
            checked = Boolean.valueOf(product8.getShowProgress());
        }
        // The header's checked state mirrors the product's showProgress flag; click actions 0 to 2
        // later force it to true.
        simpleItemBinding.setChecked(checked);
        ViewGroup viewGroup = this.binding.header.container;
        Product product9 = data.getProduct();
        Intrinsics.checkNotNull(product9);
        // The product itself is stored as the header container's tag.
        viewGroup.setTag(product9);
        Product product10 = data.getProduct();
        Double valueOf6 = null;
        if (product10 != null) {
            valueOf6 = product10.getDiscountPrice();
        }
         Product product11 = data.getProduct();
        Double valueOf7 = null;
        if (product11 != null) {
            valueOf7 = product11.getPrice();
        }
        String string = this.context.getString(R.string.save);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.save)");
        String saleText = "";
        // The percent off is 100 minus the rounded ratio of discount price to full price. Discount
        // 150 over price 200 gives 75, so the badge reads save followed by " 25 %". A price of
        // zero makes the ratio infinite, which clamps to Integer.MAX_VALUE; zero over zero is NaN
        // and throws.
        if (valueOf6 != null && valueOf7 != null) {
            double doubleValue = (valueOf6.doubleValue() / valueOf7.doubleValue()) * 100;
            // Rounds to an int, clamping values outside the int range.
             int discoutValueRounded = Integer.MAX_VALUE;
            if (Double.isNaN(doubleValue)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            if (!(doubleValue > 2.147483647E9d)) {
                discoutValueRounded = doubleValue < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(doubleValue);
            }
            saleText = string + " " + (100 - discoutValueRounded) + " %";
        }
        // The badge is hidden only for empty text, which needs a null price. Both prices were
        // already required above, so a card that reaches this line shows the badge.
        if (!(saleText == null || saleText.length() == 0) ^ true) {
            this.binding.statusFourView.setVisibility(View.GONE);
        } else {
            this.binding.statusFourView.setVisibility(View.VISIBLE);
            this.binding.statusFourView.setText(saleText);
        }
        // When the deal is in the cart, the product's selected quantity is overwritten with the
        // cart quantity and the header shows the view-cart label. A cart entry with a null
        // quantity throws.
        if (cartProduct != null) {
            if (data.getProduct() != null) {
                Product product12 = data.getProduct();
                if (product12 != null) {
                    Integer quantity = cartProduct.getQuantity();
                    Intrinsics.checkNotNull(quantity);
                    product12.setQtySelected(quantity.intValue());
                }
            }
            TextView textView5 = this.binding.footer.quantityText;
            StringBuilder a = new StringBuilder("");
            Product product13 = data.getProduct();
            a.append(product13 != null ? Integer.valueOf(product13.getQtySelected()): null);
            textView5.setText(a.toString());
            this.binding.header.setTitle(this.context.getResources().getString(R.string.view_cart));
        } else {
            Product product14 = data.getProduct();
            if (product14 != null) {
                 boolean  productQuantity = false;
                Product product15 = data.getProduct();

                if (product15 != null && product15.getQtySelected() == 0) {
                    productQuantity = true;
                }
                // When the deal is not in the cart, a selected quantity of 0 is raised to 1 and
                // any other value is kept. So 0 becomes 1 and 3 stays 3.
                product14.setQtySelected(!productQuantity && (product15 != null) ? product15.getQtySelected() : 1);
            }
            TextView textView6 = this.binding.footer.quantityText;
            StringBuilder a2 = new StringBuilder("");
            Product product16 = data.getProduct();
            a2.append(product16 != null ? Integer.valueOf(product16.getQtySelected()): null);
            textView6.setText(a2.toString());
            this.binding.header.setTitle(this.context.getResources().getString(R.string.add_to_cart));
        }
        // The binding's product variable is set after the selected quantity has been adjusted
        // above.
        this.binding.setProduct(data);
        Context context = this.context;
        ImageView imageView = this.binding.footer.minusButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.quantity.imageViewMinus");
        ImageView imageView2 = this.binding.footer.plusButton;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.quantity.imageViewPlus");
        Product product17 = data.getProduct();
        Intrinsics.checkNotNull(product17);
        int maxQtyCount = product17.getMaxQtyCount();
        // The minus and plus tints come from the selected quantity and the product's maximum
        // quantity, computed by PriceFormatter.getQuantityColor.
        imageView.setImageTintList(PriceFormatter.getQuantityColor(context, ProductPlusMinus.MINUS, product17.getQtySelected(), maxQtyCount));
        imageView2.setImageTintList(PriceFormatter.getQuantityColor(context, ProductPlusMinus.PLUS, product17.getQtySelected(), maxQtyCount));

        // Each control gets a new listener holding its action code (0 minus, 1 plus, 2 add to
        // cart, 3 notify, 4 whole card) plus this deal and position. Rebinding replaces the
        // earlier listeners.
        this.binding.footer.minusButton.setOnClickListener(new DealOfTheDayClickListener(this, data, position,0));
        this.binding.footer.plusButton.setOnClickListener(new DealOfTheDayClickListener(this, data, position,1));
        this.binding.header.container.setOnClickListener(new DealOfTheDayClickListener(this, data, position,2));
        this.binding.buyButton.setOnClickListener(new DealOfTheDayClickListener(this, data, position,3));
        this.binding.getRoot().setOnClickListener(new DealOfTheDayClickListener(this, data, position,4));
    }

}
