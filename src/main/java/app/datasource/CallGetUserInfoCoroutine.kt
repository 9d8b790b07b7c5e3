package app.datasource

import api.ApiResult
import com.app.blink.ui.mainscreen.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads user info into [userInfoResult] when that holder is present. */
internal suspend fun MainViewModel.callGetUserInfo() {
    userInfoResult?.value = ApiResult.Idle
    userInfoResult?.value = withContext(Dispatchers.IO) {
        userRepository.callGetUserInfo()
    }
}
