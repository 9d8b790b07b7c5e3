package app.checkout.coroutines

import com.app.blink.ui.checkout.model.PaymentCheckOutRequest
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPaymentWebView
import api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Launched from: `ViewModelCheckoutPaymentWebView.checkOut()`
internal suspend fun ViewModelCheckoutPaymentWebView.checkOutJob() {
    checkoutResult.value = ApiResult.Idle
    // The checkout call runs on IO; a null checkOutRequest throws after
    // the reset.
    checkoutResult.value = withContext(Dispatchers.IO) { repository.checkOut(checkOutRequest!!) }
}
