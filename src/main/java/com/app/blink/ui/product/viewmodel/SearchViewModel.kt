/*
 * Holds the state of a product search screen, meaning the query, keyword, paging, filters and sort
 * options, and runs searches and cart actions through LiveData. callSearchApi cancels any search
 * still in flight before it launches a new one, so in normal use only the latest search publishes
 * to productsLiveData. refresh sets page to 1, clears refreshTrigger, and after 50 ms sets it to
 * true and searches again. sendNotifyRequest registers a back-in-stock notice tied to the
 * OneSignal device user, and hideKeyboard closes the soft keyboard for a given view. All LiveData
 * writes use the value setter, so callers must be on the main thread.
 */
package com.app.blink.ui.product.viewmodel

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiResponse
import api.ApiResult
import app.base.BaseViewModel
import app.cart.CartRepository
import app.response.CartResponse
import app.ui.util.TrackedLiveData
import com.app.blink.MyApp
import com.app.blink.R
import com.app.blink.model.Product
import com.app.blink.network.request.AddCartRequest
import com.app.blink.network.request.ProductNotifyRequest
import com.app.blink.ui.product.model.DataStatus
import com.app.blink.ui.product.model.FilterModel
import com.app.blink.ui.product.model.ProductListResponse
import com.app.blink.ui.product.model.SortModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.onesignal.OneSignal
import repository.ProductRepository

class SearchViewModel(val productRepository: ProductRepository,
                      @JvmField val cartRepository: CartRepository) :  BaseViewModel() {
    /**
     * Holds the most recent search coroutine, so the next call can cancel it.
     */
    var searchJob: Job? = null
    @JvmField val statusLiveData = MutableLiveData<DataStatus>()
    @JvmField var page = 1
    /**
     * Sent as the repository's query argument, while keyword is sent as its filterKey.
     */
    var query = ""
    @JvmField var products = arrayListOf<Product>()
    val filtersLiveData = MutableLiveData<ArrayList<FilterModel>>()
    @JvmField var selectedFilters = arrayListOf<FilterModel>()
    @JvmField var appliedFilters = arrayListOf<FilterModel>()
    @JvmField var tempFilters = arrayListOf<FilterModel>()
    /**
     * Built at construction with "relevance" selected, which matches the default sortType.
     */
    @JvmField var sortModels = buildSortModels(MyApp.getInstance())
    var keyword = ""
    var sortType = "relevance"

    val refreshTrigger = TrackedLiveData<Boolean?>()
    /**
     * Unlike the listing screen, this is a plain MutableLiveData.
     */
    val productsLiveData = MutableLiveData<ApiResult<ProductListResponse>>()
    val addCartLiveData = MutableLiveData<ApiResult<ApiResponse<CartResponse>>>()
    val resetTrigger = TrackedLiveData<Boolean?>()
    val cartResultLiveData = MutableLiveData<ApiResult<ApiResponse<Any>>>()
    @JvmField var searchActive: Boolean = false

    /**
     * The launch runs on viewModelScope, so clearing the ViewModel cancels any add that has not
     * finished.
     */
    fun addOrUpdate(request: AddCartRequest, product: Product) {
        viewModelScope.launch {
            addCartLiveData.value = ApiResult.Idle

            val result = cartRepository.addOrUpdateCart(request, product)

            addCartLiveData.value = result
        }
    }

    fun callSearchApi() {
        // A cancelled job normally stops at its next suspension point, so a slow earlier response
        // does not overwrite a newer search.
        searchJob?.cancel()

        searchJob = viewModelScope.launch {
            // Idle is posted only for the first page. For example, when page is 3, the list on
            // screen stays as it is until the page 3 result arrives and is published.
            if (page == 1) {
                productsLiveData.value = ApiResult.Idle
            }
            // Each page holds 15 items.
            val result = productRepository.searchProducts(page = page, limit = 15, filterKey = keyword, query = query,
                sortType = sortType)
            productsLiveData.value = result
        }
    }

    /**
     * Returns the five sort options in a fixed order, with labels from string resources in the
     * context's locale. The keys are the values sortType holds.
     */
    fun buildSortModels(context: Context): ArrayList<SortModel> {

        val list = ArrayList<SortModel>()

        list.add(
            SortModel(
                key = "relevance",
                label = context.resources.getString(R.string.relavance),
                iconRes = R.drawable.ic_relevance,
                isSelected = true
            )
        )

        list.add(
            SortModel(
                key = "best-sellers",
                label = context.resources.getString(R.string.best_sellers),
                iconRes = R.drawable.ic_best_seller,
                isSelected = false
            )
        )

        list.add(
            SortModel(
                key = "price-low",
                label = context.resources.getString(R.string.price_low_high),
                iconRes = R.drawable.ic_budget_price,
                isSelected = false
            )
        )

        list.add(
            SortModel(
                key = "price-high",
                label = context.resources.getString(R.string.price_high_low),
                iconRes = R.drawable.ic_price_high,
                isSelected = false
            )
        )
        list.add(
            SortModel(
                key = "new_arrivals",
                label = context.resources.getString(R.string.new_arrivals),
                iconRes = R.drawable.ic_new_arrival,
                isSelected = false
            )
        )

        return list
    }




    fun setAppliedFilters(filters: ArrayList<FilterModel>) {
        appliedFilters = filters
    }

    fun setProducts(products: ArrayList<Product>) {
        this.products = products
    }

    /**
     * Asks for a notice when the product with this SKU is back in stock; the result goes to
     * cartResultLiveData.
     */
    fun sendNotifyRequest(skuId: String) {
        viewModelScope.launch {
            cartResultLiveData.value = ApiResult.Idle
            // getDeviceState() can return null, and then the request carries a null user id.
            cartResultLiveData.value = cartRepository.productNotify(ProductNotifyRequest(OneSignal.getDeviceState()?.userId, skuId))
        }
    }

    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun refresh() {
        page = 1
        // Observers get null at once and true 50 ms later, when page 1 is requested again.
        refreshTrigger.value = null
        // Handler() uses the calling thread's Looper, so this must be called from a Looper thread,
        // normally the main one.
        android.os.Handler().postDelayed({
            refreshTrigger.value = true
            callSearchApi()
        },50)
    }

}
