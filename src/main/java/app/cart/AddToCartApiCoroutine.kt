/*
 * Adds an item to the cart on the IO dispatcher, hand-building a JSON body from the request and
 * passing the service call through makeAPICall.
 */
package app.cart

import com.app.blink.network.request.AddCartRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun CartRepository.addToCartAPI(request: AddCartRequest) = withContext(Dispatchers.IO) {
    makeAPICall{
        val jMainObj = JSONObject()
        jMainObj.put("sku_id",request.sku_id)
        jMainObj.put("quantity",request.quantity)
        // Sent under the key isClearCart, unlike the request's myCartClear field.
        jMainObj.put("isClearCart",request.myCartClear)
        val body = jMainObj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        apiService.addToCart(body)
    }
}
