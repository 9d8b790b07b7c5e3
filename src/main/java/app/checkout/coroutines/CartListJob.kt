/*
 * Fetches the cart list into paymentState, clearing any earlier result first.
 */
package app.checkout.coroutines

import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment
import api.ApiResult

// Launched from: `ViewModelCheckoutPayment.cartList()` and InstallmentOptionsObserver
internal suspend fun ViewModelCheckoutPayment.cartListJob() {
    paymentState.value = ApiResult.Idle
    // This runs in the caller's coroutine context; there is no withContext switch here.
    paymentState.value = paymentRepository.getCartList()
}
