/*
 * Sends the chosen delivery address to apiService.updateSelectedAddress inside makeAPICall, with
 * the network call moved onto Dispatchers.IO.
 */
package app.cart

import com.app.blink.network.request.SelectedAddressUpdateRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartRepository.updateDeliveryAddressAPI(request: SelectedAddressUpdateRequest) =
    withContext(Dispatchers.IO) {
        makeAPICall {
            apiService.updateSelectedAddress(request)
        }
    }
