package app.checkout.coroutines

import com.app.blink.ui.checkout.model.PaymentRequest
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPaymentWebView
import api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Launched from: `ViewModelCheckoutPaymentWebView.paymentFailed()`
internal suspend fun ViewModelCheckoutPaymentWebView.paymentFailedJob() {
    genericResult.value = ApiResult.Idle
    // The failed call runs on IO; a null paymentRequest throws, leaving
    // genericResult Idle.
    genericResult.value = withContext(Dispatchers.IO) { repository.paymentFailed(paymentRequest!!) }
}
