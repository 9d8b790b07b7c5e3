/*
 * Sends cart requests to the repository inside viewModelScope and posts each outcome to a
 * TrackedLiveData that the screen observes. Each call first sets its LiveData to ApiResult.Idle,
 * then waits for the repository and sets the returned result, so observers see a reset before
 * every answer. Adding, updating and removing all report through responseLiveAddCartResponse, so
 * an observer cannot tell which of them produced a given result. Pending requests are cancelled
 * when the ViewModel is cleared, because they run in viewModelScope.
 */
package com.app.blink.model.cart

import api.ApiResponse
import api.ApiResult
import app.base.BaseViewModel
import app.cart.CartRepository
import app.response.CartData
import app.response.CartResponse
import app.ui.util.TrackedLiveData
import androidx.lifecycle.viewModelScope
import com.app.blink.model.CartProduct
import com.app.blink.model.Product
import com.app.blink.network.request.AddCartRequest
import com.app.blink.network.request.AddGiftCartRequest
import com.app.blink.network.request.UpdateDeliveryTypeForProductRequest
import kotlinx.coroutines.launch

class CartViewModel(private val cartRepository: CartRepository) : BaseViewModel() {


    var responseLiveAddCartResponse: TrackedLiveData<ApiResult<ApiResponse<CartResponse>>> =
        TrackedLiveData()

    var responseLiveCartListResponse: TrackedLiveData<ApiResult<ApiResponse<CartData>>> =
        TrackedLiveData()

    var responseDeliveryTypeProduct: TrackedLiveData<ApiResult<ApiResponse<CartResponse>>> =
        TrackedLiveData()

    var responseAddGiftWrapper: TrackedLiveData<ApiResult<ApiResponse<CartResponse>>> =
        TrackedLiveData()


    /**
     * isAddGift will be true for add and false for remove
     * */
    fun addAndRemoveGiftWrapper(
        isAddGift: Boolean,
        addGiftWrapAPI: AddGiftCartRequest
    ) {

        // The isAddGift flag is passed straight to the repository, which picks between adding and
        // removing.
        viewModelScope.launch {
            responseAddGiftWrapper.setValue(ApiResult.Idle)
            val result = cartRepository.addOrRemoveGiftWrapper(
                isAddGift, addGiftWrapAPI
            )

            responseAddGiftWrapper.setValue(result)
        }
    }


    fun addOrUpdateCart(quantity: Int, product: Product) {
        // The id becomes a String by concatenation, so id 42 is sent as "42".
        val addCartRequest = AddCartRequest(quantity, "" + product.id, false)
        viewModelScope.launch {
            responseLiveAddCartResponse.setValue(ApiResult.Idle)
            val result = cartRepository.addOrUpdateCart(addCartRequest, product)
            responseLiveAddCartResponse.setValue(result)
        }
    }

    fun getCartList() {
        viewModelScope.launch {
            responseLiveCartListResponse.setValue(ApiResult.Idle)
            val result = cartRepository.getCartList()
            responseLiveCartListResponse.setValue(result)
        }
    }

    /**
     * Returns the repository's cartProducts synchronously, with no network request and no LiveData
     * update.
     */
    fun getCartListFromDB(): ArrayList<CartProduct> {
        return cartRepository.cartProducts
    }

    fun removeFromCart(
        integer: Int?
    ){
        // Quantity is null for a removal, and string concatenation turns a null integer into the
        // text "null".
        val witStoreCall = AddCartRequest(
            null, "" + integer, false
        )
        viewModelScope.launch {
            responseLiveAddCartResponse.setValue(ApiResult.Idle)
            val result = cartRepository.removeFromCart(witStoreCall)
            responseLiveAddCartResponse.setValue(result)
        }
    }

    /**
     * Uses its own LiveData, so delivery-type results stay apart from add and remove results.
     */
    fun updateDeliveryTypeOfProduct(request: UpdateDeliveryTypeForProductRequest) {
        viewModelScope.launch {
            responseDeliveryTypeProduct.setValue(ApiResult.Idle)
            val result = cartRepository.updateDeliveryTypeOfProduct(request)
            responseDeliveryTypeProduct.setValue(result)
        }
    }

}
