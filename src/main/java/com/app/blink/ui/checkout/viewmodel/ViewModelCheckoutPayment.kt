/*
 * Holds the state of the checkout payment screen: the selected payment method, the method list,
 * voucher and installment data, and amounts. Network outcomes are exposed as TrackedLiveData
 * fields that the screen observes. Each request runs as a coroutine in viewModelScope, so it is
 * cancelled when the view model is cleared. addOrUpdateCart calls the repository directly, while
 * removal, cart listing and monthly installments hand their work to imported job functions.
 */
package com.app.blink.ui.checkout.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cart.CartRepository
import app.response.CartData
import app.response.CartResponse
import app.ui.util.TrackedLiveData
import api.ApiResponse
import api.ApiResult
import com.app.blink.model.Product
import com.app.blink.model.payment.PaymentMethod
import com.app.blink.network.request.AddCartRequest
import com.app.blink.ui.address.response.PaymentMethodListResponse
import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse
import com.app.blink.ui.checkout.model.PaymentResponse
import com.app.blink.ui.checkout.model.VoucherRequest
import com.app.blink.ui.checkout.model.VoucherResponse
import app.checkout.coroutines.cartListJob
import app.checkout.coroutines.monthlyPaymentJob
import app.checkout.coroutines.removeFromCartJob
import kotlinx.coroutines.launch

class ViewModelCheckoutPayment(
    @JvmField val paymentRepository: CartRepository
) : BaseViewModel() {

    /**
     * Index into paymentMethods, starting at the first entry; the type also allows null.
     */
    @JvmField var selectedPosition : Int? = 0
    @JvmField var paymentMethods : ArrayList<PaymentMethod> = ArrayList()
    @JvmField var installmentNotAllowedItems : ArrayList<MonthlyInstallmentResponse.InstallmentNotAllowedItem> = ArrayList()
    @JvmField var paymentMethodsState = TrackedLiveData<ApiResult<PaymentMethodListResponse>>()
    @JvmField var monthlyInstallment : MonthlyInstallmentResponse? = null
    @JvmField var voucherRequest : VoucherRequest = VoucherRequest()
    @JvmField var voucherState = TrackedLiveData<ApiResult<ApiResponse<VoucherResponse>>>()
    @JvmField var monthlyInstallmentState = TrackedLiveData<ApiResult<ApiResponse<MonthlyInstallmentResponse>>>()
    var monthlyInstallmentDetailState = TrackedLiveData<ApiResult<ApiResponse<MonthlyInstallmentResponse>>>()
    var totalAmount : Double = 0.0
    var amount : Double? = 0.0
    @JvmField var isSelected : Boolean = false
    var cartState = TrackedLiveData<ApiResult<ApiResponse<CartResponse>>>()
    var paymentState = TrackedLiveData<ApiResult<ApiResponse<CartData>>>()
    @JvmField var paymentResponse: PaymentResponse? = null

    @JvmField var isInitial = true

    fun addOrUpdateCart(quantity: Int, product: Product) {
        // The product id is turned into a string, so id 42 is sent as "42"; every request built
        // here passes false as the third argument.
        val request = AddCartRequest(quantity, "${product.id}", false)
        viewModelScope.launch {
            // Idle resets observers before the awaited result is assigned. Both assignments run on
            // the main thread because viewModelScope uses the main dispatcher.
            cartState.value = ApiResult.Idle
            cartState.value = paymentRepository.addOrUpdateCart(request,product)
        }
    }

    fun removeFromCart(productId: Int?) {
        // The id is joined to an empty string, so 7 becomes "7" and a null id becomes "null". The
        // quantity is null for a removal.
        viewModelScope.launch { removeFromCartJob(AddCartRequest(null, "" + productId, false)) }
    }

    fun cartList() {
        viewModelScope.launch { cartListJob() }
    }

    fun monthlyInstallmentNew() {
        viewModelScope.launch { monthlyPaymentJob() }
    }

}
