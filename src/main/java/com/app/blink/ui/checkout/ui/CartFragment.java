/*
 * Cart screen that lists cart lines, shows stored totals in summary rows, and handles quantity
 * changes, removal and opening product detail. initializeScreenVariables registers three view
 * model observers, builds the adapter over cartList, calls refreshCartView, then asks the view
 * model for the cart. refreshCartView fills the charge rows from the totals JSON stored under
 * "cart_data" and refills cartList from getCartListFromDB before notifying the adapter. One
 * ItemClickListener routes row taps by action string; quantity changes go to addOrUpdateCart.
 * gson, mPref, adapter and toolBar must be set before use, since reading them throws while they
 * are null.
 */
package com.app.blink.ui.checkout.ui;

import app.binding.SettingsBinding;
import app.binding.CartChargesBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.blink.R;
import com.app.blink.model.CartAmount;
import com.app.blink.model.CartProduct;
import com.app.blink.model.GiftWrap;
import com.app.blink.model.Menu;
import com.app.blink.model.Product;
import com.app.blink.model.SkuProducts;
import com.app.blink.model.cart.CartViewModel;
import com.app.blink.ui.mainscreen.ui.MainActivity;
import com.google.gson.Gson;

import app.ui.util.AnalyticsTracker;
import app.ui.util.PriceFormatter;
import app.ui.util.PreferenceHelper;
import app.ui.util.ScrollLockTouchListener;

import app.listener.ItemClickListener;

import app.menu.HomeNavigationListener;

import java.util.ArrayList;
import java.util.Collection;

import app.cart.adapter.CartProductAdapter;
import app.cart.adapter.CartProductUtils;
import app.cart.adapter.QuantityHelper;

import app.checkout.CartClickListener;
import app.checkout.CartObserver;
import app.checkout.FragmentClickListener;
import app.checkout.GiftWrapCheckListener;
import app.checkout.HiltCartFragment;

import app.base.ButtonActionListener;
import app.base.DialogHelper;
import app.base.DismissDialogListener;
import app.base.ToolbarModel;

import app.util.helpers.ViewUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * CartFragment class display cart product and gift wrapper It inherits from {@link HiltCartFragment} .
 **/
