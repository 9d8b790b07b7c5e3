/*
 * Observes values for FragmentOrderList, with kind choosing one of three handlers. Kind 0 shows or
 * hides the root layout from a Boolean; kind 1 maps paging-source states to hiding the shimmer
 * placeholder, showing the order list and sometimes setting the view model's loadingState to true;
 * any other kind handles the result of a reorder call. That last handler toggles the progress bar,
 * shows error dialogs, warns when requested items did not reach the cart, or navigates to the
 * cart, comparing against fragment.reOrderRequest, which must be set before a success arrives.
 */
package app.order.nav;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.binding.OrderListBaseBinding;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.network.request.ReOrderItem;
import com.app.blink.network.request.ReOrderRequest;
import com.app.blink.ui.order.ui.FragmentOrderList;
import com.app.blink.ui.order.viewmodel.OrderListViewModel;
import com.app.blink.ui.product.repository.MyPagingSource$LocalException;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import api.ApiResponse;
import api.ApiResult;
import app.base.ActionClickListener;
import app.base.BaseFragment;
import app.response.CartData;
import app.response.FailedInsertion;
import app.response.ReOrderResponse;
import app.util.helpers.ViewUtils;

public final class OrderListObserver implements Observer {
  // Selects which of the fragment's observed values this instance handles.
  public final int kind;

  /**
   * Fragment whose binding, view model and dialogs all three handlers use.
   */
  public final FragmentOrderList fragment;

