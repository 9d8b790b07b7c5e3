package app.checkout.coroutines

import com.app.blink.ui.checkout.model.PaymentRequest
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPaymentWebView
import api.ApiResult
import paymentsuccess.PaymentSuccessSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Launched from: `ViewModelCheckoutPaymentWebView.paymentSuccess()`
internal suspend fun ViewModelCheckoutPaymentWebView.paymentSuccessJob() {
    paymentResult.value = ApiResult.Idle
    // PaymentSuccessSuspend runs as the withContext block on IO; a null paymentRequest throws,
    // leaving paymentResult Idle.
    paymentResult.value = withContext(
        Dispatchers.IO,
        PaymentSuccessSuspend(repository, paymentRequest!!)
    )
}
