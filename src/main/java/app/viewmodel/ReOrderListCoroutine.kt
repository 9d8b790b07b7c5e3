package app.viewmodel

import api.ApiResult
import com.app.blink.network.request.ReOrderRequest
import com.app.blink.ui.order.viewmodel.OrderListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched from FragmentOrderList: sends the order's items to the cart and posts the result.
 */
class ReOrderListCoroutine(
    private val viewModel: OrderListViewModel,
    private val request: ReOrderRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pagingDataLiveData.value = ApiResult.Idle.instance
        viewModel.pagingDataLiveData.value = viewModel.repository.reOrderData(request)
    }
}
