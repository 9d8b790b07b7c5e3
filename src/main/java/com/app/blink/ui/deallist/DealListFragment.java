/*
 * Shows a deal-of-the-day screen. The first deal in the fragment arguments fills a header with its
 * image, title, prices, saving percentage, quantity controls and a countdown, and the remaining
 * deals feed a RecyclerView adapter. initializeScreenVariables copies the argument list into the
 * view model's dealList, marks each product with whether the cart cache holds it, fills the header
 * from index 0, then removes that entry so the adapter gets only the rest. refreshCartStatus and
 * updateQuantityTints read firstProduct, so it must be set before they run. A main-looper Handler
 * drives the CountdownRunnable, whose callbacks are removed before each reschedule and in
 * onDestroyView.
 */
package com.app.blink.ui.deallist;

import app.binding.DealOfTheDayBinding;
import app.binding.ProductInfoBaseBinding;
import app.base.ActionClickListener;
import app.base.BaseViewModel;
import app.base.DialogButtonBinder;
import app.base.DialogHelper;
import app.base.ToolbarModel;
import app.blink.imageloading.BindingListAdapter;
import app.blink.imageloading.ProductBindingAdapters;
import app.cart.CountdownRunnable;
import app.cart2.CartCache;
import app.checkout.FragmentClickListener;
import app.deallist.ui.DealListObserver;
import app.deallist.ui.DealOfTheDayAdapter;
import app.deallist.ui.DealQtyClickListener;
import app.deallist.ui.HiltBaseFragment;
import app.deallist.ui.NavClickListener;
import app.ui.util.PreferenceHelper;
import app.ui.util.PriceFormatter;
import app.ui.util.ScrollLockTouchListener;
import app.util.helpers.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.Menu;
import com.app.blink.model.Product;
import com.app.blink.model.ProductPlusMinus;
import com.app.blink.ui.mainscreen.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import app.menu.HomeNavigationListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

/**
 * Hosts one header deal plus a list of further deals, and acts as the menu listener of the hosting
 * MainActivity once setupToolbar has run.
 */
public final class DealListFragment extends HiltBaseFragment<DealListViewModel, DealOfTheDayBinding> implements HomeNavigationListener {
    /**
     * Position in dealList of the deal shown in the header; the same index is removed from
     * dealList after the header is filled.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in initializeScreenVariables; read through getAdapter, which throws while it is
     * unset.
     */
    public BindingListAdapter<DealOfTheDayProduct, ProductInfoBaseBinding> adapter;
    /**
     * Bound to the main looper, so the countdown runnable posted here runs on the UI thread and
     * may touch views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until a non-empty deal list has been shown; replaced on each initialization after its
     * pending callbacks are removed.
     */
    public CountdownRunnable countDownTimer;
    public ToolbarModel toolBar;
    public boolean isInitialized;

    /**
     * Must be assigned before initializeScreenVariables runs with a non-empty deal list, or the
     * cart check in the loop throws.
     */
    public CartCache cartDao;

    /**
     * Kept as one instance so it can be removed and re-added on the RecyclerView without being
     * registered twice.
     */
    public final ScrollLockTouchListener scrollListener = new ScrollLockTouchListener(true);
    /**
     * The product of the header deal; set only when that deal has a product, and read through
     * getFirstProduct.
     */
    public Product firstProduct;

    public PreferenceHelper mPref;

    public Product selectedProduct;

