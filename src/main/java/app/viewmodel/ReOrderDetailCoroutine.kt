package app.viewmodel

import api.ApiResult
import com.app.blink.network.request.ReOrderRequest
import com.app.blink.ui.order.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched from FragmentOrderDetail: sends the order's items to the cart and posts the result.
 */
class ReOrderDetailCoroutine(
    private val viewModel: OrderDetailViewModel,
    private val request: ReOrderRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.detailLiveData.value = ApiResult.Idle.instance
        viewModel.detailLiveData.value = viewModel.orderRepository.reOrderData(request)
    }
}
