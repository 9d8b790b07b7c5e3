/*
 * Routes LiveData updates to one of three static fragment handlers, chosen by the branch number
 * fixed at construction, so one class can serve several observed streams.
 */
package com.app.blink.ui.webview;

import androidx.lifecycle.Observer;

import api.ApiResult;

public final class CheckOutObserver implements Observer {
   public final int branch;
   public final WebViewCheckOutFragment fragment;

   public CheckOutObserver(WebViewCheckOutFragment fragment, int branch) {
      this.branch = branch;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Branch 0 handles the checkout response, 1 the payment result, and any other value the
      // retry. Each casts the update to ApiResult, so an update of another type throws
      // ClassCastException.
      switch(this.branch) {
      case 0:
         WebViewCheckOutFragment.onCheckoutResponse(this.fragment, (ApiResult)value);
         break;
      case 1:
         WebViewCheckOutFragment.onPaymentResult(this.fragment, (ApiResult)value);
         break;
      default:
         WebViewCheckOutFragment.onPaymentRetry(this.fragment, (ApiResult)value);
         break;
      }

   }
}
