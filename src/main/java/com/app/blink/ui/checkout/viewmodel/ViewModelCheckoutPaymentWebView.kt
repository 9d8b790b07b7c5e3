/*
 * Holds the request objects and three tracked results for paying in the web view. Each public call
 * launches one extension job in viewModelScope, so an unfinished job is cancelled when the view
 * model is cleared.
 */
package com.app.blink.ui.checkout.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiResponse
import api.ApiResult
import app.base.BaseViewModel
import app.checkout.coroutines.checkOutJob
import app.checkout.coroutines.paymentFailedJob
import app.checkout.coroutines.paymentSuccessJob
import app.ui.util.TrackedLiveData
import com.app.blink.ui.checkout.model.CheckOutResponse
import com.app.blink.ui.checkout.model.PaymentCheckOutRequest
import com.app.blink.ui.checkout.model.PaymentRequest
import com.app.blink.ui.checkout.model.PaymentResponse
import kotlinx.coroutines.launch
import paymentsuccess.WebViewRepository

/**
 * Pays in the web view: starts the checkout, then reports the gateway's outcome as success or failure.
 */
class ViewModelCheckoutPaymentWebView(val repository: WebViewRepository) : BaseViewModel() {

    /**
     * Both requests start as empty instances rather than null, so their fields can be filled in
     * place before a call.
     */
    var checkOutRequest: PaymentCheckOutRequest? = PaymentCheckOutRequest()
    var paymentRequest: PaymentRequest? = PaymentRequest()
    /**
     * Each call writes to its own result: checkoutResult and paymentResult carry typed bodies,
     * while genericResult's body is typed only as Any.
     */
    var checkoutResult = TrackedLiveData<ApiResult<ApiResponse<CheckOutResponse>>>()
    var paymentResult = TrackedLiveData<ApiResult<ApiResponse<PaymentResponse>>>()
    var genericResult = TrackedLiveData<ApiResult<ApiResponse<Any>>>()

    fun checkOut() {
        viewModelScope.launch { checkOutJob() }
    }

    fun paymentSuccess() {
        viewModelScope.launch { paymentSuccessJob() }
    }

    fun paymentFailed() {
        viewModelScope.launch { paymentFailedJob() }
    }
}
