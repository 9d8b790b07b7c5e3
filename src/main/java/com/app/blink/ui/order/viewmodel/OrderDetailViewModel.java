/*
 * Holds the cart repository this screen works through and a tracked live value for a wrapped
 * ReOrderResponse result. The live value starts empty and is set by code outside this class.
 */
package com.app.blink.ui.order.viewmodel;

import api.ApiResponse;
import api.ApiResult;

import app.response.ReOrderResponse;

import app.ui.util.TrackedLiveData;

import app.base.BaseViewModel;

import app.cart.CartRepository;

public final class OrderDetailViewModel extends BaseViewModel {
    public final CartRepository orderRepository;
    public TrackedLiveData<ApiResult<ApiResponse<ReOrderResponse>>> detailLiveData;

    public OrderDetailViewModel(final CartRepository orderRepository) {
        this.orderRepository = orderRepository;
        detailLiveData = new TrackedLiveData<>();
    }
}
