/*
 * Removes a cart entry by passing the request to apiService.removeFromCart through makeAPICall on
 * the IO dispatcher.
 */
package app.cart

import com.app.blink.network.request.AddCartRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartRepository.removeCartAPI(request: AddCartRequest) = withContext(Dispatchers.IO) {
    makeAPICall {
        apiService.removeFromCart(request)
    }
}
