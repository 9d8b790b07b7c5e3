package app.login.repository

import com.app.blink.ui.login.model.RegisterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginRepository.callRegisterAPI(
    request: RegisterRequest
): MResponse<RegisterResponse> {
    // Switches to the IO dispatcher, so the network call never blocks the caller's thread.
    return withContext(Dispatchers.IO) {
        makeAPICall {
            apiService.registerUser(
                request = request
            )
        }
    }
}
