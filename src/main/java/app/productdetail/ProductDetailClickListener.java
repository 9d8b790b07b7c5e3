/*
 * Routes clicks on the product detail screen to one of five handlers, chosen by the action code
 * fixed at construction. Each handler works directly on the fragment's fields, view model and data
 * binding. The quantity buttons have two modes: while the fragment's skuId has no cart entry they
 * only change the product's local selected quantity, and once it is in the cart they send an
 * AddCartRequest through the view model's addOrUpdate.
 */
package app.productdetail;

import app.binding.ProductDetailBinding;
import app.productdetail.notify.NotifyRequestCoroutineKt;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.Product;
import com.app.blink.network.request.AddCartRequest;
import com.app.blink.network.request.ProductNotifyRequest;
import com.app.blink.ui.productdetail.ProductDetailFragment;
import com.app.blink.ui.productdetail.viewmodel.ProductDetailViewModel;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProductDetailClickListener implements View.OnClickListener {

    public final ProductDetailFragment fragment;
    /**
     * Fixed per instance, so each button gets its own listener carrying its own code.
     */
    public final int action;


    public ProductDetailClickListener(ProductDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // 0 scrolls to the top, 1 is minus, 2 is plus and 3 is add to cart; every other value,
        // negative ones included, sends a notify request.
        switch (action) {
            case 0:
                clickEvents(((ProductDetailFragment) fragment));
                break;

            case 1:
                minusBtnClickEvents(((ProductDetailFragment) fragment));
                break;

            case 2:
                plusBtnClickEvents(((ProductDetailFragment) fragment));
                break;

            case 3:
                addToCartBtnClickEvents(((ProductDetailFragment) fragment));
                break;

            default:
                notifyListener(((ProductDetailFragment) fragment));
                break;

        }
    }

    /**
     * Builds a notify request for the current skuId, tagged with the push user id from OneSignal's
     * device state, or null when no device state is available yet. It is launched in the view
     * model's scope, so the coroutine is cancelled when that view model is cleared.
     */
    private void notifyListener(ProductDetailFragment fragment) {
        ProductDetailFragment productDetailFragment = fragment;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        ProductDetailViewModel viewModel = (ProductDetailViewModel) productDetailFragment.getViewModel();
        String skuId = productDetailFragment.skuId;
        // Throws if the fragment has no view model or no skuId yet, before any request is built.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        ProductNotifyRequest request = new ProductNotifyRequest(null, null);
        OSDeviceState deviceState = OneSignal.getDeviceState();
        String userId;
        if (deviceState != null) {
            userId = deviceState.getUserId();
        } else {
            userId = null;
        }
        request.setUdid(userId);
        request.setSku_id(skuId);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NotifyRequestCoroutineKt.notifyProduct(viewModel, request, continuation));
    }

    /**
     * Three outcomes, decided by the is_login preference (false when missing) and by whether skuId
     * already has a cart entry: logged out shows the login dialog, logged in with no entry adds
     * the product at its selected quantity, and logged in with an entry navigates to the cart
     * screen instead of adding again.
     */
    private void addToCartBtnClickEvents(ProductDetailFragment fragment) {
        ProductDetailFragment productDetailFragment = fragment;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        CartProduct cartProduct = ((ProductDetailViewModel) productDetailFragment.getViewModel()).getCartProduct(productDetailFragment.skuId);
        if (productDetailFragment.getMPref().getBoolean("is_login", false)) {
            if (cartProduct == null) {
                ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) productDetailFragment.getViewModel();
                Product product = productDetailFragment.product;
                Intrinsics.checkNotNull(product);
                productDetailViewModel.addOrUpdate(new AddCartRequest(product.getQtySelected(), productDetailFragment.skuId, false), product);
            } else {
                NavHostFragment.findNavController(productDetailFragment).navigate(R.id.CartFragment, null, null);
            }
        } else {
            ((ProductDetailViewModel) productDetailFragment.getViewModel()).showLoginDialog();
        }
    }

    /**
     * Not in cart: raise the local quantity by one while it is below getMaxQtyCount, refresh the
     * quantity text and tints, and return; at the maximum it falls through and, with no cart
     * entry, does nothing. In cart: the entry's quantity plus one must not exceed the maximum,
     * e.g. cart 2 and max 3 gives 3, which passes and sends an update.
     */
    private void plusBtnClickEvents(ProductDetailFragment fragment) {
        ProductDetailFragment productDetailFragment = fragment;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        CartProduct cartProduct = ((ProductDetailViewModel) productDetailFragment.getViewModel()).getCartProduct(productDetailFragment.skuId);
        if (cartProduct == null) {
            Product product = productDetailFragment.product;
            Intrinsics.checkNotNull(product);
            if (product.getQtySelected() < product.getMaxQtyCount()) {
                product.setQtySelected(product.getQtySelected() + 1);
                ((ProductDetailBinding) productDetailFragment.getDataBinding()).layoutQuantity.quantityText.setText(String.valueOf(product.getQtySelected()));
                // Runs after the new value is stored, so the tint reflects the updated quantity.
                productDetailFragment.updatePlusMinusTint();
                return;
            }
        }
        if (cartProduct != null) {
            Integer quantity = cartProduct.getQuantity();
            Intrinsics.checkNotNull(quantity);
            int newQuantity = quantity.intValue() + 1;
            Product product3 = productDetailFragment.product;
            Intrinsics.checkNotNull(product3);
            if (newQuantity <= product3.getMaxQtyCount()) {
                ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) productDetailFragment.getViewModel();
                Product product4 = productDetailFragment.product;
                Intrinsics.checkNotNull(product4);
                productDetailViewModel.addOrUpdate(new AddCartRequest(Integer.valueOf(product4.getQtySelected() + 1), productDetailFragment.skuId, false), productDetailFragment.product);
            }
        }
    }

    /**
     * Counterpart of the plus handler with a floor of 1 instead of a ceiling: a local quantity of
     * 1 is left as it is, and a cart entry with quantity 1 sends no request, so this button never
     * asks for fewer than one item.
     */
    private void minusBtnClickEvents(ProductDetailFragment fragment) {
        ProductDetailFragment productDetailFragment = fragment;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        CartProduct cartProduct = ((ProductDetailViewModel) productDetailFragment.getViewModel()).getCartProduct(productDetailFragment.skuId);
        if (cartProduct == null) {
            Product product = productDetailFragment.product;
            Intrinsics.checkNotNull(product);
            if (product.getQtySelected() > 1) {
                product.setQtySelected(product.getQtySelected() - 1);
                ((ProductDetailBinding) productDetailFragment.getDataBinding()).layoutQuantity.quantityText.setText(String.valueOf(product.getQtySelected()));
                productDetailFragment.updatePlusMinusTint();
                return;
            }
        }
        if (cartProduct != null) {
            Integer quantity = cartProduct.getQuantity();
            Intrinsics.checkNotNull(quantity);
            if (quantity.intValue() > 1) {
                ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) productDetailFragment.getViewModel();
                Product product3 = productDetailFragment.product;
                Intrinsics.checkNotNull(product3);

                productDetailViewModel.addOrUpdate(new AddCartRequest(Integer.valueOf(product3.getQtySelected() - 1), productDetailFragment.skuId, false), productDetailFragment.product);
            }
        }
    }

    /**
     * Animates the nested scroll view back to the top over 2000 milliseconds.
     */
    private void clickEvents(ProductDetailFragment fragment) {
        ProductDetailFragment productDetailFragment = fragment;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        // Scroll the content back to the top
        ((ProductDetailBinding) productDetailFragment.getDataBinding()).nestedScroll.smoothScrollTo(0, 0, 2000);
    }
}
