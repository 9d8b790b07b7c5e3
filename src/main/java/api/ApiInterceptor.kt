/*
 * An OkHttp interceptor that rebuilds every outgoing request with one fixed header set (device IP,
 * store settings, platform, version and, when logged in, a bearer token) and replaces 401 and 500
 * responses with synthetic JSON error responses. For those two codes, intercept first calls
 * parseErrorMessage, which reads the error body, picks a message and sets sessionInvalid.
 * Intercept then reads sessionInvalid to choose the replacement status and passes the result to
 * createErrorResponse, which wraps the JSON from buildErrorJson. Because sessionInvalid lives on
 * the instance, each parse must happen before the status is chosen for that same response.
 */
package api

import com.app.blink.MyApp
import com.fasterxml.jackson.databind.JsonNode
import java.net.NetworkInterface
import java.net.SocketException
import json.JsonMapperHolder
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ApiInterceptor : Interceptor {
    /**
     * Set from each parsed error body, true when it carries code 2, and read when choosing the status for a
     * replaced 500 response.
     */
    var sessionInvalid = false
    /**
     * Returns null if building fails, which intercept turns into an exception through its non-null
     * assertion.
     */
    fun createErrorResponse(code: Int, message: String, request: Request): Response? {
        return try {
            val errorJson = buildErrorJson(message, code).toString()
            val body = errorJson.toResponseBody("application/json".toMediaType())
            Response.Builder()
                .code(code)
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .body(body)
                .message(message)
                .build()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds, for example,
     * {"meta":{"status":false,"message":m,"message_code":c,"status_code":c},"errors":{"error":[m]}},
     * falling back to an empty object if a put throws.
     */
    fun buildErrorJson(message: String, code: Int): JSONObject {
        return try {
            val jsonObject = JSONObject()
            val metaObject = JSONObject()

            val errorObject = JSONObject()
            val networkError = JSONArray()

            networkError.put(message)
            errorObject.put(
                "error", networkError
            )
            metaObject.put("status", false)
            metaObject.put("message", message)
            metaObject.put("message_code", code)
            metaObject.put("status_code", code)
            jsonObject.put("meta", metaObject)
            jsonObject.put("errors", errorObject)
            jsonObject
        } catch (e: JSONException) {
            JSONObject()
        }
    }

    /**
     * Tries errors.message first, then the message of the first failed_insertion entry, then the
     * default text; a null body throws from checkNotNull.
     */
    fun parseErrorMessage(body: ResponseBody?): String {
        var errorMessage = "Something Went Wrong"
        checkNotNull(body)
        // Reading the body consumes it, so the original response body cannot be read again
        // afterwards.
        val bodyString = body.string()
        val errorResponse: ErrorResponse =
            JsonMapperHolder.mapper.readValue(bodyString, ResponseTypeReference())
        // Error code 2 marks an invalid session
        sessionInvalid = errorResponse.errors?.get("code").toString() == "2"
        val messageObject = errorResponse.errors
        val messageNode: JsonNode? = messageObject?.get("message")
        val isErrorKey = JSONObject(bodyString).has("failed_insertion")
        if (messageNode != null)
            return messageNode.asText()
        else if (isErrorKey) {
            val arrayData = JSONObject(bodyString).getJSONArray("failed_insertion")
            if (arrayData.length() > 0 && arrayData.get(0) != null && arrayData.getJSONObject(0)
                    .has("message")
            ) {
                errorMessage = arrayData.getJSONObject(0).getString("message")
                return errorMessage
            }
        }
        return errorMessage
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val newReq = req.newBuilder()
        // A fresh builder is used, and headers() later replaces the request's whole header set, so
        // headers already on the original request are dropped.
        val headerBuilder = Headers.Builder()
        var ip = ""
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            // Each non-loopback address overwrites the previous one, so the last one enumerated is
            // sent.
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress) {
                        ip = inetAddress.hostAddress ?: ""
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        // Drop the zone index of an IPv6 address
        if (ip.contains("%")) {
            // For example, "fe80::1%wlan0" splits into "fe80::1" and "wlan0", keeping "fe80::1".
            val list = ip.split("%")
            ip = if (!list.isEmpty()) {
                list[0]
            } else {
                ""
            }
        }
        headerBuilder.add("ip_address", ip)
        headerBuilder.add("country_code", StoreSettings.INSTANCE.storeCountry)
        headerBuilder.add("platform", "Android")
        headerBuilder.add("version", "3.9")
        headerBuilder.add("currency_code", StoreSettings.INSTANCE.currencyCode)
        headerBuilder.add("language_code", StoreSettings.INSTANCE.language)
        headerBuilder.add("site_id", StoreSettings.INSTANCE.storeId)
        // The token is read from the same preferences as the login flag; a missing token yields
        // "Bearer " with nothing after it.
        if (MyApp.getInstance().prefs.getBoolean("is_login", false)) {
            headerBuilder.add(
                "authorization",
                "Bearer ${MyApp.getInstance().prefs.getString("access_token", "")}"
            )
        }
        val response = chain.proceed(newReq.headers(headerBuilder.build()).build())
        return if (response.code == 401) {
            val message = parseErrorMessage(response.body)
            // The synthetic response is tied to the unmodified original request, not to the one
            // sent with the added headers.
            createErrorResponse(401, message, chain.request())!!
        } else if (response.code == 500) {
            val message = parseErrorMessage(response.body)
            // A 500 is reported as code 2 when its body marks an invalid session.
            val code = if (!sessionInvalid) 500 else 2
            createErrorResponse(code, message, chain.request())!!
        } else {
            response
        }
    }
}
