/*
 * Loads the side menu on the IO dispatcher and publishes the outcome through sideMenuResult.
 */
package app.datasource

import api.ApiResult
import com.app.blink.ui.mainscreen.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the side menu into [sideMenuResult]. */
internal suspend fun MainViewModel.getMenu() {
    // Reset to Idle first, so the holder shows Idle while the call runs.
    sideMenuResult.value = ApiResult.Idle

    sideMenuResult.value = withContext(Dispatchers.IO) {
        repository.makeAPICallAsJSonString { repository.source.getMenus() }
    }


}
