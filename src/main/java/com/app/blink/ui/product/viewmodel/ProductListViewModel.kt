/*
 * Holds the state of a product listing screen, meaning its paging, filters, sort options and cart
 * actions, and publishes results through LiveData. loadMoreProducts sends the current page,
 * keyword, filterKey and sortType to productRepository. It first puts Idle into productsLiveData
 * and then the result. refresh sets page back to 1, clears refreshTrigger, and after 200 ms sets
 * it to true and loads again. Cart additions and stock notices go through cartRepository into
 * addCartLiveData and cartResultLiveData, and every LiveData write here uses the value setter, so
 * it must run on the main thread.
 */
package com.app.blink.ui.product.viewmodel

import android.content.Context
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
import com.app.blink.model.Menu
import com.app.blink.model.Product
import com.app.blink.network.request.AddCartRequest
import com.app.blink.network.request.ProductNotifyRequest
import com.app.blink.ui.product.model.FilterModel
import com.app.blink.ui.product.model.ProductListResponse
import com.app.blink.ui.product.model.SortModel
import kotlinx.coroutines.launch
import repository.ProductRepository

class ProductListViewModel (val productRepository: ProductRepository,
                            @JvmField val cartRepository: CartRepository) :
    BaseViewModel() {

    /**
     * Each load puts Idle here before the real result, so observers always see a load start before
     * they see its outcome.
     */
    val productsLiveData = TrackedLiveData<ApiResult<ProductListResponse>>()
    val filtersLiveData = MutableLiveData<ArrayList<FilterModel>>()
    var addCartLiveData = MutableLiveData<ApiResult<ApiResponse<CartResponse>>>()
    @JvmField var selectedFilters = arrayListOf<FilterModel>()
    @JvmField var appliedFilters = arrayListOf<FilterModel>()
    @JvmField var tempFilters = arrayListOf<FilterModel>()
    /**
     * Built once at construction from the application instance. Its first entry, "relevance", is
     * the selected one, which matches the default sortType below.
     */
    @JvmField var sortModels = buildSortModels(MyApp.getInstance())
    var keyword = ""
    /**
     * Holds one of the key strings built in buildSortModels.
     */
    var sortType = "relevance"
    @JvmField var products = arrayListOf<Product>()
    val refreshTrigger = TrackedLiveData<Boolean?>()
    var cartResultLiveData = MutableLiveData<ApiResult<ApiResponse<Any>>>()
    var menu:Menu? = null
    @JvmField var count = 0
    var loading = false
    var hasMore = false
    var categoryId = ""
    var searchQuery = ""
    var menus = arrayListOf<Menu>()
    /**
     * No method in this class increments page; refresh is the only place that sets it, back to 1.
     */
    @JvmField var page = 1
    var filterKey = ""
    var mSelectedTabIndex = 0

    /**
     * The launch runs on viewModelScope, so it is cancelled when the ViewModel is cleared, and
     * addCartLiveData then keeps Idle instead of a result.
     */
    fun addOrUpdate(request: AddCartRequest, product: Product) {
        viewModelScope.launch {
            addCartLiveData.value = ApiResult.Idle

            val result = cartRepository.addOrUpdateCart(request, product)

            addCartLiveData.value = result
        }
    }


    /**
     * Returns the five sort options in a fixed order, and only the first is marked selected. The
     * labels come from string resources, so they follow the context's current locale.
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


    /**
     * Loads the current page of the link's search: its text, the filter string and the sort key.
     */
    fun loadMoreProducts() {
        viewModelScope.launch {
            productsLiveData.value = ApiResult.Idle
            // Pages hold 15 items each. This class's keyword is passed as the repository's
            // filterKey argument, and its filterKey as the query argument.
            productsLiveData.value = productRepository.searchProducts(page = page, limit = 15, filterKey = keyword,
                query = filterKey, sortType = sortType)
        }
    }

    fun setAppliedFilters(filters: ArrayList<FilterModel>) {
        appliedFilters = filters
    }
    fun setSortModels(sortModels: ArrayList<SortModel>) {
        this.sortModels = sortModels
    }

    /**
     * This runs in the caller's coroutine rather than viewModelScope, so the caller must be on the
     * main thread for the LiveData writes.
     */
    suspend fun notifyProduct(request: ProductNotifyRequest) {
        cartResultLiveData.value = ApiResult.Idle
        cartResultLiveData.value = cartRepository.productNotify(request)
    }

    fun refresh() {
        // Reset before the trigger fires, so the list is cleared and reloaded from the first page.
        page = 1
        // Null goes out at once and true follows after the delay. For example, calling refresh on
        // page 5 sets page to 1, emits null, and about 200 ms later emits true and loads page 1.
        refreshTrigger.value = null
        // Handler() with no argument binds to the calling thread's Looper, so refresh must be
        // called from a Looper thread, and the posted block runs there.
        android.os.Handler().postDelayed({
            refreshTrigger.value = true
            loadMoreProducts()
        },200)
    }


}
