/*
 * Holds product detail screen state and passes cart work to CartRepository. addOrUpdate runs the
 * repository call in viewModelScope and publishes Idle and then the result to addCartResult, while
 * getCartProduct reads a cart entry directly.
 */
package com.app.blink.ui.productdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiResponse
import api.ApiResult
import app.base.BaseViewModel
import app.cart.CartRepository
import app.cart.HomeRepository
import app.response.CartResponse
import app.ui.util.TrackedLiveData
import com.app.blink.model.CartProduct
import com.app.blink.model.Product
import com.app.blink.network.request.AddCartRequest
import com.app.blink.ui.productdetail.model.ProductDetailResponseModel
import kotlinx.coroutines.launch

class ProductDetailViewModel(
    val homeRepository: HomeRepository, @JvmField val cartRepository: CartRepository) : BaseViewModel() {
    
    @JvmField var productDetail: ProductDetailResponseModel? = null
    @JvmField var loaded: Boolean = false
    @JvmField var variantUpdated: Boolean = false

    /**
     * Must be assigned before it is read, or a lateinit access throws.
     */
    lateinit var isLoading: TrackedLiveData<Boolean>
    
    lateinit var productDetailResult: MutableLiveData<ApiResult<ApiResponse<ProductDetailResponseModel>>>
    
    
    @JvmField var addCartResult= MutableLiveData<ApiResult<ApiResponse<CartResponse>>>()

    @JvmField var statusResult = MutableLiveData<ApiResult<ApiResponse<Any>>>()

    fun addOrUpdate(request: AddCartRequest, product: Product?) {
        // A null product makes this call do nothing, so no result is published.
        product?.let {

            viewModelScope.launch {
                // Resetting to Idle first means observers see a new state for every request, even
                // when two results are equal.
                addCartResult.value = ApiResult.Idle
                addCartResult.value = cartRepository.addOrUpdateCart(request, product)
            }
        }
    }

    /**
     * Passes the id straight to the repository; null means no matching cart entry.
     */
    fun getCartProduct(productID:String):CartProduct?{

      return  cartRepository.getCartProduct(productID)
    }

    }
