package loader

import api.ApiResult
import com.app.blink.ui.productdetail.viewmodel.ProductDetailViewModel

/** GET products/{productId}: productDetailResult holds Idle during the request, then the result. */
suspend fun ProductDetailViewModel.loadProductDetail(productId: String) {
    productDetailResult.value = ApiResult.Idle
    productDetailResult.value = homeRepository.getProductDetail(productId)
}
