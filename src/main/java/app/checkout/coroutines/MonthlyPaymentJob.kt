package app.checkout.coroutines

import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment
import api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cart.MonthlyInstallmentApiCoroutine

// Launched from: `ViewModelCheckoutPayment.monthlyPayment()`
internal suspend fun ViewModelCheckoutPayment.monthlyPaymentJob() {
    monthlyInstallmentState.value = ApiResult.Idle
    // The instance itself is the withContext block, so it runs on IO; a null selectedPosition
    // throws first.
    monthlyInstallmentState.value = withContext(
        Dispatchers.IO,
        MonthlyInstallmentApiCoroutine(paymentRepository, selectedPosition!!)
    )
}
