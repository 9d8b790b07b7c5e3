/*
 * Fetches the popup message on the IO dispatcher, wrapping the service call in makeAPICall.
 */
package app.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartRepository.getPopupMessage() = withContext(Dispatchers.IO) {
    makeAPICall{
        apiService.getPopupMessage()
    }
}
