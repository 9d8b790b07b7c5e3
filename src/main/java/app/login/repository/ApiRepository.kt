/*
 * Repository exposing ShopApi endpoints, each call wrapped by a BaseRepository helper chosen for
 * its result shape.
 */
package app.login.repository

import api.ShopApi
import app.base.BaseRepository
import com.app.blink.ui.login.model.ChangePassRequest
import com.app.blink.ui.login.model.ForgotPasswordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiRepository(val apiService: ShopApi) : BaseRepository() {
    /**
     * These calls switch to the IO dispatcher before running the API call.
     */
    suspend fun callChangePassApi(params: ChangePassRequest) = withContext(Dispatchers.IO) {
        makeAPICall { apiService.resetPassword(params) }
    }

    suspend fun callForgotPassword(params: ForgotPasswordRequest) = withContext(Dispatchers.IO) {
        makeAPICall { apiService.forgotPassword(params) }
    }

    suspend fun callGetUserInfo() = withContext(Dispatchers.IO) {
        makeAPICall { apiService.getUserInfo() }
    }

    /**
     * Unlike the other calls, this one does not switch dispatchers itself, so it runs on the
     * caller's context.
     */
    suspend fun callGetDeleteReason() = makeAPICallAsJSonString { apiService.getCancelReasons() }

    suspend fun callGetStoreDetail() = withContext(Dispatchers.IO) {
        // Store details go through the list variant of the helper.
        makeAPICallList { apiService.getStores() }
    }
}
