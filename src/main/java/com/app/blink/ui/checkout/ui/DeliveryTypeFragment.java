/*
 * Shows the checkout step where each cart product's delivery type is chosen. Cart items come from
 * the view model's database read and are listed in a RecyclerView. A charge summary is decoded
 * from the JSON stored under the "cart_data" preference. initializeScreenVariables builds the
 * adapter and its item-click handler, wires the view-model observers, the fragment result listener
 * and two click listeners, then calls updateCartSummary and fills in the address text. cartList is
 * given to the adapter when the adapter is built, and later it is refilled in place with a
 * notifyDataSetChanged call. mPref must be injected before any of this runs, and gson must be too
 * whenever stored cart data is non-empty; setupToolbar stores the toolbar that getToolbar reads.
 */
package com.app.blink.ui.checkout.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.adapter.DeliveryTypeAdapter;
import app.base.ToolbarModel;
import app.checkout.DeliveryTimeResultListener;
import app.checkout.DeliveryTypeClickListener;
import app.checkout.DeliveryTypeObserver;
import app.checkout.DeliveryTypeToDeliveryTimeAction;
import app.checkout.HiltDeliveryTypeFragment;
import app.address.ui.ClassNames;
import app.binding.CartChargesBinding;
import app.binding.ProductDetailBaseBinding;
import app.util.helpers.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import app.listener.ItemClickListener;
import app.menu.HomeNavigationListener;
import app.ui.util.AnalyticsTracker;
import app.ui.util.PreferenceHelper;
import app.ui.util.PriceFormatter;

import com.app.blink.R;
import com.app.blink.model.CartAmount;
import com.app.blink.model.CartProduct;
import com.app.blink.model.Menu;
import com.app.blink.model.Product;
import com.app.blink.model.SkuProducts;
import com.app.blink.model.address.Address;
import com.app.blink.model.cart.CartViewModel;
import com.app.blink.ui.delivery.ui.FragmentDeliveryTime;
import com.app.blink.ui.mainscreen.ui.MainActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Implements HomeNavigationListener so that setupToolbar can register this fragment with
 * MainActivity for menu callbacks; the menu callbacks here only null-check their arguments.
 */
public final class DeliveryTypeFragment extends HiltDeliveryTypeFragment implements HomeNavigationListener {
    public static final int defaultValue;
    public ToolbarModel toolbar;
    public PreferenceHelper mPref;
    public Gson gson;
    public DeliveryTypeAdapter adapter;
    /**
     * Backing list for the adapter, created eagerly so the adapter constructor gets a non-null
     * list; updateCartSummary clears and refills it rather than assigning a new list.
     */
    public ArrayList<CartProduct> cartList = new ArrayList<>();

    static {
        defaultValue = 0;
    }

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null after
     * it only ends the branch; calling this before setupToolbar has assigned toolbar fails.
     */
    public final ToolbarModel getToolbar() {
        ToolbarModel toolbarModel = this.toolbar;
        if (toolbarModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBar");
            throw null;
        }
        return toolbarModel;
    }