public final class CartFragment extends HiltCartFragment
        implements HomeNavigationListener {

    public GiftWrap giftWrap;

    /**
     * Built in initializeScreenVariables; getAdapter throws while it is null, so refreshCartView
     * cannot run before the adapter exists.
     */
    public CartProductAdapter adapter;
    /**
     * Handed to the adapter at construction and refilled in place by refreshCartView rather than
     * reassigned; row callbacks index into it by position.
     */
    public ArrayList<CartProduct> cartList = new ArrayList<>();
    public String cartData = "";

    public static final int DEFAULT_INDEX = 0;
    public final ScrollLockTouchListener loadingState = new ScrollLockTouchListener(true);
    /**
     * Index of the row whose action was handled last; written before the action string is checked,
     * so even an unmatched action updates it.
     */
    public int selectedPosition;

    /**
     * Parses the stored totals JSON; only needed when "cart_data" is non-empty, and
     * refreshCartView throws there if it was never set.
     */
    public Gson gson;
    /**
     * Preference store read for "cart_data"; accessed through getMPref, which throws while it is
     * unset.
     */
    public PreferenceHelper mPref;

    /**
     * reference to current Toolbar {@link ToolbarModel}
     */
    public ToolbarModel toolBar;

    /*
    method to initialise Observer and add listeners
    */
    @Override
    public void initializeScreenVariables() {
        // Records the "Cart View" screen view before any observer, adapter or listener is set up.
        AnalyticsTracker.trackScreenView$default(AnalyticsTracker.instance, "Cart View", null, null, null, null, 30);
        ((CartViewModel) getViewModel()).getResponseLiveCartListResponse().observe(getViewLifecycleOwner(), new CartObserver(this, 0));
        ((CartViewModel) getViewModel()).getResponseAddGiftWrapper().observe(getViewLifecycleOwner(), new CartObserver(this, 1));
        ((CartViewModel) getViewModel()).getResponseLiveAddCartResponse().observe(getViewLifecycleOwner(), new CartObserver(this, 2));

        // The adapter needs the activity as context; requireActivity throws if the fragment is not
        // attached.
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        ArrayList<CartProduct> cartItems = this.cartList;
        // Single handler for every row action: "button_plus", "button_minus", "button_remove" and
        // "button_cell" each take one branch, and any other string only updates selectedPosition.
        ItemClickListener itemClickListener = new ItemClickListener() {
            @Override
            public void onItemAction(int position, String activity) {
                CartFragment fragment = CartFragment.this;
                // Looked up at tap time, so the position has to be valid for the current contents
                // of cartList.
                CartProduct cartProduct = fragment.cartList.get(position);
                Intrinsics.checkNotNullExpressionValue(cartProduct, "cartList[position]");
                Product product = cartProduct.getProduct();
                // The cap for plus taps comes from the product's max quantity, with 1 used when
                // the line has no product.
                int maxQtyCount;
                if (product != null) {
                    maxQtyCount = product.getMaxQtyCount();
                } else {
                    maxQtyCount = 1;
                }

                fragment.selectedPosition = position;
                if (Intrinsics.areEqual(activity, "button_plus")) {
                    // The addToQuantity result is checked against the cap and, when within it,
                    // sent to addOrUpdateCart as the new quantity together with the line's
                    // product.
                    if (QuantityHelper.addToQuantity(cartProduct, 1) <= maxQtyCount) {
                        CartViewModel viewModel = (CartViewModel) fragment.getViewModel();
                        int quantity = QuantityHelper.addToQuantity(cartProduct, 1);
                        Product cartItemProduct = cartProduct.getProduct();
                        Intrinsics.checkNotNull(cartItemProduct);
                        viewModel.addOrUpdateCart(quantity, cartItemProduct);
                    } else {
                        // Above the cap only a snackbar is shown, holding the max-quantity text, a
                        // space and the cap, so a cap of 5 ends the message with " 5"; no request
                        // is sent.
                        fragment.showSnackbar(fragment.getString(R.string.max_quntity) + ' ' + maxQtyCount);
                    }
                } else if (Intrinsics.areEqual(activity, "button_minus")) {
                    // Minus acts only above 1, so it never sends 0: quantity 3 becomes
                    // addOrUpdateCart(2, product), quantity 1 is ignored and removal is left to
                    // "button_remove".
                    if (CartProductUtils.getQuantity(cartProduct) > 1) {
                        CartViewModel viewModel = (CartViewModel) fragment.getViewModel();
                        Integer currentQuantity = cartProduct.getQuantity();
                        Intrinsics.checkNotNull(currentQuantity);
                        int quantity = currentQuantity.intValue() - 1;
                        Product cartItemProduct = cartProduct.getProduct();
                        Intrinsics.checkNotNull(cartItemProduct);
                        viewModel.addOrUpdateCart(quantity, cartItemProduct);
                    }
                } else if (Intrinsics.areEqual(activity, "button_remove")) {
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                    // Confirmation dialog built from layout_alert; the positive button hands the
                    // dialog, this fragment and the line to ButtonActionListener, the negative one
                    // to DismissDialogListener.
                    MaterialDialog alertDialog = new MaterialDialog(fragmentActivity, ModalDialog.INSTANCE);
                    ViewUtils.setCustomView(alertDialog, R.layout.layout_alert, null, true, false, false, false);
                    View dialogView = DialogHelper.showDialog(alertDialog, false, false, alertDialog);
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append(fragment.getString(R.string.are_you_sure_delete_Product));
                    messageBuilder.append('\n');
                    Product cartItemProduct = cartProduct.getProduct();
                    // product titles are shortened to 35 characters in the message
                    String shortTitle = null;
                    if (cartItemProduct != null) {
                        String title = cartItemProduct.getTitle();
                        if (title != null) {
                            // A 34-character title is used whole; any title of 35 or more
                            // characters keeps its first 35.
                            if (title.length() < 35) {
                                shortTitle = title;
                            } else {
                                shortTitle = title.substring(0, 35);
                                Intrinsics.checkNotNullExpressionValue(shortTitle, "this as java.lang.String…ing(startIndex, endIndex)");
                            }
                        }
                    }

                    messageBuilder.append(shortTitle);
                    messageBuilder.append(' ');
                    messageBuilder.append(fragment.getString(R.string.are_you_sure_delete_from_cart));
                    // The message reads: delete prompt, newline, short title, space, then the
                    // from-cart text.
                    String message = messageBuilder.toString();
                    ((TextView) dialogView.findViewById(R.id.txtMessage)).setText(message);
                    Button positiveButton = (Button) dialogView.findViewById(R.id.btnPositive);
                    positiveButton.setText(positiveButton.getResources().getString(R.string.delete));
                    positiveButton.setOnClickListener(new ButtonActionListener(alertDialog, fragment, cartProduct));
                    Button negativeButton = (Button) dialogView.findViewById(R.id.btnNegative);
                    negativeButton.setText(fragment.getString(R.string.lbl_no));
                    negativeButton.setOnClickListener(new DismissDialogListener(alertDialog, 3));
                } else if (Intrinsics.areEqual(activity, "button_cell") && cartProduct.getProduct() != null) {
                    Bundle bundle = new Bundle();
                    // Ids travel as strings built by appending the boxed int to "", so product id
                    // 12 becomes "12".
                    StringBuilder productIdBuilder = new StringBuilder();
                    productIdBuilder.append("");
                    Product cartItemProduct = cartProduct.getProduct();
                    productIdBuilder.append(cartItemProduct != null ? Integer.valueOf(cartItemProduct.getProductId()) : null);
                    bundle.putString("bundle_product_id", productIdBuilder.toString());
                    StringBuilder skuIdBuilder = new StringBuilder();
                    skuIdBuilder.append("");
                    Product skuProduct = cartProduct.getProduct();
                    skuIdBuilder.append(skuProduct != null ? Integer.valueOf(skuProduct.getId()) : null);
                    bundle.putString("bundle_product_sku_id", skuIdBuilder.toString());
                    // The detail screen also receives the Product as a Parcelable and the cart
                    // string as its header text.
                    bundle.putParcelable("bundle_product", cartProduct.getProduct());
                    bundle.putString("bundle_product_detail_header", fragment.getResources().getString(R.string.cart));
                    ViewUtils.findNavController(fragment).navigate(R.id.productDetailFragment, bundle, null);
                }
            }

            @Override
            public void onEvent(String productAttributeId, int quantity, Object screenId, int index, String type) {
                // Only the id, screen id and type reach the shared tap-event default; quantity and
                // index are dropped.
                ItemClickListener.DefaultImpls.onTapEvent(productAttributeId, screenId, type);
            }

            @Override
            public void onProductSelected(SkuProducts selectedProduct) {
            }
        };

        // Created before refreshCartView, whose getAdapter call throws while the adapter is null.
        this.adapter = new CartProductAdapter(activity, cartItems, itemClickListener, -1, false);
        ((SettingsBinding) getDataBinding()).recyclerCart.setAdapter(this.getAdapter());

        // Shows what is already stored locally first, then asks the view model to load the cart.
        refreshCartView();
        ((CartViewModel) getViewModel()).getCartList();

        ((SettingsBinding) getDataBinding()).toolbarBinding.actionButton.setOnClickListener(new CartClickListener(this, 0));
        ((SettingsBinding) getDataBinding()).headerBinding.layoutButtons.setOnClickListener(new CartClickListener(this, 1));
        ((SettingsBinding) getDataBinding()).toggleSwitch.setOnCheckedChangeListener(new GiftWrapCheckListener(this));
        ((SettingsBinding) getDataBinding()).viewDisableTouch.setOnClickListener(FragmentClickListener.CART);
    }


    /**
     * Shows the stored cart amounts in the summary rows and reloads the cart list from the database.
     */
    public final void refreshCartView() {
        PreferenceHelper preferences = this.getMPref();
        // A missing key and a null stored value both end as "", which skips the summary update
        // below.
        String cartJson = "";
        String storedJson = preferences.getString("cart_data", "");
        if (storedJson != null) {
            cartJson = storedJson;
        }

        // Summary rows change only when totals are stored; otherwise they keep whatever text they
        // had.
        if (cartJson.length() > 0) {
            Gson gson = this.gson;
            if (gson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gson");
                throw null;
            }

            // Sub total, delivery charge and total are formatted as they come; the three optional
            // charges below read null as 0.0.
            CartAmount amount = gson.fromJson(cartJson, CartAmount.class);
            ((SettingsBinding) getDataBinding()).subtotalBinding.setTitle(PriceFormatter.formatPrice(amount.getSubTotal()));
            ((SettingsBinding) getDataBinding()).listBinding.setTitle(PriceFormatter.formatPrice(amount.getDeliveryCharge()));
            ((SettingsBinding) getDataBinding()).txtTotal.setText(PriceFormatter.formatPrice(amount.getTotal()));

            // Each optional charge row shows its formatted amount and is visible only above zero:
            // a VAT cost of null or 0.0 hides it, 5.0 shows it.
            CartChargesBinding vatFeeBinding = ((SettingsBinding) getDataBinding()).bannerBinding;
            Double vatCost = amount.getVatCost();
            vatFeeBinding.setTitle(PriceFormatter.formatPrice(vatCost != null ? vatCost.doubleValue() : 0.0));
            View vatFeeRoot = ((SettingsBinding) getDataBinding()).bannerBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(vatFeeRoot, "getDataBinding().bannerBinding.root");
            Double vatCostValue = amount.getVatCost();
            vatFeeRoot.setVisibility((vatCostValue != null ? vatCostValue.doubleValue() : 0.0) > 0.0 ? View.VISIBLE : View.GONE);

            // The packing cost row follows the same rule, gone unless the cost is above zero.
            CartChargesBinding giftWrapBinding = ((SettingsBinding) getDataBinding()).filterBinding;
            Double packingCost = amount.getPackingCost();
            giftWrapBinding.setTitle(PriceFormatter.formatPrice(packingCost != null ? packingCost.doubleValue() : 0.0));
            View giftWrapRoot = ((SettingsBinding) getDataBinding()).filterBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(giftWrapRoot, "getDataBinding().filterBinding.root");
            Double packingCostValue = amount.getPackingCost();
            giftWrapRoot.setVisibility((packingCostValue != null ? packingCostValue.doubleValue() : 0.0) > 0.0 ? View.VISIBLE : View.GONE);

            // The voucher amount row is shown the same way, only for a positive amount.
            CartChargesBinding voucherBinding = ((SettingsBinding) getDataBinding()).emptyBinding;
            Double voucherAmount = amount.getVoucherAmount();
            voucherBinding.setTitle(PriceFormatter.formatPrice(voucherAmount != null ? voucherAmount.doubleValue() : 0.0));
            View voucherRoot = ((SettingsBinding) getDataBinding()).emptyBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(voucherRoot, "getDataBinding().emptyBinding.root");
            Double voucherAmountValue = amount.getVoucherAmount();
            voucherRoot.setVisibility((voucherAmountValue != null ? voucherAmountValue.doubleValue() : 0.0) > 0.0 ? View.VISIBLE : View.GONE);
        }

        // Refilled in place on every call, whether or not totals were stored, so the instance
        // given to the adapter stays the one that changes.
        this.cartList.clear();
        this.cartList.addAll(((CartViewModel) this.getViewModel()).getCartListFromDB());
        SettingsBinding dataBinding = (SettingsBinding) this.getDataBinding();
        Collection<CartProduct> cartItems = this.cartList;
        // The flag is true exactly when no cart lines were loaded.
        dataBinding.setVisibleFlag(cartItems == null || cartItems.isEmpty());
        // Whole-list refresh, since every row may have changed after the clear and refill.
        this.getAdapter().notifyDataSetChanged();
    }

    /**
     * Menu callbacks only reject null arguments; this screen takes no action on them.
     */
    @Override
    public void onMenuClick(String menuName) {
        Intrinsics.checkNotNullParameter(menuName, "menuName");
    }

    @Override
    public void onMenuSelected(Menu menuName) {
        Intrinsics.checkNotNullParameter(menuName, "menuName");
    }

    @Override
    public void setupToolbar() {
        // Sets the checkout-titled toolbar; toolBar must be assigned before setToolbarItems reads
        // it back through getToolBar, which throws while it is null.
        ToolbarModel toolbarModel = new ToolbarModel(true, this.getString(R.string.checkout), false, true, false, false, 0, 0, 0, 0, 0, false, null);
        Intrinsics.checkNotNullParameter(toolbarModel, "<set-?>");
        toolBar = toolbarModel;

        ((CartViewModel) getViewModel()).setToolbarItems(getToolBar());

        ((MainActivity) requireActivity()).setMenuClickListener(this);
    }

    public void onBackClicked() {

    }

    @Override
    public void onMenuListLoaded(ArrayList<Menu> mMenuList) {
        Intrinsics.checkNotNullParameter(mMenuList, "mMenuList");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;

    }

    /**
     * Returns the adapter or throws UninitializedPropertyAccessException naming "adapter";
     * getToolBar and getMPref below follow the same pattern.
     */
    public final CartProductAdapter getAdapter() {
        CartProductAdapter cartAdapter = this.adapter;
        if (cartAdapter != null) {
            return cartAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public final ToolbarModel getToolBar() {
        ToolbarModel toolbarModel = this.toolBar;
        if (toolbarModel != null) {
            return toolbarModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolBar");
            throw null;
        }
    }

    public final PreferenceHelper getMPref() {

        PreferenceHelper preferences = this.mPref;
        if (preferences != null) {
            return preferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
    }

    /**
     * Search, cart-icon, back and notification events are ignored on this screen.
     */
    @Override
    public void openSearch() {

    }

    @Override
    public void onCartClick() {

    }

    public void onNotificationClicked() {

    }

    /**
     * getViewModel results are cast to CartViewModel throughout, so this must stay that class or a
     * subclass.
     */
    @Override
    public Class<CartViewModel> getViewModelClass() {
        return CartViewModel.class;
    }

}
