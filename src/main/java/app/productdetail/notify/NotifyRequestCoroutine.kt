package app.productdetail.notify

import api.ApiResult
import com.app.blink.network.request.ProductNotifyRequest
import com.app.blink.ui.productdetail.viewmodel.ProductDetailViewModel

/** POST product/notify: statusResult holds Idle during the request, then the result. */
suspend fun ProductDetailViewModel.notifyProduct(request: ProductNotifyRequest) {
    statusResult.value = ApiResult.Idle
    statusResult.value = cartRepository.productNotify(request)
}