    /**
     * Reads the cart totals JSON from preferences and fills the charge rows, then reloads the
     * product list. An empty or missing value skips the whole summary block but still refreshes
     * the list. Each optional row (VAT, gift wrap, voucher) is visible only when its amount is
     * above zero, and null counts as 0.0; for example, a voucher amount of 5.0 shows the voucher
     * row, while null or 0.0 hides it.
     */
    public final void updateCartSummary() {
        PreferenceHelper preferenceHelper = this.mPref;
        if (preferenceHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        String cartDataString = "";
        // getString may yield null, in which case the empty default set just above stays in place.
        String string = preferenceHelper.getString("cart_data", "");
        if (string != null) {
            cartDataString = string;
        }
        if (cartDataString.length() > 0) {
            Gson gson = this.gson;
            if (gson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gson");
                throw null;
            }
            // Decoding assumes the stored text is a JSON object shaped like CartAmount, the same
            // value the later address lookup decodes again.
            CartAmount cartAmount = gson.fromJson(cartDataString, CartAmount.class);
            ((ProductDetailBaseBinding) getDataBinding()).subtotalCharges.setTitle(PriceFormatter.formatNullablePrice(cartAmount.getSubTotal()));
            ((ProductDetailBaseBinding) getDataBinding()).deliveryCharges.setTitle(PriceFormatter.formatNullablePrice(cartAmount.getDeliveryCharge()));
            ((ProductDetailBaseBinding) getDataBinding()).total.setText(PriceFormatter.formatNullablePrice(cartAmount.getTotal()));

            CartChargesBinding cartChargesBinding = ((ProductDetailBaseBinding) getDataBinding()).vatCharges;
            Double vatCost = cartAmount.getVatCost();
            cartChargesBinding.setTitle(PriceFormatter.formatPrice(vatCost != null ? vatCost.doubleValue() : 0.0));
            View vatFeeRoot = ((ProductDetailBaseBinding) getDataBinding()).vatCharges.getRoot();
            Intrinsics.checkNotNullExpressionValue(vatFeeRoot, "getDataBinding().includeVatFee.root");
            Double vatCostValue = cartAmount.getVatCost();
            // 8 is the numeric value of View.GONE; the voucher row below uses this variable
            // together with the literal 0 (View.VISIBLE) instead of the named constants.
            int gone = 8;
            vatFeeRoot.setVisibility((vatCostValue != null ? vatCostValue.doubleValue() : 0.0) > 0.0 ? View.VISIBLE : View.GONE);

            CartChargesBinding cartChargesBinding2 = ((ProductDetailBaseBinding) getDataBinding()).giftWrapCharges;
            Double packingCost = cartAmount.getPackingCost();
            cartChargesBinding2.setTitle(PriceFormatter.formatPrice(packingCost != null ? packingCost.doubleValue() : 0.0));
            View giftWrapRoot = ((ProductDetailBaseBinding) getDataBinding()).giftWrapCharges.getRoot();
            Intrinsics.checkNotNullExpressionValue(giftWrapRoot, "getDataBinding().includeGiftWrap.root");
            Double packingCostValue = cartAmount.getPackingCost();
            giftWrapRoot.setVisibility((packingCostValue != null ? packingCostValue.doubleValue() : 0.0) > 0.0 ? View.VISIBLE : View.GONE);

            CartChargesBinding cartChargesBinding3 = ((ProductDetailBaseBinding) getDataBinding()).voucherCharges;
            Double voucherAmount = cartAmount.getVoucherAmount();
            cartChargesBinding3.setTitle(PriceFormatter.formatPrice(voucherAmount != null ? voucherAmount.doubleValue() : 0.0));
            View voucherRoot = ((ProductDetailBaseBinding) getDataBinding()).voucherCharges.getRoot();
            Intrinsics.checkNotNullExpressionValue(voucherRoot, "getDataBinding().includeVoucher.root");
            Double voucherAmountValue = cartAmount.getVoucherAmount();
            voucherRoot.setVisibility((voucherAmountValue != null ? voucherAmountValue.doubleValue() : 0.0) > 0.0 ? 0 : gone);
        }
        // Clearing first means repeated calls replace the rows instead of appending duplicates.
        this.cartList.clear();
        this.cartList.addAll(((CartViewModel) getViewModel()).getCartListFromDB());
        ((ProductDetailBaseBinding) getDataBinding()).setLoading(Boolean.valueOf(this.cartList.isEmpty()));
        // The adapter must already exist; initializeScreenVariables creates and attaches it before
        // calling this method, and any earlier call throws.
        DeliveryTypeAdapter deliveryTypeAdapter = this.adapter;
        if (deliveryTypeAdapter != null) {
            deliveryTypeAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void onMenuClick(String menuName) {
        Intrinsics.checkNotNullParameter(menuName, "menuName");
    }

    @Override
    public void onMenuSelected(Menu menuName) {
        Intrinsics.checkNotNullParameter(menuName, "menuName");
    }

    /**
     * Order matters here: the adapter is built and attached before updateCartSummary runs, because
     * that method notifies the adapter and throws if it is unset.
     */
    @Override
    public void initializeScreenVariables() {
        AnalyticsTracker.trackScreenView$default(AnalyticsTracker.instance, "Delivery Option View", null, null, null, null, 30);
        ((ProductDetailBaseBinding) getDataBinding()).checkoutStep.setSelected(Boolean.TRUE);
        ((ProductDetailBaseBinding) getDataBinding()).checkoutStep.setExpanded(Boolean.TRUE);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Item taps arrive with an adapter position and a tag string. The tag decides the action,
        // and any tag other than the two below is ignored.
        this.adapter = new DeliveryTypeAdapter(requireActivity, this.cartList, new ItemClickListener() {
            @Override
            public void onItemAction(int position, String tag) {
                DeliveryTypeFragment deliveryTypeFragment = DeliveryTypeFragment.this;
                // The position indexes cartList directly, so it must be within the list the
                // adapter currently shows.
                CartProduct cartProduct = deliveryTypeFragment.cartList.get(position);
                Intrinsics.checkNotNullExpressionValue(cartProduct, "cartList[position]");
                // The delivery-type button opens the delivery-time screen with the product ID
                // converted to text; its answer comes back through the fragment result listener
                // registered further down.
                if (Intrinsics.areEqual(tag, "button_delivery_type")) {
                    String productIdString = String.valueOf(cartProduct.getProductID());
                    DeliveryTypeToDeliveryTimeAction deliveryTypeToDeliveryTimeAction = new DeliveryTypeToDeliveryTimeAction(productIdString);
                    ViewUtils.findNavController(deliveryTypeFragment).navigate(deliveryTypeToDeliveryTimeAction);
                } else if (Intrinsics.areEqual(tag, "button_device_background") && cartProduct.getProduct() != null) {
                    Bundle bundle = new Bundle();
                    // Appending to a builder turns the integer ID into text; for example, 42
                    // becomes "42".
                    StringBuilder productIdBuilder = new StringBuilder("");
                    Product product = cartProduct.getProduct();
                    bundle.putString("bundle_product_id",
                            productIdBuilder.append(product != null ? Integer.valueOf(product.getProductId()) : null).toString());
                    StringBuilder skuIdBuilder = new StringBuilder().append("");
                    Product product2 = cartProduct.getProduct();
                    bundle.putString("bundle_product_sku_id",
                            skuIdBuilder.append(product2 != null ? Integer.valueOf(product2.getId()) : null).toString());
                    bundle.putParcelable("bundle_product", cartProduct.getProduct());
                    bundle.putString("bundle_product_detail_header", deliveryTypeFragment.getResources().getString(R.string.cart));
                    ViewUtils.findNavController(deliveryTypeFragment).navigate(R.id.productDetailFragment, bundle, null);
                }
            }

            @Override
            public void onEvent(String event, int param, Object args, int count, String additional) {
                // Taps on other events are forwarded to the listener's default handling with the
                // event name, arguments and extra text.
                ItemClickListener.DefaultImpls.onTapEvent(event, args, additional);
            }

            @Override
            public void onProductSelected(SkuProducts selectedProduct) {
            }
        });
        RecyclerView recyclerView = ((ProductDetailBaseBinding) getDataBinding()).cartItemsList;
        DeliveryTypeAdapter deliveryTypeAdapter = this.adapter;
        if (deliveryTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(deliveryTypeAdapter);
        ((CartViewModel) getViewModel()).getResponseLiveCartListResponse().observe(getViewLifecycleOwner(), new DeliveryTypeObserver(this, 0));
        ((CartViewModel) getViewModel()).getResponseLiveAddCartResponse().observe(getViewLifecycleOwner(), new DeliveryTypeObserver(this, 1));
        ((CartViewModel) getViewModel()).getResponseDeliveryTypeProduct().observe(getViewLifecycleOwner(), new DeliveryTypeObserver(this, 2));
        // Results posted under the delivery-time screen's type name reach
        // DeliveryTimeResultListener while this fragment's lifecycle is at least started.
        getParentFragmentManager().setFragmentResultListener(ClassNames.typeNameOf(FragmentDeliveryTime.class), this,
                new DeliveryTimeResultListener(this));
        updateCartSummary();
        ((ProductDetailBaseBinding) getDataBinding()).buttonAddToCart.setOnClickListener(new DeliveryTypeClickListener(this, 0));
        ((ProductDetailBaseBinding) getDataBinding()).progressButton.layoutButtons.setOnClickListener(new DeliveryTypeClickListener(this, 1));
        PreferenceHelper preferenceHelper = this.mPref;
        if (preferenceHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        String cartDataString = "";
        String string = preferenceHelper.getString("cart_data", "");
        if (string != null) {
            cartDataString = string;
        }
        if (cartDataString.length() > 0) {
            Gson gson = this.gson;
            if (gson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gson");
                throw null;
            }
            CartAmount cartAmount = gson.fromJson(cartDataString, CartAmount.class);
            // The address title is set only when the stored cart data names a selected address;
            // otherwise addressView keeps its existing text.
            if (cartAmount.getAddressSelected() != null) {
                TextView textView = ((ProductDetailBaseBinding) getDataBinding()).addressView;
                Address addressSelected = cartAmount.getAddressSelected();
                Intrinsics.checkNotNull(addressSelected);
                textView.setText(addressSelected.getTitle());
            }
        }
    }

    @Override
    public void onMenuListLoaded(ArrayList<Menu> mMenuList) {
        Intrinsics.checkNotNullParameter(mMenuList, "mMenuList");
    }

    /**
     * Builds the checkout toolbar and stores it, so getToolbar succeeds from then on. It hands the
     * toolbar to the view model and registers for menu callbacks; the cast throws
     * ClassCastException unless the host activity is a MainActivity.
     */
    @Override
    public void setupToolbar() {
        ToolbarModel toolbarModel = new ToolbarModel(true, getString(R.string.checkout),
                false, true, false, false, 0, 0,
                0, 0, 0, false, null);
        Intrinsics.checkNotNullParameter(toolbarModel, "<set-?>");
        this.toolbar = toolbarModel;
        CartViewModel cartViewModel = (CartViewModel) getViewModel();
        ToolbarModel toolbar = getToolbar();

        cartViewModel.setToolbarItems(toolbar);
        ((MainActivity) requireActivity()).setMenuClickListener(this);
    }

    /**
     * Back and notification taps need no handling on this screen.
     */
    public void onBackClick() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart_delivery_type;
    }

    @Override
    public Class<CartViewModel> getViewModelClass() {
        return CartViewModel.class;
    }

    @Override
    public void openSearch() {
    }

    @Override
    public void onCartClick() {
    }

    public void onNotificationClick() {
    }
}
