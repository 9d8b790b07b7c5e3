/*
 * Applies a voucher on the IO dispatcher, passing the request object unchanged to the service
 * through makeAPICall.
 */
package app.cart

import com.app.blink.ui.checkout.model.VoucherRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartRepository.applyVoucherApi(request: VoucherRequest) = withContext(Dispatchers.IO) {
    makeAPICall{
        apiService.applyVoucher(request)
    }
}
