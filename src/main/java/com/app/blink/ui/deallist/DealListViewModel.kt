/*
 * Backs the deal list screen: it keeps deals in a local list and sends cart additions or updates
 * through the cart repository. Both add methods make the same repository call and differ only in
 * which LiveData receives the result, so two observers can react separately. getCartProduct reads
 * straight from the repository without a coroutine.
 */
package com.app.blink.ui.deallist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cart.CartRepository
import app.cart.HomeRepository
import com.app.blink.model.CartProduct
import api.ApiResponse
import api.ApiResult
import app.response.CartResponse
import com.app.blink.model.DealOfTheDayProduct
import com.app.blink.model.Product
import com.app.blink.network.request.AddCartRequest
import kotlinx.coroutines.launch

class DealListViewModel(
    homeRepository: HomeRepository,
    val cartRepository: CartRepository) : BaseViewModel(){

    // serve as a local cache for holding deal items
    @JvmField var dealList : ArrayList<DealOfTheDayProduct> =  ArrayList();

    /**
     * Receives the results of addOrUpdate, with Idle posted first on each call.
     */
    @JvmField var addOrUpdateCartState  = MutableLiveData<ApiResult<ApiResponse<CartResponse>>>()

    /**
     * Receives the results of addOrUpdateFirstViewOnly, so its observer never sees outcomes from
     * addOrUpdate.
     */
    @JvmField var addOrUpdateFirstViewOnlyState  = MutableLiveData<ApiResult<ApiResponse<CartResponse>>>()
    @JvmField var state  = MutableLiveData<ApiResult<ApiResponse<Any>>>()

    // adding (or updating) product to user's cart
     fun addOrUpdate(request: AddCartRequest, product: Product) {
        viewModelScope.launch {
            // Resetting to Idle before the suspend call lets observers clear the previous outcome
            // while the request is pending.
            addOrUpdateCartState.value = ApiResult.Idle
            addOrUpdateCartState.value = cartRepository.addOrUpdateCart(request, product)
        }
    }

    // adding (or updating) product to user's cart
    fun addOrUpdateFirstViewOnly(request: AddCartRequest, product: Product) {
        viewModelScope.launch {
            addOrUpdateFirstViewOnlyState.value = ApiResult.Idle
            addOrUpdateFirstViewOnlyState.value = cartRepository.addOrUpdateCart(request, product)
        }
    }

    /**
     * Synchronous lookup by id string; returns null when the repository has no matching cart
     * product.
     */
    fun getCartProduct(productID : String): CartProduct? {
        return cartRepository.getCartProduct(productID)
    }
}
