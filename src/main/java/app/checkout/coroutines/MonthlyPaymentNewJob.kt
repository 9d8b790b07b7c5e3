/*
 * Loads installment data for selectedPosition into monthlyInstallmentDetailState after an Idle
 * reset.
 */
package app.checkout.coroutines

import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment
import api.ApiResult
import app.cart.monthlyInstallmentApi

// Launched from: `ViewModelCheckoutPayment.monthlyPaymentNew()`
internal suspend fun ViewModelCheckoutPayment.monthlyPaymentNewJob() {
    monthlyInstallmentDetailState.value = ApiResult.Idle
    // This is the same call as monthlyPaymentJob; only the target state differs.
    monthlyInstallmentDetailState.value = paymentRepository.monthlyInstallmentApi(selectedPosition!!)
}
