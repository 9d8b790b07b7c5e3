/*
 * Registers a user by passing the request unchanged to registerUser, with makeAPICall wrapping the
 * reply.
 */
package app.login.repository

import api.ApiResponse
import api.ApiResult
import com.app.blink.ui.login.model.RegisterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiRepository.callRegisterAPI(
    request: RegisterRequest
): ApiResult<ApiResponse<Any>> {
    // The caller suspends until the IO-thread call finishes, then gets that ApiResult.
    return withContext(Dispatchers.IO) {
        makeAPICall {
            apiService.registerUser(
                request
            )
        }
    }
}
