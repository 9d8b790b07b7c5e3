/*
 * Reacts to the product detail screen's LiveData streams, with one observer class serving four
 * streams picked by the kind code. Three streams carry ApiResult values that move through Idle,
 * Error and Success. Idle shows a loading state, Error clears it and passes statusCode, message
 * and messageCode to the fragment's httpFailedHandler, and Success renders the outcome. The fourth
 * stream carries a Boolean that drives the details section. Every handler writes straight into the
 * fragment's binding, fields and view model.
 */
package app.productdetail;

import app.binding.ProductDetailBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.app.blink.MyApp;
import com.app.blink.R;
import com.app.blink.model.Product;
import com.app.blink.ui.productdetail.ProductDetailFragment;
import com.app.blink.ui.productdetail.model.ProductDetailResponseModel;
import com.app.blink.ui.productdetail.viewmodel.ProductDetailViewModel;

import java.util.ArrayList;

import app.util.helpers.ViewUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import api.ApiResponse;
import api.ApiResult;
import api.ResponseMeta;

import app.base.ActionClickListener;
import app.base.BaseViewModel;
import app.base.DismissDialogListener;

public final class ProductDetailObserver implements Observer<Object> {


    public final ProductDetailFragment fragment;
    /**
     * 0 is product detail, 1 is cart update, 2 is notify, and anything else is the details toggle.
     * The value is cast to the type that handler expects, so pairing a kind with the wrong stream
     * throws ClassCastException on the first change.
     */
    public final int kind;

