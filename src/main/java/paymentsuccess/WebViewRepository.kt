package paymentsuccess

import api.ApiResult
import api.ShopApi
import app.base.BaseRepository
import app.cart2.CartCache
import app.ui.util.PreferenceHelper
import com.app.blink.ui.checkout.model.PaymentCheckOutRequest
import com.app.blink.ui.checkout.model.PaymentRequest
import com.google.gson.Gson

/** The payment web view's calls: place the order, then report the payment's outcome. */
class WebViewRepository(
    val apiService: ShopApi,
    val preferences: PreferenceHelper,
    val cartDao: CartCache,
    val gson: Gson
) : BaseRepository() {

    suspend fun checkOut(request: PaymentCheckOutRequest) = makeAPICall { apiService.checkout(request) }

    /** A paid order empties the cart, so the local copy and its totals go too. */
    suspend fun paymentSuccess(request: PaymentRequest) = makeAPICall { apiService.confirmPayment(request) }
        .also {
            if (it is ApiResult.Success && it.data?.data != null) {
                cartDao.clearAll()
                preferences.putString("cart_data", "")
            }
        }

    suspend fun paymentFailed(request: PaymentRequest) = makeAPICall { apiService.reportPaymentFailed(request) }
}
