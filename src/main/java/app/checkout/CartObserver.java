/*
 * Reacts to cart request states for CartFragment, updating its binding, toolbar, view model and
 * adapter from each ApiResult passed to onChanged. The mode fixed at construction decides the
 * handling: mode 0 reads a full cart response, mode 1 only redraws on success, and any other value
 * drives the adapter row at the fragment's selectedPosition. In every mode, Idle shows the header
 * loading flag and a touch-blocking overlay, while Error and Success hide both again. A null
 * result is ignored by every branch.
 */
package app.checkout;

import app.binding.SettingsBinding;
import app.base.ToolbarModel;
import app.response.CartData;
import app.ui.util.PriceFormatter;

import api.ApiResponse;
import api.ApiResult;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.GiftWrap;
import com.app.blink.model.cart.CartViewModel;
import com.app.blink.ui.checkout.ui.CartFragment;

import java.util.ArrayList;
import java.util.List;

public final class CartObserver implements Observer {

    // Selects which of the fragment's cart requests this observer handles.
    public final int mode;
    public final CartFragment fragment;

    public CartObserver(CartFragment cartFragment, int i) {
        this.mode = i;
        this.fragment = cartFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        // z is read only by mode 0 as the gift wrap switch state; it stays true unless the cart's
        // applied gift wrap is missing or costs nothing.
        boolean z = true;
        CartFragment cartFragmentFragment = this.fragment;
        // The cast accepts null, which each branch below skips; a value of any other type throws
        // ClassCastException here.
        ApiResult apiResult = (ApiResult) obj;
        switch (i) {
            case 0:
                int i3 = CartFragment.DEFAULT_INDEX;
                if (apiResult != null) {
                    // Idle marks a request in flight: the overlay becomes visible so taps on the
                    // cart are blocked until an Error or Success arrives.
                    if (apiResult instanceof ApiResult.Idle) {
                        ((SettingsBinding) cartFragmentFragment.getDataBinding()).headerBinding.setVisibleFlag(Boolean.TRUE);
                        View view = ((SettingsBinding) cartFragmentFragment.getDataBinding()).viewDisableTouch;
                        view.setVisibility(View.VISIBLE);
                    } else if (apiResult instanceof ApiResult.Error) {
                        ((SettingsBinding) cartFragmentFragment.getDataBinding()).headerBinding.setVisibleFlag(Boolean.FALSE);
                        ApiResult.Error error = (ApiResult.Error) apiResult;
                        // Error details go to the fragment's own handler; the overlay is removed
                        // afterwards so the screen becomes usable again.
                        cartFragmentFragment.httpFailedHandler(error.statusCode, error.message, error.messageCode);
                        View view2 = ((SettingsBinding) cartFragmentFragment.getDataBinding()).viewDisableTouch;
                        view2.setVisibility(View.GONE);
                    } else if (apiResult instanceof ApiResult.Success) {
                        ((SettingsBinding) cartFragmentFragment.getDataBinding()).headerBinding.setVisibleFlag(Boolean.FALSE);
                        View view3 = ((SettingsBinding) cartFragmentFragment.getDataBinding()).viewDisableTouch;
                        view3.setVisibility(View.GONE);
                        ToolbarModel toolbarModel = cartFragmentFragment.getToolBar();
                        ApiResult.Success success = (ApiResult.Success) apiResult;
                        ApiResponse apiResponse = (ApiResponse) success.data;
                        CartData cartData;
                        ArrayList<CartProduct> arrayList;
                        int size;
                        // The badge count falls back to zero when the response, its data or its
                        // product list is null; a cart with three products shows 3.
                        if (apiResponse != null && (cartData = (CartData) apiResponse.getData()) != null && (arrayList = cartData.products) != null) {
                            size = arrayList.size();
                        } else {
                            size = 0;
                        }
                        toolbarModel.setLogoIconEnd2Count(size);
                        ((CartViewModel) cartFragmentFragment.getViewModel()).setToolbarItems(cartFragmentFragment.getToolBar());
                        cartFragmentFragment.refreshCartView();
                        StringBuilder sb = new StringBuilder();
                        sb.append("");
                        ApiResponse apiResponse2 = (ApiResponse) success.data;
                        CartData cartData7;
                        // The cart id, sent with the gift wrap request, is appended after an empty
                        // string, so a missing id is stored as the text "null".
                        sb.append((apiResponse2 == null || (cartData7 = (CartData) apiResponse2.getData()) == null) ? null : cartData7.id);
                        cartFragmentFragment.cartData = sb.toString();
                        ApiResponse apiResponse3 = (ApiResponse) success.data;
                        CartData cartData6;
                        // Gift wrap options offered for this cart; the binding's checked flag is
                        // true only when at least one option exists.
                        List giftWrapList = (apiResponse3 == null || (cartData6 = (CartData) apiResponse3.getData()) == null) ? null : cartData6.giftWrapList;
                        boolean z2 = !(giftWrapList == null || giftWrapList.isEmpty());
                        ((SettingsBinding) cartFragmentFragment.getDataBinding()).setCheckedFlag(z2);
                        // With at least one option, the title shows the first option's formatted
                        // cost and that option becomes the fragment's giftWrap; with none, both
                        // keep whatever they held before.
                        if (z2 && !giftWrapList.isEmpty()) {
                            ((SettingsBinding) cartFragmentFragment.getDataBinding()).titleView.setText(cartFragmentFragment.getString(R.string.gift_wrap_the_cart_within) + ' ' + PriceFormatter.formatPrice(((GiftWrap) giftWrapList.get(0)).getCost()));
                            cartFragmentFragment.giftWrap = (GiftWrap) giftWrapList.get(0);
                        }
                        SwitchCompat switchCompat = ((SettingsBinding) cartFragmentFragment.getDataBinding()).toggleSwitch;
                        ApiResponse apiResponse4 = (ApiResponse) success.data;
                        CartData cartData5;
                        GiftWrap giftWrap = (apiResponse4 == null || (cartData5 = (CartData) apiResponse4.getData()) == null) ? null : cartData5.giftWrap;
                        // The switch follows the gift wrap already applied to the cart, not the
                        // offered list: it is checked only when one is present and its cost is
                        // above zero, so a cost of 0.0 leaves it off and 0.5 turns it on.
                        if (giftWrap != null) {
                            Double cost = null;
                            CartData cartData4 = (CartData) ((ApiResponse) success.data).getData();
                            if (cartData4 != null) {
                                GiftWrap currentGiftWrap = cartData4.giftWrap;
                                if (currentGiftWrap != null) {
                                    cost = currentGiftWrap.getCost();
                                }
                            }
                            // Throws if an applied gift wrap has a null cost, since the comparison
                            // below unboxes the Double.
                            Intrinsics.checkNotNull(cost);
                            if (!(cost > 0.0d)) {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                        switchCompat.setChecked(z);
                    }
                }
                break;
            // Mode 1 shares the loading and error handling of mode 0, but on success it only
            // redraws the cart from the fragment's current state, leaving toolbar, cart id and
            // gift wrap fields untouched.
            case 1:
                int i4 = CartFragment.DEFAULT_INDEX;
                if (apiResult != null) {
                    if (apiResult instanceof ApiResult.Idle) {
                        ((SettingsBinding) cartFragmentFragment.getDataBinding()).headerBinding.setVisibleFlag(Boolean.TRUE);
                        View view4 = ((SettingsBinding) cartFragmentFragment.getDataBinding()).viewDisableTouch;
                        view4.setVisibility(View.VISIBLE);
                    } else if (apiResult instanceof ApiResult.Error) {
                        ((SettingsBinding) cartFragmentFragment.getDataBinding()).headerBinding.setVisibleFlag(Boolean.FALSE);
                        View view5 = ((SettingsBinding) cartFragmentFragment.getDataBinding()).viewDisableTouch;
                        view5.setVisibility(View.GONE);
                        ApiResult.Error error2 = (ApiResult.Error) apiResult;
                        cartFragmentFragment.httpFailedHandler(error2.statusCode, error2.message, error2.messageCode);
                    } else if (apiResult instanceof ApiResult.Success) {
                        ((SettingsBinding) cartFragmentFragment.getDataBinding()).headerBinding.setVisibleFlag(Boolean.FALSE);
                        View view6 = ((SettingsBinding) cartFragmentFragment.getDataBinding()).viewDisableTouch;
                        view6.setVisibility(View.GONE);
                        cartFragmentFragment.refreshCartView();
                    }
                }
                break;
            // Any mode other than 0 or 1 lands here and acts on the adapter row at
            // selectedPosition, which has to point at that row before the request starts.
            default:
                int i5 = CartFragment.DEFAULT_INDEX;
                if (apiResult != null) {
                    if (apiResult instanceof ApiResult.Idle) {
                        ((SettingsBinding) cartFragmentFragment.getDataBinding()).headerBinding.setVisibleFlag(Boolean.TRUE);
                        View view7 = ((SettingsBinding) cartFragmentFragment.getDataBinding()).viewDisableTouch;
                        view7.setVisibility(View.VISIBLE);
                        // While loading, loadingState is disabled and the row is shown as checked,
                        // giving feedback before the outcome is known.
                        cartFragmentFragment.loadingState.enabled = false;
                        cartFragmentFragment.getAdapter().setItemChecked(cartFragmentFragment.selectedPosition, true);
                        cartFragmentFragment.refreshCartView();
                    } else if (apiResult instanceof ApiResult.Error) {
                        ((SettingsBinding) cartFragmentFragment.getDataBinding()).headerBinding.setVisibleFlag(Boolean.FALSE);
                        View view8 = ((SettingsBinding) cartFragmentFragment.getDataBinding()).viewDisableTouch;
                        view8.setVisibility(View.GONE);
                        // Failure and success both re-enable loadingState and clear the row's
                        // check before redrawing, so the row returns to its unchecked look either
                        // way.
                        cartFragmentFragment.loadingState.enabled = true;
                        cartFragmentFragment.getAdapter().setItemChecked(cartFragmentFragment.selectedPosition, false);
                        cartFragmentFragment.refreshCartView();
                    } else if (apiResult instanceof ApiResult.Success) {
                        ((SettingsBinding) cartFragmentFragment.getDataBinding()).headerBinding.setVisibleFlag(Boolean.FALSE);
                        View view9 = ((SettingsBinding) cartFragmentFragment.getDataBinding()).viewDisableTouch;
                        view9.setVisibility(View.GONE);
                        cartFragmentFragment.loadingState.enabled = true;
                        cartFragmentFragment.getAdapter().setItemChecked(cartFragmentFragment.selectedPosition, false);
                        cartFragmentFragment.refreshCartView();
                    }
                }
                break;
        }
    }
}
