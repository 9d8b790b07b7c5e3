package app.cart

import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Always yields Success; a failing fetch surfaces only when its Deferred is awaited.
 */
class CommonDataLoader(
    private val scope: CoroutineScope,
    private val repository: HomeRepository
) {

    // Home data and deal of the day are requested concurrently; the caller awaits both.
    suspend fun load(): ApiResult<HomeResponses> = ApiResult.Success(HomeResponses(scope.async {
        HomeFetcher(repository).fetch()
    }, scope.async {
        DealOfTheDayFetcher(repository).fetch()
    }))
}
