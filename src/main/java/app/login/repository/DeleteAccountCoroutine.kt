/*
 * Deletes an account on the IO dispatcher, sending the request object unchanged; makeAPICall wraps
 * the reply in an ApiResult.
 */
package app.login.repository

import api.ApiResponse
import api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DeleteAccountRequest

suspend fun ApiRepository.deleteAccount(
    account: DeleteAccountRequest
): ApiResult<ApiResponse<Any>> {
    return withContext(Dispatchers.IO) {
        makeAPICall {
            apiService.deleteAccount(
                account
            )
        }
    }
}
