/*
 * Updates a cart line by building a JSON body by hand from the request and sending it to
 * apiService.updateCart through makeAPICall on the IO dispatcher.
 */
package app.cart

import com.app.blink.network.request.AddCartRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

suspend fun CartRepository.updateCartAPI(request: AddCartRequest) = withContext(Dispatchers.IO) {
    makeAPICall {
        val jsonObject = JSONObject()
        jsonObject.put("sku_id", request.sku_id)
        jsonObject.put("quantity", request.quantity)
        // The request's myCartClear value is sent under the key isClearCart, so renaming either
        // side changes what the server receives.
        jsonObject.put("isClearCart", request.myCartClear)
        val jsonString = jsonObject.toString()
        val body = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        apiService.updateCart(body)
    }
}
