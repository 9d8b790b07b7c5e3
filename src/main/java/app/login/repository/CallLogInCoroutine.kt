/*
 * Requests a login token on the IO dispatcher: the credentials go into a map that
 * makeAPICallAsJSonString passes to requestToken.
 */
package app.login.repository

import com.app.blink.ui.login.model.LoginRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiRepository.callLogIn(request: LoginRequest) = withContext(Dispatchers.IO) {
    makeAPICallAsJSonString {
        val map = HashMap<String, Any>()
        map["username"] = request.username.toString()
        map["password"] = request.password.toString()
        // Fixed value, so every call asks for a password grant.
        map["grant_type"] = "password"
        apiService.requestToken(map)
    }
}