    public ProductDetailObserver(ProductDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                onProductDetailResult(this.fragment, (ApiResult) obj);
                break;
            case 1:
                onCartUpdateResult(this.fragment, (ApiResult) obj);
                break;
            case 2:
                onNotifyResult(this.fragment, (ApiResult) obj);
                break;
            default:
                onDetailsToggled(this.fragment, (Boolean) obj);
                break;

        }
    }

    /**
     * When the view model reports loaded, the details block opens. A null product, or a null or
     * empty details string, clears the flag, which shows webDetails and hides textSku; non-empty
     * details do the opposite. Either way the arrow image turns 180 degrees and the scroll view
     * jumps to the bottom. When not loaded, both views are hidden and the arrow returns to 0
     * degrees.
     */
    private void onDetailsToggled(ProductDetailFragment fragment, Boolean expanded) {
        String productDetails = "";
        ProductDetailFragment productDetailsFragment = fragment;
        Boolean show = expanded;
        int DETAIL_SHOW_FLAG = 1;
        Intrinsics.checkNotNullParameter(productDetailsFragment, "this$0");
        if (((ProductDetailViewModel) productDetailsFragment.getViewModel()).loaded) {
            Product product = productDetailsFragment.product;
            if (product != null) {
                productDetails = product.getDetails();
            }
            if (productDetails == null || productDetails.length() == 0) {
                DETAIL_SHOW_FLAG = 0;
            }
            if (DETAIL_SHOW_FLAG != 0) {
                ((ProductDetailBinding) productDetailsFragment.getDataBinding()).webDetails.setVisibility(View.GONE);
                ((ProductDetailBinding) productDetailsFragment.getDataBinding()).textSku.setVisibility(View.VISIBLE);
            } else {
                ((ProductDetailBinding) productDetailsFragment.getDataBinding()).webDetails.setVisibility(View.VISIBLE);
                ((ProductDetailBinding) productDetailsFragment.getDataBinding()).textSku.setVisibility(View.GONE);
            }
            ((ProductDetailBinding) productDetailsFragment.getDataBinding()).imageMain.setRotation(180.0f);
            NestedScrollView scrollView = ((ProductDetailBinding) productDetailsFragment.getDataBinding()).nestedScroll;
            // Posted to the view's queue so that fullScroll runs after the visibility changes are
            // laid out; scrolling at once would use the old content height.
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
            return;
        }
        ((ProductDetailBinding) productDetailsFragment.getDataBinding()).webDetails.setVisibility(View.GONE);
        ((ProductDetailBinding) productDetailsFragment.getDataBinding()).textSku.setVisibility(View.GONE);
        ((ProductDetailBinding) productDetailsFragment.getDataBinding()).imageMain.setRotation(0.0f);
    }

    /**
     * A null result is ignored. Idle turns the progress bar on. Error and Success both turn it off
     * first; then Error hands off to httpFailedHandler and Success shows the notify_msg string as
     * a snackbar through the view model.
     */
    private void onNotifyResult(ProductDetailFragment fragment, ApiResult result) {
        ProductDetailFragment notifyMeFragment = fragment;
        ApiResult response = result;
        Intrinsics.checkNotNullParameter(notifyMeFragment, "this$0");
        if (response != null) {
            if (response instanceof ApiResult.Idle) {
                ((ProductDetailViewModel) notifyMeFragment.getViewModel()).showProgressBar(true);
            } else if (response instanceof ApiResult.Error) {
                ((ProductDetailViewModel) notifyMeFragment.getViewModel()).showProgressBar(false);
                ApiResult.Error errorObj = (ApiResult.Error) response;
                notifyMeFragment.httpFailedHandler(errorObj.statusCode, errorObj.message, errorObj.messageCode);
            } else if (response instanceof ApiResult.Success) {
                ((ProductDetailViewModel) notifyMeFragment.getViewModel()).showProgressBar(false);
                BaseViewModel viewModel = (ProductDetailViewModel) notifyMeFragment.getViewModel();
                String string = notifyMeFragment.getResources().getString(R.string.notify_msg);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.notify_msg)");
                viewModel.showSnackbarMessage(string);
            }
        }
    }

    /**
     * layoutCartButton's checked flag marks a cart request in progress. It is set true on Idle and
     * false on Error and Success. A null result changes nothing.
     */
    private void onCartUpdateResult(ProductDetailFragment fragment, ApiResult result) {
        // Declared up front because the alert branch assigns it inside a chained null check.
        String metaMessage;
        ProductDetailFragment upCartFragment = fragment;
        ApiResult responseObj = result;
        Intrinsics.checkNotNullParameter(upCartFragment, "this$0");
        if (responseObj != null) {
            if (responseObj instanceof ApiResult.Idle) {
                ((ProductDetailBinding) upCartFragment.getDataBinding()).layoutCartButton.setChecked(Boolean.TRUE);
                return;
            }
            if (responseObj instanceof ApiResult.Error) {
                ((ProductDetailBinding) upCartFragment.getDataBinding()).layoutCartButton.setChecked(Boolean.FALSE);
                ApiResult.Error errorObj = (ApiResult.Error) responseObj;
                upCartFragment.httpFailedHandler(errorObj.statusCode, errorObj.message, errorObj.messageCode);
                return;
            }
            if (responseObj instanceof ApiResult.Success) {
                // Starts false so that the button is unchecked before the meta status is read; it
                // becomes true only when the response meta reports status code 10.
                boolean showAlert = false;
                ((ProductDetailBinding) upCartFragment.getDataBinding()).layoutCartButton.setChecked(Boolean.valueOf(showAlert));
                ApiResponse mOnlyResponse = (ApiResponse) ((ApiResult.Success) responseObj).data;
                ResponseMeta meta = mOnlyResponse == null ? null : mOnlyResponse.getMeta();
                // A missing response or meta counts as no alert, so such a success goes straight
                // to updateCartState.
                if (meta == null ? false : meta.getStatusCode() == 10) {
                    showAlert = true;
                }
                if (showAlert) {
                    String meses = "";
                    // Falls back to an empty string when the response, meta or message is null, so
                    // the dialog still opens, with blank text.
                    if (mOnlyResponse != null && (meta = mOnlyResponse.getMeta()) != null && (metaMessage = meta.getMessage()) != null) {
                        meses = metaMessage;
                    }
                    FragmentActivity currentActivity = upCartFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(currentActivity, "requireActivity()");
                    MaterialDialog dialog = new MaterialDialog(currentActivity, ModalDialog.INSTANCE);
                    ViewUtils.setCustomView(dialog, R.layout.layout_alert, null, true, false, false, false);
                    // The dialog cannot be cancelled by back press or by an outside touch, which
                    // leaves the wired buttons as the way to act on it.
                    dialog.cancelable(false);
                    dialog.cancelOnTouchOutside(false);
                    dialog.show();
                    // Read only after show(); its views are looked up by id from
                    // R.layout.layout_alert.
                    View customView = ViewUtils.getCustomView(dialog);

                    ((TextView) customView.findViewById(R.id.txtMessage)).setText(meses);
                    Button positiveBtn = customView.findViewById(R.id.btnPositive);
                    positiveBtn.setText(positiveBtn.getResources().getString(R.string.lbl_yes));
                    positiveBtn.setOnClickListener(new ActionClickListener(dialog, upCartFragment));
                    Button negativeBtn = customView.findViewById(R.id.btnNegative);
                    negativeBtn.setText(negativeBtn.getResources().getString(R.string.lbl_no));
                    negativeBtn.setOnClickListener(new DismissDialogListener(dialog, 13));
                    // Returning here means updateCartState does not run while the alert is shown.
                    return;
                }
                // Reached on success with a missing meta or any meta status other than 10.
                upCartFragment.updateCartState();
            }
        }
    }

    /**
     * Idle shows the shimmer placeholder and sets the loading flag, and Error hides them and
     * reports the failure. Success stores the response on the view model, picks a product and sku
     * if none is set yet, binds the data, reveals the content and sets the installment price
     * views.
     */
    private void onProductDetailResult(ProductDetailFragment fragment, ApiResult result) {
        ArrayList<Product> products;
        ProductDetailFragment productDetailFragment = fragment;
        ApiResult responseObj = result;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        if (responseObj != null) {
            if (responseObj instanceof ApiResult.Idle) {
                ((ProductDetailBinding) productDetailFragment.getDataBinding()).setLoading(Boolean.TRUE);
                View shimmerEffect = ((ProductDetailBinding) productDetailFragment.getDataBinding()).shimmerLoading;
                Intrinsics.checkNotNullExpressionValue(shimmerEffect, "getDataBinding().shimmerProductDetail");
                shimmerEffect.setVisibility(View.VISIBLE);
                ((ProductDetailBinding) productDetailFragment.getDataBinding()).shimmerLoading.startShimmer();
                return;
            }
            if (responseObj instanceof ApiResult.Error) {
                ((ProductDetailBinding) productDetailFragment.getDataBinding()).setLoading(Boolean.FALSE);
                View mShimmerEffect = ((ProductDetailBinding) productDetailFragment.getDataBinding()).shimmerLoading;
                Intrinsics.checkNotNullExpressionValue(mShimmerEffect, "getDataBinding().shimmerProductDetail");
                mShimmerEffect.setVisibility(View.GONE);
                ((ProductDetailBinding) productDetailFragment.getDataBinding()).shimmerLoading.stopShimmer();
                ApiResult.Error errorObj = (ApiResult.Error) responseObj;
                productDetailFragment.httpFailedHandler(errorObj.statusCode, errorObj.message, errorObj.messageCode);
                return;
            }
            // Starts at 1 (visible) and is cleared below when the store or price rule fails; it
            // drives only txtMonthlyPrice.
            int onEventCheckedHome = 1;
            if (responseObj instanceof ApiResult.Success) {
                ((ProductDetailBinding) productDetailFragment.getDataBinding()).setLoading(Boolean.FALSE);
                View shimmoerLoadingEffect = ((ProductDetailBinding) productDetailFragment.getDataBinding()).shimmerLoading;
                Intrinsics.checkNotNullExpressionValue(shimmoerLoadingEffect, "getDataBinding().shimmerProductDetail");
                shimmoerLoadingEffect.setVisibility(View.GONE);
                ((ProductDetailBinding) productDetailFragment.getDataBinding()).shimmerLoading.stopShimmer();
                ProductDetailViewModel viewPagerModel = (ProductDetailViewModel) productDetailFragment.getViewModel();
                ApiResponse productValues = (ApiResponse) ((ApiResult.Success) responseObj).data;
                ProductDetailResponseModel modalOfTheProduct = productValues == null ? null : (ProductDetailResponseModel) productValues.getData();
                // Throws if the success carried no response or no data, before anything is stored
                // on the view model.
                Intrinsics.checkNotNull(modalOfTheProduct);
                viewPagerModel.productDetail = modalOfTheProduct;
                // With no sku item there is nothing to bind: bindProductData would throw.
                if (modalOfTheProduct.getSkuItems() == null || modalOfTheProduct.getSkuItems().isEmpty()) {
                    productDetailFragment.somethingWentWrong(null);
                    return;
                }
                // A product already set on the fragment is kept. Only when none is set does the
                // first sku item become the product and its id the skuId, e.g. id 42 gives "42".
                if (productDetailFragment.product == null) {
                    ProductDetailResponseModel body = (ProductDetailResponseModel) ((ApiResponse) ((ApiResult.Success) responseObj).data).getData();
                    Product product = (body == null || (products = body.getSkuItems()) == null) ? null : products.get(0);
                    productDetailFragment.product = product;
                    productDetailFragment.skuId = String.valueOf(product == null ? null : Integer.valueOf(product.getId()));
                }
                ((ProductDetailBinding) productDetailFragment.getDataBinding()).setProductDetailViewModel((ProductDetailViewModel) productDetailFragment.getViewModel());
                // Reads the product and skuId settled above, so it has to run after them.
                productDetailFragment.bindProductData();
                ((ProductDetailBinding) productDetailFragment.getDataBinding()).nestedScroll.setVisibility(View.VISIBLE);
                ((ProductDetailBinding) productDetailFragment.getDataBinding()).layoutRoot.setVisibility(View.VISIBLE);
                // Starts showLoadingAfterDelay only after the content views are made
                // visible.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProductDetailDelayCoroutineKt.showLoadingAfterDelay(productDetailFragment, continuation));
                TextView discountText = ((ProductDetailBinding) productDetailFragment.getDataBinding()).textDiscount;
                // textDiscount and txtMonthlyPrice use the same rule: shown only when the
                // selected_store preference is "kw" (any case) and the installment price is above 0.
                // A price of 0.0 hides both. A null product or price fails the non-null check.
                Double discountPrice = productDetailFragment.product != null ? productDetailFragment.product.getInstallmentPrice() : null;
                Intrinsics.checkNotNull(discountPrice);
                double discountValue = discountPrice;
                String discountStore = MyApp.getInstance().getPrefs().getString("selected_store", "");
                Intrinsics.checkNotNull(discountStore);
                // Example: "KW" with a price of 12.5 passes the case-insensitive match and the
                // positive price check, so the text is VISIBLE; a missing preference reads as ""
                // and hides it.
                discountText.setVisibility(StringsKt.equals(discountStore, "kw", true) && discountValue > 0.0d ? View.VISIBLE : View.GONE);
                TextView textView = ((ProductDetailBinding) productDetailFragment.getDataBinding()).txtMonthlyPrice;
                Double stockPrice = productDetailFragment.product != null ? productDetailFragment.product.getInstallmentPrice() : null;
                Intrinsics.checkNotNull(stockPrice);
                double stockValue = stockPrice;
                String stockStore = MyApp.getInstance().getPrefs().getString("selected_store", "");
                Intrinsics.checkNotNull(stockStore);
                // Same test as for textDiscount, written negated: failing either part sets the
                // flag to 0.
                if (!StringsKt.equals(stockStore, "kw", true) || !(stockValue > 0.0d)) {
                    onEventCheckedHome = 0;
                }

                textView.setVisibility(onEventCheckedHome != 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

}
