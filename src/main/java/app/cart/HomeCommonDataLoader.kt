/*
 * Builds the home screen's row list from the repository's home-content and deal-of-day requests
 * and publishes it to viewModel.homeItemsState. It awaits both results and turns banners and
 * products into HomeAdapterData rows ordered by sequence. If no deal-of-day row is present, it
 * appends one, then sorts again and sets the state to Success. Along the way it writes the phone
 * preference and viewModel.deals.
 */
package app.cart

import api.ApiResult
import com.app.blink.model.HomeAdapterData
import com.app.blink.ui.home.HomeViewModel

class HomeCommonDataLoader(private val viewModel: HomeViewModel) {

    /**
     * Orders rows ascending by sequence through compareValues, so a row given -2 sorts ahead of
     * rows with sequence 0 or 5.
     */
    class SequenceComparator : Comparator<HomeAdapterData<*>> {
        override fun compare(p0: HomeAdapterData<*>, p1: HomeAdapterData<*>): Int {
            return compareValues(p0.sequence, p1.sequence)
        }
    }

    suspend operator fun invoke() {
        val listOfItems: ArrayList<HomeAdapterData<*>> = ArrayList()

        val repository = viewModel.homeRepository
        // The repository starts both requests and hands back their pending results
        val homeRequests = repository.getHomeData()
        // This cast requires getHomeData to return Success; any other ApiResult throws here before
        // either result is awaited further.
        val homeContent = (homeRequests as ApiResult.Success).data!!.homeContent.await()
        val dealOfDayContent = homeRequests.data!!.dealOfTheDay.await()

        val combinedList: ArrayList<HomeAdapterData<*>> = ArrayList()

        if (homeContent is ApiResult.Success) {
            val contentData = homeContent.data?.data!!
            // A fixed fallback string is stored when the response has no phone.
            viewModel.preferences.putString("phone_number", contentData.phone ?: "5550100")

            if (!contentData.banners.isNullOrEmpty()) {
                // The whole banners list becomes a single scrollable row pinned to sequence -2.
                combinedList.add(
                    HomeAdapterData(
                        HomeAdapterData.VIEW_TYPE_SCROLLABLE_BANNER,
                        contentData.banners!!,
                        -2
                    )
                )
            }
            if (!contentData.banner.isNullOrEmpty()) {
                // Each single banner is its own row, and a null sequence throws at the !!.
                contentData.banner!!.forEach {
                    combinedList.add(
                        HomeAdapterData(
                            HomeAdapterData.VIEW_TYPE_BANNER,
                            it,
                            it.sequence!!
                        )
                    )
                }
            }
            if (!contentData.products.isNullOrEmpty()) {
                contentData.products!!.forEach {
                    combinedList.add(
                        HomeAdapterData(
                            HomeAdapterData.VIEW_TYPE_PRODUCT_LIST,
                            it,
                            it.sequence!!
                        )
                    )
                }
            }
        }

        // Sort combinedList before adding to listOfItems
        listOfItems.addAll(combinedList.sortedWith(SequenceComparator()))

        var dealOfDay: HomeAdapterData<*>? = null

        if (dealOfDayContent is ApiResult.Success) {
            val responseData = dealOfDayContent.data
            if(!responseData?.data.isNullOrEmpty()){
                // The deals are copied into a new list on the view model before the row is built.
                viewModel.deals = ArrayList(responseData?.data!!)
                dealOfDay = HomeAdapterData(
                    HomeAdapterData.VIEW_TYPE_DEAL_OF_DAY,
                    responseData?.data!!,
                    -2
                )
            }
        }

        // add deal of day at the end of listOfItems (RecyclerView adapter list) only if not added initially
        if (dealOfDay != null) {
            var isDealOfDayAdded = false
            for (item in listOfItems) {
                if (HomeAdapterData.VIEW_TYPE_DEAL_OF_DAY == item.viewType) {
                    isDealOfDayAdded = true
                    break
                }
            }
            if (!isDealOfDayAdded)
                listOfItems.add(dealOfDay)
        }

        // The second sort places the deal row by its -2 sequence. Sorting is stable, so with a
        // scrollable banner at -2 and products at 1 and 3, the deal row lands after the banner and
        // before 1.
        val sortedList = listOfItems.sortedWith(SequenceComparator())

        val homeContentListApiResult = ArrayList(sortedList)
        // The state is set even when home content failed, in which case the list is empty or holds
        // only the deal row.
        viewModel.homeItemsState.value = ApiResult.Success(homeContentListApiResult)
    }
}
