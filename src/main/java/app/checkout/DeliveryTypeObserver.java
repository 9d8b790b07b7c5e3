/*
 * Reacts to ApiResult updates on the delivery type screen, and the branch code set at construction
 * decides which handling applies. Every branch ignores null values, shows the progress button on
 * Idle and hides it on Error or Success. Branch 0 reads the cart products of a successful response
 * to set the toolbar cart count, and it reports every error through httpFailedHandler. Branch 1
 * and all other codes share identical handling. They refresh the cart summary on each state, and
 * they react to an error only when its status code is 2, by reporting it and going home.
 */
package app.checkout;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ProductDetailBaseBinding;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.cart.CartViewModel;
import com.app.blink.ui.checkout.ui.DeliveryTypeFragment;

import api.ApiResponse;
import api.ApiResult;
import app.base.ToolbarModel;
import app.response.CartData;

import java.util.ArrayList;

public final class DeliveryTypeObserver implements androidx.lifecycle.Observer {
    public final int branch;
    public final DeliveryTypeFragment fragment;

    public DeliveryTypeObserver(DeliveryTypeFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.branch) {
            case 0: {
                DeliveryTypeFragment fragment = this.fragment;
                ApiResult result = (ApiResult) value;
                int defaultValue = DeliveryTypeFragment.defaultValue;
                // Fails fast if the observer was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null emission leaves the screen untouched.
                if (result == null) {
                    return;
                } else {
                    // Idle is treated as the in-progress state, so the progress button stays shown
                    // until an Error or Success arrives.
                    if (result instanceof ApiResult.Idle) {
                        ((ProductDetailBaseBinding) fragment.getDataBinding()).progressButton.setVisibleFlag(Boolean.TRUE);
                    } else if (result instanceof ApiResult.Error) {
                        ((ProductDetailBaseBinding) fragment.getDataBinding()).progressButton.setVisibleFlag(Boolean.FALSE);
                        ApiResult.Error error = (ApiResult.Error) result;
                        // Every error is reported here, whatever its status code.
                        fragment.httpFailedHandler(error.statusCode, error.message, error.messageCode);
                        // Status code 2 also leaves the screen for home, after the handler has
                        // run.
                        if (error.statusCode == 2) {
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_DeliveryTypeFragment_to_home_fragment, null, null);
                        }
                    } else if (result instanceof ApiResult.Success) {
                        ((ProductDetailBaseBinding) fragment.getDataBinding()).progressButton.setVisibleFlag(Boolean.FALSE);
                        ToolbarModel toolbarModel = fragment.getToolbar();
                        ApiResponse response = (ApiResponse) ((ApiResult.Success) result).data;
                        CartData cartData;
                        ArrayList<CartProduct> cartProducts;
                        int size;
                        // A null response, null data or null product list yields a count of 0; for
                        // example, a response holding 3 products sets the cart count to 3.
                        if (response != null && (cartData = (CartData) response.getData()) != null
                                && (cartProducts = cartData.products) != null) {
                            size = cartProducts.size();
                        } else {
                            size = 0;
                        }
                        // The count is written into the fragment's toolbar model, which is then
                        // pushed to the view model so the toolbar shows it.
                        toolbarModel.setCartCount(size);
                        ((CartViewModel) fragment.getViewModel()).setToolbarItems(fragment.getToolbar());
                    }
                    return;
                }
            }
            case 1: {
                DeliveryTypeFragment fragment = this.fragment;
                ApiResult result = (ApiResult) value;
                int defaultValue = DeliveryTypeFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result == null) {
                    return;
                } else {
                    if (result instanceof ApiResult.Idle) {
                        ((ProductDetailBaseBinding) fragment.getDataBinding()).progressButton.setVisibleFlag(Boolean.TRUE);
                        // The summary is refreshed on every state, including while loading.
                        fragment.updateCartSummary();
                    } else if (result instanceof ApiResult.Error) {
                        ((ProductDetailBaseBinding) fragment.getDataBinding()).progressButton.setVisibleFlag(Boolean.FALSE);
                        fragment.updateCartSummary();
                        ApiResult.Error error = (ApiResult.Error) result;
                        int statusCode = error.statusCode;
                        // Unlike branch 0, errors with any other status code are not reported;
                        // only the progress button and the summary change.
                        if (statusCode == 2) {
                            fragment.httpFailedHandler(statusCode, error.message, error.messageCode);
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_DeliveryTypeFragment_to_home_fragment, null, null);
                        }
                    } else if (result instanceof ApiResult.Success) {
                        ((ProductDetailBaseBinding) fragment.getDataBinding()).progressButton.setVisibleFlag(Boolean.FALSE);
                        fragment.updateCartSummary();
                    }
                    return;
                }
            }
            // Same handling as branch 1, so any code other than 0 and 1 behaves like 1.
            default: {
                DeliveryTypeFragment fragment = this.fragment;
                ApiResult result = (ApiResult) value;
                int defaultValue = DeliveryTypeFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result == null) {
                    return;
                } else {
                    if (result instanceof ApiResult.Idle) {
                        ((ProductDetailBaseBinding) fragment.getDataBinding()).progressButton.setVisibleFlag(Boolean.TRUE);
                        fragment.updateCartSummary();
                    } else if (result instanceof ApiResult.Error) {
                        ((ProductDetailBaseBinding) fragment.getDataBinding()).progressButton.setVisibleFlag(Boolean.FALSE);
                        fragment.updateCartSummary();
                        ApiResult.Error error = (ApiResult.Error) result;
                        int statusCode = error.statusCode;
                        if (statusCode == 2) {
                            fragment.httpFailedHandler(statusCode, error.message, error.messageCode);
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_DeliveryTypeFragment_to_home_fragment, null, null);
                        }
                    } else if (result instanceof ApiResult.Success) {
                        ((ProductDetailBaseBinding) fragment.getDataBinding()).progressButton.setVisibleFlag(Boolean.FALSE);
                        fragment.updateCartSummary();
                    }
                    return;
                }
            }
        }
    }
}
