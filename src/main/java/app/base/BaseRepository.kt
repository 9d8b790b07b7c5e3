/*
 * Runs Retrofit calls on the IO dispatcher and turns each outcome into an ApiResult, so callers
 * get a Success or an Error instead of a thrown exception. Each of the three public wrappers
 * invokes the supplied lambda and sorts the HTTP status. For 401, 422 and unmatched codes they
 * pass the error body to a private helper, which decodes it with JsonMapperHolder.mapper into a
 * ResponseTypeReference and picks a message. The shared catch block maps connection failures to
 * NO_CONNECTION and all other exceptions to NOT_DEFINED, including ones thrown inside the helpers.
 */
package app.base

import android.accounts.NetworkErrorException
import api.ApiResult
import api.ApiResponse
import api.ResponseData
import api.ResponseTypeReference
import api.StoreSettings
import com.app.blink.MyApp
import com.app.blink.R
import com.app.blink.network.HttpErrorCode
import json.JsonMapperHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class BaseRepository {

    /**
     * For endpoints whose body is an ApiResponse with a meta block. Any HTTP status from 200
     * through 300 inclusive counts as transport success, but the meta statusCode is then checked,
     * so a 2xx reply whose meta says 400 or 401 still yields an Error.
     */
    suspend fun <T : Any> makeAPICall(apiCall: suspend () -> Response<ApiResponse<T>>): ApiResult<ApiResponse<T>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiCall()
                // Example: HTTP 200 with meta.statusCode 401 returns Error(UNAUTHORIZED code,
                // meta.message, "401"). HTTP 200 with meta.statusCode 200, or with no body or meta
                // at all, reaches the else branch and returns Success.
                when (response.code()) {
                    in 200..300 -> {
                        // A successful HTTP response can still carry an error status in its meta block
                        when (response.body()?.meta?.statusCode) {
                            // The meta status itself becomes the error code here. A null meta
                            // message throws on the !!, and the catch below returns that as
                            // NOT_DEFINED.
                            400 -> {
                                return@withContext ApiResult.Error(
                                    response.body()?.meta?.statusCode ?: HttpErrorCode.NOT_DEFINED.getCode(),
                                    response.body()?.meta?.message!!,
                                    "0"
                                )
                            }
                            401 -> {
                                return@withContext ApiResult.Error(
                                    HttpErrorCode.UNAUTHORIZED.getCode(),
                                    response.body()?.meta?.message!!,
                                    response.body()?.meta?.statusCode!!.toString()
                                )
                            }
                            else -> {
                                return@withContext ApiResult.Success(response.body())
                            }
                        }
                    }
                    // Retrofit exposes non-2xx bodies only through errorBody(). The helper's Error
                    // becomes the value of this when expression, and so the result of withContext.
                    401 -> {
                        parseUnauthorizedError(
                            response.errorBody()
                        )
                    }
                    422 -> {
                        parseValidationError(
                            response.errorBody()
                        )
                    }
                    // Retrofit leaves body() null for a non-2xx response, so the third argument is
                    // toString() applied to a null messageCode.
                    500 -> {
                        return@withContext ApiResult.Error(
                            HttpErrorCode.NOT_DEFINED.getCode(),
                            response.message(),
                            response.body()?.meta?.messageCode.toString()
                        )
                    }
                    // A status of 2 is passed on unchanged as the error code, with the HTTP reason
                    // phrase as the message.
                    2 -> {
                        return@withContext ApiResult.Error(
                            2,
                            response.message(),
                            response.body()?.meta?.messageCode.toString()
                        )
                    }
                    else -> {
                        parseServerError(
                            response.errorBody()
                        )
                    }
                }

            } catch (e: Exception) {
                // Only the first matching branch runs. UnknownHostException and
                // ConnectionShutdownException map to NO_CONNECTION, and SocketTimeoutException is
                // an IOException, so it shares the NOT_DEFINED branch. Failures inside the parse
                // helpers also land here, for example an unreadable error body or a !! on missing
                // meta.
                when (e) {
                    is UnknownHostException, is ConnectionShutdownException -> {
                        return@withContext ApiResult.Error(
                            HttpErrorCode.NO_CONNECTION.getCode(),
                            "",
                            ""
                        )
                    }
                    is SocketTimeoutException,
                    is IOException, is NetworkErrorException -> {
                        return@withContext ApiResult.Error(
                            HttpErrorCode.NOT_DEFINED.getCode(),
                            "",
                            ""
                        )
                    }
                    else -> {
                        // Any other exception, such as a NullPointerException from a !! above,
                        // also ends as NOT_DEFINED with empty message fields.
                        return@withContext ApiResult.Error(HttpErrorCode.NOT_DEFINED.getCode(), "", "")
                    }
                }
            }
        }
    }

    /**
     * For responses with any body type T. There is no meta block to inspect, so a status within
     * 200 to 300 returns the body as Success unchanged.
     */
    suspend fun <T> makeAPICallAsJSonString(apiCall: suspend () -> Response<T>): ApiResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiCall()
                // Non-2xx handling matches makeAPICall, except that there is no branch for status
                // 2. The 500 case also labels its error with HttpErrorCode.NOT_DEFINED.toString()
                // rather than a meta message code.
                when (response.code()) {
                    in 200..300 -> {
                        when (response.code()) {
                            400 -> {
                                return@withContext ApiResult.Error(
                                    response.code(),
                                    "${response.body()}",
                                    HttpErrorCode.BAD_RESPONSE.toString()
                                )
                            }
                            401 -> {
                                return@withContext ApiResult.Error(
                                    HttpErrorCode.UNAUTHORIZED.getCode(),
                                    response.message(),
                                    HttpErrorCode.UNAUTHORIZED.toString()
                                )
                            }
                            else -> {
                                // The wrapped body can be null, because response.body() is
                                // nullable.
                                return@withContext ApiResult.Success(response.body())
                            }
                        }
                    }
                    401 -> {
                        parseUnauthorizedError(
                            response.errorBody()
                        )
                    }
                    422 -> {
                        parseValidationError(
                            response.errorBody()
                        )
                    }
                    500 -> {
                        return@withContext ApiResult.Error(
                            HttpErrorCode.NOT_DEFINED.getCode(),
                            response.message(),
                            HttpErrorCode.NOT_DEFINED.toString()
                        )
                    }
                    else -> {
                        parseServerError(
                            response.errorBody()
                        )
                    }
                }

            } catch (e: Exception) {
                // Same exception mapping as makeAPICall: NO_CONNECTION for host or connection
                // loss, NOT_DEFINED for everything else.
                when (e) {
                    is UnknownHostException, is ConnectionShutdownException -> {
                        return@withContext ApiResult.Error(
                            HttpErrorCode.NO_CONNECTION.getCode(),
                            "",
                            ""
                        )
                    }
                    is SocketTimeoutException,
                    is IOException, is NetworkErrorException -> {
                        return@withContext ApiResult.Error(
                            HttpErrorCode.NOT_DEFINED.getCode(),
                            "",
                            ""
                        )
                    }
                    else -> {
                        return@withContext ApiResult.Error(HttpErrorCode.NOT_DEFINED.getCode(), "", "")
                    }
                }
            }
        }
    }

    /**
     * Same flow as makeAPICall, but for ResponseData bodies. Meta 400 and 401 inside a 2xx reply
     * become an Error, anything else in the 200 to 300 range is Success, and there is no status-2
     * branch.
     */
    suspend fun <T : Any?> makeAPICallList(apiCall: suspend () -> Response<ResponseData<T>>): ApiResult<ResponseData<T>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiCall()
                when (response.code()) {
                    in 200..300 -> {
                        // A successful HTTP response can still carry an error status in its meta block
                        when (response.body()?.meta?.statusCode) {
                            400 -> {
                                return@withContext ApiResult.Error(
                                    response.body()?.meta?.statusCode ?: HttpErrorCode.NOT_DEFINED.getCode(),
                                    response.body()?.meta?.message!!,
                                    "0"
                                )
                            }
                            401 -> {
                                // The !! throws when meta or its message is missing. The catch
                                // below then returns NOT_DEFINED instead of UNAUTHORIZED.
                                val message = response.body()?.meta?.message!!
                                return@withContext ApiResult.Error(
                                    HttpErrorCode.UNAUTHORIZED.getCode(),
                                    message,
                                    response.body()?.meta?.statusCode!!.toString()
                                )
                            }
                            else -> {
                                return@withContext ApiResult.Success(response.body())
                            }
                        }
                    }
                    401 -> {
                        parseUnauthorizedError(
                            response.errorBody()
                        )
                    }
                    422 -> {
                        parseValidationError(
                            response.errorBody()
                        )
                    }
                    // As in makeAPICall, body() is null for a 500 reply, so the message-code
                    // argument is built from a null value.
                    500 -> {
                        return@withContext ApiResult.Error(
                            HttpErrorCode.NOT_DEFINED.getCode(),
                            response.message(),
                            response.body()?.meta?.messageCode.toString()
                        )
                    }
                    else -> {
                        parseServerError(
                            response.errorBody()
                        )
                    }
                }

            } catch (e: Exception) {
                when (e) {
                    is UnknownHostException, is ConnectionShutdownException -> {
                        return@withContext ApiResult.Error(
                            HttpErrorCode.NO_CONNECTION.getCode(),
                            "",
                            ""
                        )
                    }
                    is SocketTimeoutException, is IOException, is NetworkErrorException -> {
                        return@withContext ApiResult.Error(
                            HttpErrorCode.NOT_DEFINED.getCode(),
                            "",
                            ""
                        )
                    }
                    else -> {
                        return@withContext ApiResult.Error(HttpErrorCode.NOT_DEFINED.getCode(), "", "")
                    }
                }
            }
        }
    }

    /**
     * Handles HTTP 422 by decoding the error body and choosing a message. Every result it returns
     * carries EMPTY_RESPONSE as its code.
     */
    private fun parseValidationError(responseBody: ResponseBody?): ApiResult.Error {
        // string() reads the body to the end and closes it, so the body cannot be read a second
        // time. A null errorBody throws here and reaches the caller's catch.
        val body = responseBody?.string()!!
        val parsed =
            JsonMapperHolder.mapper.readValue(body, ResponseTypeReference())
        val errorMessage: String
        // A missing meta throws on the !!. With meta 422 and non-null errors, the message comes
        // from StoreSettings.getErrorMessage(errors). With meta 422 and no errors, or with any
        // other meta status, meta.message is used.
        if (parsed.meta!!.statusCode == 422) {
            errorMessage = if (parsed.errors != null) {
                StoreSettings.INSTANCE.getErrorMessage(parsed.errors) + ""
            } else {
                parsed.meta.message + ""
            }
        } else {
            errorMessage = parsed.meta.message + ""
        }
        return ApiResult.Error(
            HttpErrorCode.EMPTY_RESPONSE.getCode(),
            errorMessage,
            parsed.meta.messageCode + ""
        )
    }

    /**
     * Mirrors parseValidationError for HTTP 401: it checks for meta status 401 and always returns
     * the UNAUTHORIZED code.
     */
    private fun parseUnauthorizedError(responseBody: ResponseBody?): ApiResult.Error {
        // The null check comes before string() here. Either way, a missing error body throws and
        // becomes NOT_DEFINED in the caller's catch.
        val body = responseBody!!.string()
        val parsed =
            JsonMapperHolder.mapper.readValue(body, ResponseTypeReference())
        val errorMessage: String
        if (parsed.meta!!.statusCode == 401) {
            errorMessage = if (parsed.errors != null) {
                StoreSettings.INSTANCE.getErrorMessage(parsed.errors) + ""
            } else {
                parsed.meta.message + ""
            }
        } else {
            errorMessage = parsed.meta.message + ""
        }
        // messageCode goes through toString(), so the third field is a String even when the code
        // is absent.
        return ApiResult.Error(
            HttpErrorCode.UNAUTHORIZED.getCode(),
            errorMessage,
            parsed.meta.messageCode.toString() + ""
        )
    }

    /**
     * Fallback for every non-2xx status the callers don't handle explicitly. The message comes
     * only from the errors collection via StoreSettings and never from meta.message.
     */
    private fun parseServerError(responseBody: ResponseBody?): ApiResult.Error {
        val body = responseBody?.string()!!
        val parsed = JsonMapperHolder.mapper.readValue(body, ResponseTypeReference())
        val errorMessage = StoreSettings.INSTANCE.getErrorMessage(parsed.errors)
        // An empty rendered message selects EMPTY_RESPONSE and a non-empty one selects
        // NOT_DEFINED. Both results carry the app's msg_500_error_code string, looked up through
        // the MyApp instance, as the third field.
        return if (errorMessage.isEmpty()) {
            ApiResult.Error(HttpErrorCode.EMPTY_RESPONSE.getCode(), errorMessage, MyApp.getInstance().getString(R.string.msg_500_error_code))
        } else {
            ApiResult.Error(
                HttpErrorCode.NOT_DEFINED.getCode(),
                errorMessage, MyApp.getInstance().getString(R.string.msg_500_error_code)
            )
        }
    }
}
