package app.cart

import api.ApiResponse
import api.ApiResult
import api.ResponseData
import com.app.blink.model.DealOfTheDayProduct
import kotlinx.coroutines.Deferred

/** The home screen's two requests, running side by side: the home content and the deals of the day. */
class HomeResponses(
    val homeContent: Deferred<ApiResult<ApiResponse<HomeContent>>>,
    val dealOfTheDay: Deferred<ApiResult<ResponseData<DealOfTheDayProduct>>>
)
