/*
 * Clears voucherState to Idle, then publishes the repository's voucher result.
 */
package app.checkout.coroutines

import com.app.blink.ui.checkout.model.VoucherRequest
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment
import api.ApiResult

// Launched from: `CheckoutPaymentBinding4.applyVoucher()`
internal suspend fun ViewModelCheckoutPayment.applyVoucherJob() {
    voucherState.value = ApiResult.Idle
    // A null voucherRequest throws here, leaving voucherState Idle.
    voucherState.value = paymentRepository.applyVoucher(voucherRequest!!)
}
