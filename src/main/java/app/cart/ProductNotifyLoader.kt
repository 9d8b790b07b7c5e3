/*
 * Resets productNotifyState to Idle, then stores the repository's productNotify result;
 * productNotifyRequest must already be set.
 */
package app.cart

import api.ApiResult
import com.app.blink.ui.home.HomeViewModel

class ProductNotifyLoader(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        viewModel.productNotifyState.value = ApiResult.Idle
        viewModel.productNotifyState.value = viewModel.repository.productNotify(viewModel.productNotifyRequest!!)
    }
}
