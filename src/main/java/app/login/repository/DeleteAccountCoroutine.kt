package app.login.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DeleteAccountRequest

suspend fun LoginRepository.deleteAccount(
    account: DeleteAccountRequest
): MResponse<Boolean> {
    // Runs on the IO dispatcher; the request is forwarded to the service as given.
    return withContext(Dispatchers.IO) {
        makeAPICall {
            apiService.deleteAccount(
                account
            )
        }
    }
}
