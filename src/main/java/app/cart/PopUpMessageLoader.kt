package app.cart

import api.ApiResult
import com.app.blink.ui.home.HomeViewModel

class PopUpMessageLoader(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        // Set popUpMessageState value to Idle
        viewModel.popUpMessageState.value = ApiResult.Idle

        // Load the pop-up message from the repository and set popUpMessageState value
        viewModel.popUpMessageState.value = viewModel.repository.getPopupMessage()
    }
}
