/*
 * Reorders by passing the request to the service's syncCart call on the IO dispatcher, wrapped in
 * makeAPICall.
 */
package app.cart

import com.app.blink.network.request.ReOrderRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartRepository.reOrderAPI(request: ReOrderRequest) = withContext(Dispatchers.IO) {
    makeAPICall{
        apiService.syncCart(request)
    }
}
