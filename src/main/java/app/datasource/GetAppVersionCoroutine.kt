package app.datasource

import api.ApiResult
import com.app.blink.ui.mainscreen.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Checks the app version and stores the result in [appUpdateResult]. */
internal suspend fun MainViewModel.getAppVersion() {
    appUpdateResult.value = ApiResult.Idle

    appUpdateResult.value = withContext(Dispatchers.IO) {
        repository.makeAPICallAsJSonString { repository.source.checkAppVersion() }
    }

}
