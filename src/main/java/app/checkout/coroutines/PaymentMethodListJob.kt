/*
 * Resets paymentMethodsState to Idle, then stores the payment method list from paymentRepository.
 */
package app.checkout.coroutines

import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment
import api.ApiResult
import app.cart.getPaymentMethodList

// Launched from: `FragmentCheckoutPayment.initializeScreenVariables()`
internal suspend fun ViewModelCheckoutPayment.paymentMethodListJob() {
    paymentMethodsState.value = ApiResult.Idle
    // The state stays Idle until this call returns or throws.
    paymentMethodsState.value =
        paymentRepository.getPaymentMethodList()
}