  @Override
  public final void onChanged(Object value) {
    // Used as a boolean: 1 once any requested item is known to be missing from the cart, else 0.
    int hasMissingItems;
    boolean singleResult = false;
    switch (this.kind) {
      case 0:
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // A null Boolean fails this check before any view is touched.
        Intrinsics.checkNotNullExpressionValue((Boolean) value, "it");
        // true makes the root layout VISIBLE; false makes it GONE, which also removes it from
        // layout rather than only hiding it.
        if (((Boolean) value).booleanValue()) {
          ((OrderListBaseBinding) baseFragment.getDataBinding()).rootLayout.setVisibility(View.VISIBLE);
          return;
        } else {
          ((OrderListBaseBinding) baseFragment.getDataBinding()).rootLayout.setVisibility(View.GONE);
          return;
        }
      case 1:
        BaseFragment currentFragment = this.fragment;
        FragmentOrderList orderListFragment = (FragmentOrderList) currentFragment;
        Intrinsics.checkNotNullParameter(orderListFragment, "this$0");
        // The double negation means this branch runs for DataFound.
        if (!(!(value instanceof MyPagingSource$LocalException.DataFound))) {
          View shimmerView = ((OrderListBaseBinding) orderListFragment.getDataBinding()).shimmerView;
          Intrinsics.checkNotNullExpressionValue(shimmerView, "getDataBinding().shimmerView");
          shimmerView.setVisibility(View.GONE);
          View orderListView = ((OrderListBaseBinding) orderListFragment.getDataBinding()).orderList;
          Intrinsics.checkNotNullExpressionValue(orderListView, "getDataBinding().rvOrder");
          orderListView.setVisibility(View.VISIBLE);
          return;
        } else if (value instanceof MyPagingSource$LocalException.NoResult) {
          // Only a count of exactly 1 also sets loadingState to true; a count of 0 or 3, for
          // example, only swaps the shimmer for the list.
          if (((MyPagingSource$LocalException.NoResult) value).resultCount == 1) {
            singleResult = true;
          }
          if (singleResult) {
            ((OrderListViewModel) orderListFragment.getViewModel()).loadingState.setValue(Boolean.TRUE);
          }
          View shimmerView = ((OrderListBaseBinding) orderListFragment.getDataBinding()).shimmerView;
          Intrinsics.checkNotNullExpressionValue(shimmerView, "getDataBinding().shimmerView");
          shimmerView.setVisibility(View.GONE);
          View orderListView = ((OrderListBaseBinding) orderListFragment.getDataBinding()).orderList;
          Intrinsics.checkNotNullExpressionValue(orderListView, "getDataBinding().rvOrder");
          orderListView.setVisibility(View.VISIBLE);
          return;
        } else if (value instanceof MyPagingSource$LocalException.NoMatch) {
          View shimmerView = ((OrderListBaseBinding) orderListFragment.getDataBinding()).shimmerView;
          Intrinsics.checkNotNullExpressionValue(shimmerView, "getDataBinding().shimmerView");
          shimmerView.setVisibility(View.GONE);
          View orderListView = ((OrderListBaseBinding) orderListFragment.getDataBinding()).orderList;
          Intrinsics.checkNotNullExpressionValue(orderListView, "getDataBinding().rvOrder");
          orderListView.setVisibility(View.VISIBLE);
          ((OrderListViewModel) orderListFragment.getViewModel()).loadingState.setValue(Boolean.TRUE);
          return;
        } else if (value instanceof MyPagingSource$LocalException.EmptySearch) {
          View shimmerView = ((OrderListBaseBinding) orderListFragment.getDataBinding()).shimmerView;
          Intrinsics.checkNotNullExpressionValue(shimmerView, "getDataBinding().shimmerView");
          shimmerView.setVisibility(View.GONE);
          View orderListView = ((OrderListBaseBinding) orderListFragment.getDataBinding()).orderList;
          Intrinsics.checkNotNullExpressionValue(orderListView, "getDataBinding().rvOrder");
          orderListView.setVisibility(View.VISIBLE);
          return;
        } else {
          // Any other state leaves both views as they are.
          return;
        }
      default:
        // Every kind other than 0 and 1 lands here; the cast throws ClassCastException for a
        // non-null value that is not an ApiResult, and null falls through to the final return.
        ApiResult apiResult = (ApiResult) value;
        CartData cartData = null;
        int defaultIndex = FragmentOrderList.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (apiResult != null) {
          // Idle turns the progress bar on; the Error and Success branches turn it off before
          // anything else.
          if (apiResult instanceof ApiResult.Idle) {
            ((OrderListViewModel) this.fragment.getViewModel()).showProgressBar(true);
            return;
          } else if (apiResult instanceof ApiResult.Error) {
            ((OrderListViewModel) this.fragment.getViewModel()).showProgressBar(false);
            // A 500 status shows the server's message directly; every other status goes to
            // httpFailedHandler with its code, message and message code.
            if (((ApiResult.Error) apiResult).statusCode == 500) {
              this.fragment.showMessageDialog(((ApiResult.Error) apiResult).message);
              return;
            }
            FragmentOrderList listFragment = this.fragment;
            ApiResult.Error error = (ApiResult.Error) apiResult;
            listFragment.httpFailedHandler(error.statusCode, error.message, error.messageCode);
            return;
          } else if (apiResult instanceof ApiResult.Success) {
            boolean hasFailedInsertions = true;
            ((OrderListViewModel) this.fragment.getViewModel()).showProgressBar(false);
            // A success with no payload, or a payload with no data, only hides the progress bar.
            if (((ApiResult.Success) apiResult).data == null || ((ApiResponse) ((ApiResult.Success) apiResult).data).getData() == null) {
              return;
            }
            ReOrderResponse reOrderResponse = (ReOrderResponse) ((ApiResponse) ((ApiResult.Success) apiResult).data).getData();
            // A null or empty failedInsertion clears hasFailedInsertions; the double negation
            // reads as isEmpty.
            if ((reOrderResponse != null ? reOrderResponse.failedInsertion : null) == null || !(!reOrderResponse.failedInsertion.isEmpty())) {
              hasFailedInsertions = false;
            }
            if (!hasFailedInsertions) {
              ReOrderResponse cartResponse = (ReOrderResponse) ((ApiResponse) ((ApiResult.Success) apiResult).data).getData();
              cartData = cartResponse != null ? cartResponse.cart : null;
              // A missing cart, or a missing original request, shows the generic error message and
              // stops there.
              if (cartData == null || this.fragment.reOrderRequest == null) {
                FragmentOrderList listFragment = this.fragment;
                String errorMessage = listFragment.getString(R.string.msg_500_error_code);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.msg_500_error_code)");
                listFragment.showMessageDialog(errorMessage);
                return;
              }
              // Product IDs are kept as strings so they can be matched against the requested SKU
              // strings.
              ArrayList productIds = new ArrayList();
              // A cart with a null or empty product list counts as missing items, so the
              // availability alert is shown.
              if ((cartData != null ? cartData.products : null) == null || cartData.products.isEmpty()) {
                hasMissingItems = 1;
              } else {
                // Starts cleared here; only the SKU loop below can set it again.
                hasMissingItems = 0;
              }
              if ((cartData != null ? cartData.products : null) != null) {
                ArrayList<CartProduct> products = cartData != null ? cartData.products : null;
                Intrinsics.checkNotNull(products);
                Iterator<CartProduct> productIterator = products.iterator();
                while (productIterator.hasNext()) {
                  CartProduct product = productIterator.next();
                  // Only products with a non-null getId() contribute, and the value added is
                  // String.valueOf(getProductID()).
                  if (product.getId() != null) {
                    productIds.add(String.valueOf(product.getProductID()));
                  }
                }
              }
              // Non-null here, since the check above already returned when reOrderRequest was
              // null.
              ReOrderRequest reOrderRequest = this.fragment.reOrderRequest;
              Intrinsics.checkNotNull(reOrderRequest);
              Iterator<ReOrderItem> itemIterator = reOrderRequest.getItems().iterator();
              // Any requested item whose SKU did not land in the cart counts as missing.
              while (true) {
                if (itemIterator.hasNext()) {
                  ReOrderItem item = itemIterator.next();
                  // Items without a SKU never count as missing. Example: requested SKUs "7" and
                  // "9" against cart ids ["7"] leave "9" unmatched, so the alert shows.
                  if (item.getSku_id() != null) {
                    String sku_id = item.getSku_id();
                    Intrinsics.checkNotNull(sku_id);
                    if (!productIds.contains(sku_id)) {
                      hasMissingItems = 1;
                      break;
                    }
                  }
                } else {
                  // Running out of items without a miss leaves hasMissingItems as it was.
                  break;
                }
              }
              // When anything is missing the user gets an alert and stays on this screen; the cart
              // is reached only when nothing is missing.
              if (hasMissingItems != 0) {
                FragmentOrderList listFragment = this.fragment;
                String alertMessage = listFragment.getString(R.string.some_items_may_not_be_available);
                Intrinsics.checkNotNullExpressionValue(alertMessage, "getString(R.string.some_…ems_may_not_be_available)");
                FragmentActivity activity = listFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                MaterialDialog alertDialogBuilder = new MaterialDialog(activity, ModalDialog.INSTANCE);
                ViewUtils.setCustomView(alertDialogBuilder, R.layout.layout_alert, null, true, false, false, false);
                // Neither the back key nor a touch outside cancels the alert.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setCanceledOnTouchOutside(false);
                alertDialogBuilder.show();
                View customView = ViewUtils.getCustomView(alertDialogBuilder);
                ((TextView) customView.findViewById(R.id.txtMessage)).setText(alertMessage);
                // Only the positive button is used: it is labelled OK and given an
                // ActionClickListener for the dialog and fragment, while the negative button is
                // made INVISIBLE, which keeps its space in the layout.
                Button button = (Button) customView.findViewById(R.id.btnPositive);
                button.setText(button.getResources().getString(R.string.lbl_ok));
                button.setOnClickListener(new ActionClickListener(alertDialogBuilder, listFragment));
                ((Button) customView.findViewById(R.id.btnNegative)).setVisibility(View.INVISIBLE);
                return;
              }
              // No missing items: navigate straight to the cart with no arguments or options.
              ViewUtils.findNavController(this.fragment).navigate(R.id.action_fragmentOrderList_to_CartFragment, null, null);
              return;
            }
            // Reached when failedInsertion has at least one entry, so get(0) below exists; only
            // the first failure's message is shown, so two failed items show just the first one's
            // text.
            FragmentOrderList listFragment = this.fragment;
            ArrayList<FailedInsertion> failedInsertions = null;
            ReOrderResponse failedResponse = (ReOrderResponse) ((ApiResponse) ((ApiResult.Success) apiResult).data).getData();
            if (failedResponse != null) {
              failedInsertions = failedResponse.failedInsertion;
            }
            Intrinsics.checkNotNull(failedInsertions);
            String message = failedInsertions.get(0).message;
            // A failure without a message falls back to the generic 500 error string.
            if (message == null) {
              String fallbackMessage = listFragment.getString(R.string.msg_500_error_code);
              Intrinsics.checkNotNullExpressionValue(fallbackMessage, "getString(R.string.msg_500_error_code)");
              message = fallbackMessage;
            }
            listFragment.showMessageDialog(message);
            return;
          } else {
            return;
          }
        } else {
          return;
        }
    }
  }

  /**
   * kind is fixed per instance, so each handler needs its own observer.
   */
  public OrderListObserver(FragmentOrderList fragmentOrderList, int kind) {
    this.kind = kind;
    this.fragment = fragmentOrderList;
  }
}
