package app.checkout.coroutines

import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment
import api.ApiResult
import app.cart.monthlyInstallmentApi

// Launched from: `ViewModelCheckoutPayment.monthlyInstallmentNew()` and CheckoutPaymentObserver
internal suspend fun ViewModelCheckoutPayment.monthlyPaymentJob() {
    monthlyInstallmentState.value = ApiResult.Idle
    // monthlyInstallmentApi runs on IO; a null selectedPosition
    // throws first.
    monthlyInstallmentState.value = paymentRepository.monthlyInstallmentApi(selectedPosition!!)
}
