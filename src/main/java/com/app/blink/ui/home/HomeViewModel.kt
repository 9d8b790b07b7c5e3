/*
 * Drives the home screen: it loads home rows, pop-up messages, notify-products and the cart. Each
 * runs as a coroutine in viewModelScope that calls an imported loader or job. The loaders are
 * given this view model, so its LiveData fields and request objects are state shared with them.
 * Cart changes go through CartRepository with an Idle reset before the result. Notification opt-in
 * fills the reusable userNotifyRequest with the given uuid and the device's ANDROID_ID before
 * sending.
 */
package com.app.blink.ui.home

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.blink.MyApp
import app.base.BaseViewModel
import app.cart.CartRepository
import app.cart.HomeCommonDataLoader
import app.cart.HomeRepository
import app.cart.PopUpMessageLoader
import app.cart.ProductNotifyLoader
import app.cart.loadCartJob
import app.response.CartData
import com.app.blink.model.CartProduct
import app.response.CartResponse
import app.response.PopupMessageResponse
import app.ui.util.PreferenceHelper
import app.ui.util.TrackedLiveData
import api.ApiResponse
import api.ApiResult
import com.app.blink.model.DealOfTheDayProduct
import com.app.blink.model.HomeAdapterData
import com.app.blink.model.Product
import com.app.blink.network.request.AddCartRequest
import com.app.blink.network.request.ProductNotifyRequest
import com.app.blink.network.request.UserNotifyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeViewModel(
    val homeRepository: HomeRepository,
    val repository: CartRepository,
    val preferences : PreferenceHelper) : BaseViewModel() {

    // serve as a local cache for holding home screen items
    var homeItemsState  = MutableLiveData<ApiResult<ArrayList<HomeAdapterData<*>>>>()

    var addCartState  = TrackedLiveData<ApiResult<ApiResponse<CartResponse>>>()

    var dealState  = TrackedLiveData<ApiResult<ApiResponse<CartData>>>()

    // serve as a local cache for holding deal items
    var deals : ArrayList<DealOfTheDayProduct>? = null;

    /**
     * One request object is reused, and each getNotify call overwrites its fields. The !! uses
     * below throw if this is ever set to null.
     */
    var userNotifyRequest : UserNotifyRequest? = UserNotifyRequest()
    var productNotifyRequest = ProductNotifyRequest()

    var popUpMessageState = TrackedLiveData<ApiResult<ApiResponse<PopupMessageResponse>>>()
    var notifyState = TrackedLiveData<ApiResult<ApiResponse<Any>>>()
    var productNotifyState = TrackedLiveData<ApiResult<ApiResponse<Any>>>()

    fun addOrUpdateCart(request: AddCartRequest, product: Product) {
        viewModelScope.launch {
            // Idle is assigned first, so each new add shows a reset before the repository result.
            addCartState.value = ApiResult.Idle
            addCartState.value = repository.addOrUpdateCart(request, product)
        }
    }

    fun getNotify(notify : Boolean, uuid : String){
        userNotifyRequest!!.udid = uuid
        val uniqueDeviceID =
            Settings.Secure.getString(MyApp.getInstance().contentResolver, Settings.Secure.ANDROID_ID)
        userNotifyRequest!!.uniqueDeviceID = uniqueDeviceID

        // GlobalScope is not tied to this view model, so the request keeps running after the
        // screen is cleared. Dispatchers.Main makes the notifyState assignment happen on the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            notifyState.value = repository.userNotify(notify, userNotifyRequest!!)
        }
    }

    fun getCartProduct(productId : String) : CartProduct?{
        return repository.getCartProduct(productId)
    }

    // GET home and GET dealsoftheday, merged into the home rows
    fun loadCommonHome() {
        // Set synchronously before launching, so observers reset even before the loader coroutine
        // starts.
        homeItemsState.value = ApiResult.Idle
        // The loader is built with this view model and run through its invoke operator inside the
        // coroutine.
        viewModelScope.launch { HomeCommonDataLoader(this@HomeViewModel)() }
    }

    fun loadPopUpMessage() {
        viewModelScope.launch { PopUpMessageLoader(this@HomeViewModel)() }
    }

    fun loadNotifyProduct() {
        viewModelScope.launch { ProductNotifyLoader(this@HomeViewModel)() }
    }

    // GET cart, for the toolbar's cart count
    fun loadCart() {
        viewModelScope.launch { loadCartJob() }
    }
}
