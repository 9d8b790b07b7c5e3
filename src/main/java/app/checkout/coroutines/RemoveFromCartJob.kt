/*
 * Passes addCartRequest to removeFromCart and publishes the result in cartState after an Idle
 * reset.
 */
package app.checkout.coroutines

import com.app.blink.network.request.AddCartRequest
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment
import api.ApiResult

// Launched from: `ViewModelCheckoutPayment.removeFromCart()`
internal suspend fun ViewModelCheckoutPayment.removeFromCartJob(addCartRequest: AddCartRequest) {
    cartState.value = ApiResult.Idle
    // The request is a non-null parameter, so no !! is used here.
    cartState.value = paymentRepository.removeFromCart(addCartRequest)
}
