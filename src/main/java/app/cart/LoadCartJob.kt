package app.cart

import api.ApiResult
import com.app.blink.ui.home.HomeViewModel

// Launched from HomeViewModel.loadCart() and from the home observer after an add to cart
suspend fun HomeViewModel.loadCartJob() {
    dealState.value = ApiResult.Idle
    dealState.value = repository.getCartList()
}
