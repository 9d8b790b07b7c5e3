/*
 * Loads home content for the selected menu and publishes it as one list of adapter items, sorted
 * by sequence. The live data is first reset to Idle, and the function returns early when the menu
 * id is null or -1. Otherwise it calls the repository on the IO dispatcher. It then flattens the
 * scrollable banners, banners and SKU product lists into HomeAdapterData entries.
 */
package app.subcategory

import api.ApiResult
import app.cart.HomeRepository
import com.app.blink.model.HomeAdapterData
import com.app.blink.ui.home.subcategories.SubCategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubCategoryViewModel.getSubCategoryData() {
        homeItemsLiveData.postValue(ApiResult.Idle)
        // A null id or an id of -1 means no request is made, and the live data stays Idle.
        if (getSelectedMenu().id != null && getSelectedMenu().id!! == -1 || getSelectedMenu().id == null) return
        val response = withContext(Dispatchers.IO) {
            homeRepository.getHomeContent(getSelectedMenu().id!!)
        }
        val mItems = mutableListOf<HomeAdapterData<*>>()
        // Any non-success response still reaches the end and publishes an empty Success list.
        if (response is ApiResult.Success) {
            response.apply {
                // The !! throws if a success response carries no payload.
                val content = data?.data!!
                if (!content.scrollableBanners.isNullOrEmpty())
                    // All scrollable banners share one entry with the fixed sequence -2. Each
                    // banner and each SKU product gets its own entry, and its sequence must be
                    // non-null.
                    mItems.add(
                        HomeAdapterData(
                            HomeAdapterData.VIEW_TYPE_SCROLLABLE_BANNER,
                            content.scrollableBanners!!,
                            -2
                        )
                    )
                if (!content.banners.isNullOrEmpty())
                    content.banners!!.forEach {
                        mItems.add(
                            HomeAdapterData(
                                HomeAdapterData.VIEW_TYPE_BANNER,
                                it,
                                it.sequence!!
                            )
                        )
                    }
                if (!content.skuProducts.isNullOrEmpty())
                    content.skuProducts!!.forEach {
                        mItems.add(
                            HomeAdapterData(
                                HomeAdapterData.VIEW_TYPE_PRODUCT_LIST,
                                it,
                                it.sequence!!
                            )
                        )
                    }
            }
        }
        val data = mItems.sortedWith(SequenceComparator<HomeAdapterData<*>>())
        // This sets the value directly instead of posting it, so it must run on the main thread.
        // The caller's context must therefore be main, which withContext restores after the IO
        // call.
        homeItemsLiveData.value = ApiResult.Success(ArrayList(data))
    }
