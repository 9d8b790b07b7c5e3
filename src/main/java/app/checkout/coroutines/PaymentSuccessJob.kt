package app.checkout.coroutines

import com.app.blink.ui.checkout.model.PaymentRequest
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPaymentWebView
import api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Launched from: `ViewModelCheckoutPaymentWebView.paymentSuccess()`
internal suspend fun ViewModelCheckoutPaymentWebView.paymentSuccessJob() {
    paymentResult.value = ApiResult.Idle
    // The success call runs on IO; a null paymentRequest throws,
    // leaving paymentResult Idle.
    paymentResult.value = withContext(Dispatchers.IO) { repository.paymentSuccess(paymentRequest!!) }
}
