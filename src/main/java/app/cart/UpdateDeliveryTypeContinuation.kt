/*
 * Changes the delivery type of a cart product by forwarding the request to
 * apiService.updateDeliveryType inside makeAPICall on Dispatchers.IO.
 */
package app.cart

import com.app.blink.network.request.UpdateDeliveryTypeForProductRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartRepository.updateDeliveryTypeForProductAPI(request: UpdateDeliveryTypeForProductRequest) =
    withContext(Dispatchers.IO) {
        makeAPICall {
            apiService.updateDeliveryType(request)
        }
    }
