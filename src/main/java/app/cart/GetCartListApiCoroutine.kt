/*
 * Fetches the cart on the IO dispatcher through makeAPICall, taking no arguments.
 */
package app.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartRepository.getCartListAPI() = withContext(Dispatchers.IO) {
    makeAPICall {
        apiService.getCart()
    }
}
