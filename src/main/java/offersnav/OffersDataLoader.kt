/*
 * Builds the offers screen's rows from one request to the view model's link. An Error reply is
 * posted as it is. Otherwise the scrollable banners, banners and SKU product lists become typed
 * rows, sorted by sequence.
 */
package offersnav

import api.ApiResponse
import api.ApiResult
import app.cart.HomeContent
import app.cart.HomeCommonDataLoader
import com.app.blink.model.HomeAdapterData
import com.app.blink.ui.home.offers.OffersViewModel

// Launched from OffersFragment: GET {link} (fetchUrl), its rows posted to homeData in sequence order
suspend fun OffersViewModel.offersDataLoader() {
    // Idle is posted first, so observers can show loading until the request returns.
    homeData.value = ApiResult.Idle
    val response = homeRepository.getOffers(link)
    if (response is ApiResult.Error) {
        homeData.value = response
        return
    }
    // A null body leaves content null, and the screen then gets an empty list.
    val content = (response as ApiResult.Success<ApiResponse<HomeContent>>).data?.data
    val items = ArrayList<HomeAdapterData<Any>>()
    if (!content?.scrollableBanners.isNullOrEmpty())
        // All scrollable banners go in as one row with the fixed sequence -2. Banners and products
        // without a sequence get 0.
        items.add(HomeAdapterData(HomeAdapterData.VIEW_TYPE_SCROLLABLE_BANNER, content!!.scrollableBanners!!, -2))
    content?.banners?.forEach { items.add(HomeAdapterData(HomeAdapterData.VIEW_TYPE_BANNER, it, it.sequence ?: 0)) }
    content?.skuProducts?.forEach { items.add(HomeAdapterData(HomeAdapterData.VIEW_TYPE_PRODUCT_LIST, it, it.sequence ?: 0)) }
    // sortedWith is stable, so rows with the same sequence keep their banner-then-product order.
    homeData.value = ApiResult.Success(ArrayList(items.sortedWith(HomeCommonDataLoader.SequenceComparator())))
}