    /**
     * Returns firstProduct, or throws an UninitializedPropertyAccessException naming the field
     * when it was never set; the throw null after the call is never reached because the call
     * already throws.
     */
    public final Product getFirstProduct() {
        Product product = this.firstProduct;
        if (product != null) {
            return product;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firstProduct");
        throw null;
    }

    /**
     * Same pattern as getFirstProduct: returns selectedProduct or throws when it has not been
     * assigned.
     */
    public final Product getSelectedProduct() {
        Product product = this.selectedProduct;
        if (product != null) {
            return product;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedProduct");
        throw null;
    }

    /**
     * Syncs the header's quantity and cart button with the cart. The cart entry is looked up by
     * the first product's id as a string. With no entry, the selected quantity resets to 1 and the
     * button reads add_to_cart. With an entry of quantity 3, qtySelected becomes 3, the text shows
     * "3" and the button reads view_cart.
     */
    public final void refreshCartStatus() {
        CartProduct cartProductqty = ((DealListViewModel) getViewModel()).getCartProduct(String.valueOf(getFirstProduct().getId()));
        this.getFirstProduct();
        int i = 1;
        if (cartProductqty == null) {
            this.getFirstProduct().setQtySelected(1);
            ((DealOfTheDayBinding) getDataBinding()).visibilityInclude.setTitle(this.getString(R.string.add_to_cart));
            ((DealOfTheDayBinding) getDataBinding()).quantityInclude.quantityText.setText(String.valueOf(1));
        } else {
            // checkNotNull throws if the cart entry has no quantity, so a stored entry is expected
            // to always carry one.
            Integer selectedQuantity = cartProductqty.getQuantity();
            Intrinsics.checkNotNull(selectedQuantity);
            this.getFirstProduct().setQtySelected(selectedQuantity);
            ((DealOfTheDayBinding) getDataBinding()).visibilityInclude.setTitle(this.getString(R.string.view_cart));
            TextView qtytextView = ((DealOfTheDayBinding) getDataBinding()).quantityInclude.quantityText;
            Integer quantity = cartProductqty.getQuantity();
            if (quantity != null) {
                i = quantity;
            }
            // The quantity text shows the cart's quantity.
            qtytextView.setText(String.valueOf(i));
        }
        // Run last, because the tints depend on the qtySelected value written above.
        this.updateQuantityTints();
    }

    /**
     * Builds a non-cancelable modal confirmation dialog from layout_alert, fills in the message,
     * and wires the yes button to an ActionClickListener holding the dialog and this fragment. The
     * no button is bound with the lbl_no label.
     */
    public final void showAlertDialog(String message) {
        FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        MaterialDialog dialogBuilder = new MaterialDialog(requireActivity, ModalDialog.INSTANCE);
        ViewUtils.setCustomView(dialogBuilder, R.layout.layout_alert, null, true, false, false, false);
        // The returned view is the inflated custom layout, and the message and button views below
        // are looked up inside it.
        View view2 = DialogHelper.showDialog(dialogBuilder, false, false, dialogBuilder);
        ((TextView) view2.findViewById(R.id.txtMessage)).setText(message);
        Button positiveButton = (Button) view2.findViewById(R.id.btnPositive);
        positiveButton.setText(positiveButton.getResources().getString(R.string.lbl_yes));
        positiveButton.setOnClickListener(new ActionClickListener(dialogBuilder, this));
        Button negativeButton = (Button) view2.findViewById(R.id.btnNegative);
        DialogButtonBinder.bindDialogButton(negativeButton, R.string.lbl_no, dialogBuilder, 6);
    }

    /**
     * Tints the header's minus and plus buttons from the first product's selected quantity and
     * maximum count, so firstProduct must already be set.
     */
    public final void updateQuantityTints() {
        ImageView btnDecrement = ((DealOfTheDayBinding) getDataBinding()).quantityInclude.minusButton;
        FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        btnDecrement.setImageTintList(PriceFormatter.getQuantityColor(requireActivity, ProductPlusMinus.MINUS, this.getFirstProduct().getQtySelected(), this.getFirstProduct().getMaxQtyCount()));
        ImageView btnIncrement = ((DealOfTheDayBinding) getDataBinding()).quantityInclude.plusButton;
        FragmentActivity requireActivity2 = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        btnIncrement.setImageTintList(PriceFormatter.getQuantityColor(requireActivity2, ProductPlusMinus.PLUS, this.getFirstProduct().getQtySelected(), this.getFirstProduct().getMaxQtyCount()));
    }

    /**
     * Same tinting as updateQuantityTints, applied to one list row's quantity controls for the
     * given product and leaving the header untouched.
     */
    public final void applyQuantityTints(Context context, ProductInfoBaseBinding productBinding, Product product) {
        int maxQty = product.getMaxQtyCount();
        productBinding.quantityControl.minusButton.setImageTintList(PriceFormatter.getQuantityColor(context, ProductPlusMinus.MINUS, product.getQtySelected(), maxQty));
        productBinding.quantityControl.plusButton.setImageTintList(PriceFormatter.getQuantityColor(context, ProductPlusMinus.PLUS, product.getQtySelected(), maxQty));
    }

    /**
     * Fills the header from the first argument deal, starts its countdown, passes the remaining
     * deals to the adapter, and registers the view model observers for this view.
     */
    @Override
    public void initializeScreenVariables() {
        Bundle arguments = this.getArguments();
        // Null when there are no arguments or no list under the bundle_dealList key.
        ArrayList<DealOfTheDayProduct> dealListArgs = arguments != null ? arguments.getParcelableArrayList("bundle_dealList") : null;

        // i ends as 0 only for a non-empty list. For a null or empty list the header setup is
        // skipped and dealList is left as it was.
        int i = 1;
        if (!(dealListArgs == null || dealListArgs.isEmpty())) {
            i = 0;
        }

        if (i == 0) {
            ((DealListViewModel) this.getViewModel()).dealList.clear();

            // Clearing before addAll makes dealList equal the argument list even when this method
            // runs again, instead of appending a second copy.
            ArrayList<DealOfTheDayProduct> deals = ((DealListViewModel) this.getViewModel()).dealList;
            ArrayList<DealOfTheDayProduct> parcelableArrayList = this.getArguments() != null ? this.getArguments().getParcelableArrayList("bundle_dealList") : null;

            Intrinsics.checkNotNull(parcelableArrayList);
            deals.addAll(parcelableArrayList);

            // A single deal is shown on its own, without the "more deals" list
            if (((DealListViewModel) this.getViewModel()).dealList.size() == 1) {
                ((DealOfTheDayBinding) this.getDataBinding()).textViewMoreDeals.setVisibility(View.GONE);
                ((DealOfTheDayBinding) this.getDataBinding()).recyclerView.setVisibility(View.GONE);
            } else {
                ((DealOfTheDayBinding) this.getDataBinding()).textViewMoreDeals.setVisibility(View.VISIBLE);
                ((DealOfTheDayBinding) this.getDataBinding()).recyclerView.setVisibility(View.VISIBLE);
            }

            // Sets presentInCart on every deal's product, skipping deals without one, by asking
            // the cart cache about the product id as a string.
            Iterator<DealOfTheDayProduct> iterator = ((DealListViewModel) this.getViewModel()).dealList.iterator();
            while (iterator.hasNext()) {
                DealOfTheDayProduct it = iterator.next();

                Product productWithCartStatus = it.getProduct();
                if (productWithCartStatus == null) {
                    continue;
                }

                // A missing cart cache throws here instead of leaving the cart flags unset.
                CartCache cartDao = this.cartDao;
                if (cartDao != null) {
                    Product product = it.getProduct();
                    productWithCartStatus.setPresentInCart(cartDao.containsProduct("" + (product != null ? product.getId() : null)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cartDao");
                    throw null;
                }
            }

            ((DealOfTheDayBinding) this.getDataBinding()).setProduct(((DealListViewModel) this.getViewModel()).dealList.get(DEFAULT_INDEX));
            DealOfTheDayProduct firstDeal = ((DealListViewModel) this.getViewModel()).dealList.get(DEFAULT_INDEX);
            Intrinsics.checkNotNullExpressionValue(firstDeal, "viewModel.dealList[0]");
            // This initial duration is passed to the constructor and later overwritten through
            // remainingMillis before the runnable is first posted.
            long millisInFuture = 10000L;
            // Removes any pending tick of the previous runnable before the field is replaced, so
            // the old one stops scheduling itself on this handler.
            this.handler.removeCallbacks(this.countDownTimer);
            this.countDownTimer = new CountdownRunnable(this.handler, ((DealOfTheDayBinding) getDataBinding()).titleView, ((DealOfTheDayBinding) getDataBinding()).priceView, ((DealOfTheDayBinding) getDataBinding()).discountView, ((DealOfTheDayBinding) getDataBinding()).oldPriceView, millisInFuture);
            Date startDate = null;
            Date endDate = null;

            String currentDateText = firstDeal.getCurrentDate();
            String endDateText = firstDeal.getEndDate();
            // Both dates must be present to try parsing; the pattern is 12-hour with an AM/PM
            // marker, parsed in the US locale.
            if (currentDateText != null && endDateText != null) {
                try {
                    startDate = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US).parse(currentDateText);
                    endDate = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US).parse(endDateText);
                } catch (Exception e) {
                    // Any parse failure clears endDate, which sends the countdown down the zero
                    // branch below even if startDate was parsed.
                    endDate = null;
                }
            }

            // Time left until the deal ends; zero when the dates are missing or unparsable
            long millisUntilFinished;
            if (endDate == null || startDate == null) {
                millisUntilFinished = 0L;
            } else {
                // Measured from the current clock, not from startDate, which only has to parse;
                // the value becomes negative once the end time has passed.
                millisUntilFinished = endDate.getTime() - System.currentTimeMillis();
            }

            // The views are pointed at the current binding again and the remaining time is set
            // before the runnable is posted; its first run comes 500 ms later.
            this.handler.removeCallbacks(this.countDownTimer);
            this.countDownTimer.titleView = ((DealOfTheDayBinding) this.getDataBinding()).titleView;
            this.countDownTimer.priceView = ((DealOfTheDayBinding) this.getDataBinding()).priceView;
            this.countDownTimer.discountView = ((DealOfTheDayBinding) this.getDataBinding()).discountView;
            this.countDownTimer.oldPriceView = ((DealOfTheDayBinding) this.getDataBinding()).oldPriceView;
            this.countDownTimer.remainingMillis = millisUntilFinished;
            this.handler.postDelayed(this.countDownTimer, 500L);

            DealOfTheDayProduct data = ((DealListViewModel) this.getViewModel()).dealList.get(DEFAULT_INDEX);
            Intrinsics.checkNotNullExpressionValue(data, "viewModel.dealList[0]");

            // The whole header fill is skipped when the first deal has no product, so firstProduct
            // stays unset in that case.
            Intrinsics.checkNotNullParameter(data, "data");
            if (data.getProduct() != null) {
                Product product2 = data.getProduct();
                Intrinsics.checkNotNull(product2);
                Intrinsics.checkNotNullParameter(product2, "<set-?>");
                this.firstProduct = product2;

                // Prefer the first HD image, fall back to the thumbnail
                List<String> imagesHd = data.getProduct() == null ? null : data.getProduct().getImagesHd();
                String image;
                if (!(imagesHd == null || imagesHd.isEmpty())) {
                    image = data.getProduct() == null || data.getProduct().getImagesHd() == null ? null : data.getProduct().getImagesHd().get(0);
                } else {
                    image = data.getProduct() == null ? null : data.getProduct().getThumbnail();
                }

                AppCompatImageView shimmerImage = ((DealOfTheDayBinding) getDataBinding()).imageViewDealOfTheDay;
                Intrinsics.checkNotNullExpressionValue(shimmerImage, "getDataBinding().imageViewDealOfTheDay");
                ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(shimmerImage, image, null);
                ((DealOfTheDayBinding) getDataBinding()).textViewDiscountPrice.setPaintFlags(((DealOfTheDayBinding) getDataBinding()).textViewDiscountPrice.getPaintFlags() | 16);
                String title = data.getProduct() == null ? null : data.getProduct().getTitle();
                ((DealOfTheDayBinding) getDataBinding()).textViewTitle.setText(title == null ? "" : title);

                TextView textLabelPriceStrikedOff = ((DealOfTheDayBinding) this.getDataBinding()).textViewDiscountPrice;
                Double price = data.getProduct() == null ? null : data.getProduct().getPrice();
                // The original price goes into the struck-through view, and the discount price is
                // written further down.
                textLabelPriceStrikedOff.setText(PriceFormatter.formatNullablePrice(price));
                TextView textLabelPriceStrikedOff2 = ((DealOfTheDayBinding) this.getDataBinding()).textViewDiscountPrice;
                Intrinsics.checkNotNullExpressionValue(textLabelPriceStrikedOff2, "getDataBinding().textViewDiscountPrice");
                Double comparedPrice = data.getProduct() == null ? null : data.getProduct().getPrice();
                // Both prices are required here, and a missing one throws. The struck-through
                // price shows only when price exceeds discountPrice: 200 against 150 shows it,
                // while 150 against 150 hides it.
                Intrinsics.checkNotNull(comparedPrice);
                double comparedPriceValue = comparedPrice;

                Double comparedDiscountPrice = data.getProduct() == null ? null : data.getProduct().getDiscountPrice();
                Intrinsics.checkNotNull(comparedDiscountPrice);
                textLabelPriceStrikedOff2.setVisibility(comparedPriceValue > comparedDiscountPrice ? View.VISIBLE : View.GONE);
                TextView textLabelPriceStrikedOff3 = ((DealOfTheDayBinding) this.getDataBinding()).shareButton;
                Double discountPrice = data.getProduct() == null ? null : data.getProduct().getDiscountPrice();
                // The discount price is shown in the view bound as shareButton.
                textLabelPriceStrikedOff3.setText(PriceFormatter.formatNullablePrice(discountPrice));

                // Called only after firstProduct is assigned above, since refreshCartStatus reads
                // it.
                this.refreshCartStatus();

                // Sets the cart button title from a fresh cart lookup by product id, using the
                // same rule as refreshCartStatus.
                if (((DealListViewModel) this.getViewModel()).getCartProduct(String.valueOf(data.getProduct() == null ? null : data.getProduct().getId())) == null) {
                    ((DealOfTheDayBinding) this.getDataBinding()).visibilityInclude.setTitle(this.getString(R.string.add_to_cart));
                } else {
                    ((DealOfTheDayBinding) this.getDataBinding()).visibilityInclude.setTitle(this.getString(R.string.view_cart));
                }

                TextView qtytextView = ((DealOfTheDayBinding) this.getDataBinding()).quantityInclude.quantityText;
                // Shows the qtySelected value that refreshCartStatus just wrote.
                qtytextView.setText("" + this.getFirstProduct().getQtySelected());

                ((DealOfTheDayBinding) this.getDataBinding()).quantityInclude.plusButton.setOnClickListener(new DealQtyClickListener(this, 0));
                ((DealOfTheDayBinding) this.getDataBinding()).quantityInclude.minusButton.setOnClickListener(new DealQtyClickListener(this, 1));
                ((DealOfTheDayBinding) this.getDataBinding()).visibilityInclude.container.setOnClickListener(new ActionClickListener(this, data));
                ((DealOfTheDayBinding) this.getDataBinding()).removeButton.setOnClickListener(NavClickListener.DEAL);

                ((DealOfTheDayBinding) this.getDataBinding()).divider.setOnClickListener(FragmentClickListener.DEAL_LIST);

                // Both prices may be null here, and then the saving text stays empty.
                Double dealPrice = data.getProduct() == null ? null : data.getProduct().getDiscountPrice();
                Double originalPrice = data.getProduct() == null ? null : data.getProduct().getPrice();

                String saveString = this.getString(R.string.save);
                Intrinsics.checkNotNullExpressionValue(saveString, "getString(R.string.save)");
                Intrinsics.checkNotNullParameter(saveString, "saveString");

                String text = "";
                // Worked example: a deal price of 150 against 200 gives 75.0, which rounds to 75
                // and yields the save label, a space, 25 and " %". Both prices at zero give NaN
                // and throw.
                if (dealPrice != null && originalPrice != null) {
                    // Saved percentage, rounded half up and clamped to the int range
                    double value = dealPrice / originalPrice * 100;
                    if (Double.isNaN(value)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    int percent = value > Integer.MAX_VALUE ? Integer.MAX_VALUE
                            : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
                    text = (saveString + ' ') + (100 - percent);
                    text = text + " %";
                }

                // An empty text means a price was missing, and the view bound as wishlistButton is
                // then hidden.
                int textLength = text == null ? 0 : text.length();
                if (textLength == 0) {
                    ((DealOfTheDayBinding) this.getDataBinding()).wishlistButton.setVisibility(View.GONE);
                } else {
                    ((DealOfTheDayBinding) this.getDataBinding()).wishlistButton.setVisibility(View.VISIBLE);
                    ((DealOfTheDayBinding) this.getDataBinding()).wishlistButton.setText(text);
                }
            }

            // The first deal is shown on top, the rest go to the list
            ((DealListViewModel) this.getViewModel()).dealList.remove(DEFAULT_INDEX);
        }

        // state and addOrUpdateCartState get new LiveData instances on every initialization, so
        // the observers below never receive values set on earlier instances.
        // addOrUpdateFirstViewOnlyState is kept as it was.
        DealListViewModel viewModel = (DealListViewModel) this.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.state = new MutableLiveData<>();
        viewModel.addOrUpdateCartState = new MutableLiveData<>();
        ((DealOfTheDayBinding) getDataBinding()).recyclerView.removeOnItemTouchListener(this.scrollListener);
        ((DealOfTheDayBinding) getDataBinding()).recyclerView.addOnItemTouchListener(this.scrollListener);
        ((DealListViewModel) this.getViewModel()).addOrUpdateCartState.observe(this.getViewLifecycleOwner(), new DealListObserver(this, 0));
        ((DealListViewModel) this.getViewModel()).addOrUpdateFirstViewOnlyState.observe(this.getViewLifecycleOwner(), new DealListObserver(this, 1));
        ((DealListViewModel) this.getViewModel()).state.observe(this.getViewLifecycleOwner(), new DealListObserver(this, 2));

        // The adapter wraps dealList after the header deal was removed, so it lists only the
        // remaining deals and shares the same list object with the view model.
        FragmentActivity activity = this.requireActivity();
        ArrayList<DealOfTheDayProduct> deals = ((DealListViewModel) this.getViewModel()).dealList;
        DealOfTheDayAdapter dealOfTheDayAdapter = new DealOfTheDayAdapter(this, activity, deals);
        Intrinsics.checkNotNullParameter(dealOfTheDayAdapter, "<set-?>");
        this.adapter = dealOfTheDayAdapter;

        ((DealOfTheDayBinding) this.getDataBinding()).recyclerView.setAdapter(this.getAdapter());
        ((DealOfTheDayBinding) this.getDataBinding()).recyclerView.removeOnItemTouchListener(this.scrollListener);
        ((DealOfTheDayBinding) this.getDataBinding()).recyclerView.addOnItemTouchListener(this.scrollListener);
    }

    /**
     * Intentionally empty.
     */
    public void onRetry() {
    }

    /**
     * Stops the countdown before the view is destroyed, so no pending tick writes to views of a
     * destroyed view hierarchy.
     */
    @Override
    public void onDestroyView() {
        this.handler.removeCallbacks(this.countDownTimer);
        super.onDestroyView();
    }

    /**
     * Publishes the deals toolbar configuration to the view model and registers this fragment as
     * the menu click listener. The cast throws a ClassCastException if the host activity is not
     * MainActivity.
     */
    @Override
    public void setupToolbar() {
        ToolbarModel toolbarModel = new ToolbarModel(true, this.getString(R.string.deals), false, true, false);
        Intrinsics.checkNotNullParameter(toolbarModel, "<set-?>");
        this.toolBar = toolbarModel;

        BaseViewModel viewModel = (DealListViewModel) this.getViewModel();
        ToolbarModel model = this.toolBar;
        // toolBar was assigned just above, so the non-null branch is taken on this path.
        if (model != null) {
            viewModel.setToolbarItems(model);

            ((MainActivity) this.requireActivity()).setMenuClickListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolBar");
            throw null;
        }
    }

    /**
     * Intentionally empty.
     */
    public void onDataRefresh() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deal_list;
    }

    @Override
    public Class<DealListViewModel> getViewModelClass() {
        return DealListViewModel.class;
    }

    /**
     * Returns the adapter built in initializeScreenVariables, or throws when called before it was
     * created.
     */
    public final BindingListAdapter<DealOfTheDayProduct, ProductInfoBaseBinding> getAdapter() {
        BindingListAdapter<DealOfTheDayProduct, ProductInfoBaseBinding> dealOfTheDayAdapter = this.adapter;
        if (dealOfTheDayAdapter != null) {
            return dealOfTheDayAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Intentionally empty.
     */
    public void onCartUpdated() {
    }

    /**
     * Only checks that the argument is non-null; a selected menu item has no effect on this
     * screen.
     */
    @Override
    public void onMenuSelected(Menu menuName) {
        Intrinsics.checkNotNullParameter(menuName, "menuName");
    }

    /**
     * Intentionally empty.
     */
    public void onLoginSuccess() {
    }

    /**
     * Only checks that the argument is non-null; menu clicks cause no action here.
     */
    @Override
    public void onMenuClick(String menuName) {
        Intrinsics.checkNotNullParameter(menuName, "menuName");
    }

    @Override
    public void onMenuListLoaded(ArrayList<Menu> mMenuList) {
        Intrinsics.checkNotNullParameter(mMenuList, "mMenuList");
    }
}
