/*
 * One observer class serves three streams of ApiResult, and the constructor's kind picks which one
 * it handles. Kind 0 follows a cart request for the fragment's selected product. Idle shows the
 * row's progress and turns the scroll listener off, Error and Success turn it back on, and Success
 * marks the product as in the cart unless the response meta reports status 10, which raises an
 * alert instead. Kind 1 does the same for the first product through the binding's
 * visibilityInclude flag and refreshCartStatus. Any other kind drives the view model's progress
 * bar and shows a snackbar on success. Every Error goes to httpFailedHandler.
 */
package app.deallist.ui;

import android.view.View;
import app.binding.DealOfTheDayBinding;

import androidx.lifecycle.Observer;

import api.ApiResponse;
import api.ApiResult;
import api.ResponseMeta;

import app.base.BaseViewModel;

import com.app.blink.R;
import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.ui.deallist.DealListFragment;
import com.app.blink.ui.deallist.DealListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DealListObserver implements Observer {
    /**
     * Selects the switch branch in onChanged: 0, 1, or anything else for the default branch.
     */
    public final int kind;
    public final DealListFragment fragment;

    public DealListObserver(DealListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts the value to ApiResult and does nothing when it is null.
        switch (kind) {
            case 0:
                DealListFragment dealListFragment = this.fragment;
                ApiResult apiResult = (ApiResult) obj;
                int i = DealListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dealListFragment, "this$0");
                if (apiResult != null) {
                    // Fresh wrapper built with empty fields; each path below sets only its product
                    // before writing it back into the list.
                    DealOfTheDayProduct dealOfDay = new DealOfTheDayProduct(null, null, null, null, false);
                    if (apiResult instanceof ApiResult.Idle) {
                        dealListFragment.isInitialized = true;
                        // Turned off while the request is pending and turned on again by both the
                        // Error and Success paths, so a result that never arrives leaves it off.
                        dealListFragment.scrollListener.enabled = false;
                        dealListFragment.getSelectedProduct().setShowProgress(true);
                        dealOfDay.setProduct(dealListFragment.getSelectedProduct());
                        ((DealListViewModel) dealListFragment.getViewModel()).dealList.set(dealListFragment.getSelectedProduct().getViewPosition(), dealOfDay);
                        // Idle refreshes the whole adapter, while the other paths update only the
                        // single item at viewPosition.
                        dealListFragment.getAdapter().notifyDataSetChanged();
                        ((DealOfTheDayBinding) dealListFragment.getDataBinding()).divider.setVisibility(View.GONE);
                    } else if (apiResult instanceof ApiResult.Error) {
                        dealListFragment.isInitialized = false;
                        dealListFragment.scrollListener.enabled = true;
                        dealListFragment.getSelectedProduct().setShowProgress(false);
                        dealOfDay.setProduct(dealListFragment.getSelectedProduct());
                        ((DealListViewModel) dealListFragment.getViewModel()).dealList.set(dealListFragment.getSelectedProduct().getViewPosition(), dealOfDay);
                        dealListFragment.getAdapter().updateItem(dealOfDay, dealListFragment.getSelectedProduct().getViewPosition());
                        ((DealOfTheDayBinding) dealListFragment.getDataBinding()).divider.setVisibility(View.GONE);
                        ApiResult.Error error = (ApiResult.Error) apiResult;
                        // Status code, message and message code go to the fragment's shared HTTP
                        // failure handling.
                        dealListFragment.httpFailedHandler(error.statusCode, error.message, error.messageCode);
                    } else if (apiResult instanceof ApiResult.Success) {
                        dealListFragment.isInitialized = false;
                        dealListFragment.scrollListener.enabled = true;
                        ((DealOfTheDayBinding) dealListFragment.getDataBinding()).divider.setVisibility(View.GONE);
                        ApiResult.Success success = (ApiResult.Success) apiResult;
                        ApiResponse apiResponse = (ApiResponse) success.data;
                        ResponseMeta meta;
                        boolean showAlert = false;
                        // Short-circuit evaluation makes a null response or null meta count as no
                        // alert, so getMeta() below is only reached when both exist.
                        if (apiResponse != null && (meta = apiResponse.getMeta()) != null && meta.getStatusCode() == 10) {
                            showAlert = true;
                        }
                        if (showAlert) {
                            String message = ((ApiResponse) success.data).getMeta().getMessage();
                            // A null message shows an empty dialog text rather than failing.
                            dealListFragment.showAlertDialog(message != null ? message : "");
                            dealListFragment.getSelectedProduct().setShowProgress(false);
                            dealOfDay.setProduct(dealListFragment.getSelectedProduct());
                            ((DealListViewModel) dealListFragment.getViewModel()).dealList.set(dealListFragment.getSelectedProduct().getViewPosition(), dealOfDay);
                            dealListFragment.getAdapter().updateItem(dealOfDay, dealListFragment.getSelectedProduct().getViewPosition());
                        } else {
                            dealListFragment.getSelectedProduct().setShowProgress(false);
                            // Only this path, a success without status 10, flags the product as
                            // present in the cart; the alert path clears progress but leaves the
                            // cart flag as it was.
                            dealListFragment.getSelectedProduct().setPresentInCart(true);
                            dealOfDay.setProduct(dealListFragment.getSelectedProduct());
                            ((DealListViewModel) dealListFragment.getViewModel()).dealList.set(dealListFragment.getSelectedProduct().getViewPosition(), dealOfDay);
                            dealListFragment.getAdapter().updateItem(dealOfDay, dealListFragment.getSelectedProduct().getViewPosition());
                        }
                    }
                }
                return;
            case 1:
                DealListFragment dealListFragment2 = this.fragment;
                ApiResult apiResult2 = (ApiResult) obj;
                int i2 = DealListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dealListFragment2, "this$0");
                if (apiResult2 != null) {
                    DealOfTheDayProduct dealOfDay2 = new DealOfTheDayProduct(null, null, null, null, false);
                    // In this branch the flag is true only while the request is Idle and is reset
                    // to false on both Error and Success.
                    if (apiResult2 instanceof ApiResult.Idle) {
                        ((DealOfTheDayBinding) dealListFragment2.getDataBinding()).visibilityInclude.setChecked(Boolean.TRUE);
                    } else if (apiResult2 instanceof ApiResult.Error) {
                        ((DealOfTheDayBinding) dealListFragment2.getDataBinding()).visibilityInclude.setChecked(Boolean.FALSE);
                        ApiResult.Error error1 = (ApiResult.Error) apiResult2;
                        dealListFragment2.httpFailedHandler(error1.statusCode, error1.message, error1.messageCode);
                    } else if (apiResult2 instanceof ApiResult.Success) {
                        ((DealOfTheDayBinding) dealListFragment2.getDataBinding()).visibilityInclude.setChecked(Boolean.FALSE);
                        ApiResult.Success success2 = (ApiResult.Success) apiResult2;
                        ApiResponse apiResponse2 = (ApiResponse) success2.data;
                        boolean showAlert2 = false;
                        if (apiResponse2 != null) {
                            ResponseMeta meta = apiResponse2.getMeta();
                            if (meta != null && meta.getStatusCode() == 10) {
                                showAlert2 = true;
                            }
                        }
                        if (showAlert2) {
                            String message2 = ((ApiResponse) success2.data).getMeta().getMessage();
                            dealListFragment2.showAlertDialog(message2 != null ? message2 : "");
                        } else {
                            // Marks the first product rather than the selected one, then lets the
                            // fragment refresh the cart display.
                            dealListFragment2.getFirstProduct().setPresentInCart(true);
                            dealListFragment2.refreshCartStatus();
                        }
                    }
                }
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                DealListFragment dealListFragment3 = this.fragment;
                ApiResult apiResult3 = (ApiResult) obj;
                int i3 = DealListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dealListFragment3, "this$0");
                if (apiResult3 != null) {
                    if (apiResult3 instanceof ApiResult.Idle) {
                        ((DealListViewModel) dealListFragment3.getViewModel()).showProgressBar(true);
                    } else if (apiResult3 instanceof ApiResult.Error) {
                        ((DealListViewModel) dealListFragment3.getViewModel()).showProgressBar(false);
                        ApiResult.Error error2 = (ApiResult.Error) apiResult3;
                        dealListFragment3.httpFailedHandler(error2.statusCode, error2.message, error2.messageCode);
                    } else if (apiResult3 instanceof ApiResult.Success) {
                        ((DealListViewModel) dealListFragment3.getViewModel()).showProgressBar(false);
                        BaseViewModel dealListViewModel = (DealListViewModel) dealListFragment3.getViewModel();
                        // The snackbar text comes from the fragment's resources and is handed to
                        // the view model to show.
                        String string = dealListFragment3.getResources().getString(R.string.notify_msg);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.notify_msg)");
                        dealListViewModel.showSnackbarMessage(string);
                    }
                }
                return;
        }
    }
}
