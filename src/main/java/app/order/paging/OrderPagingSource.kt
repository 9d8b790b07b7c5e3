/*
 * Loads one page of orders per call, keyed by page number. A successful response becomes a page
 * with its neighbouring keys. A failed response or any thrown exception becomes LoadResult.Error,
 * except cancellation, which is passed on.
 */
package app.order.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ShopApi
import com.app.blink.ui.order.model.Order
import com.app.blink.ui.product.repository.`MyPagingSource$LocalException`
import kotlinx.coroutines.CancellationException

/**
 * Pages GET users/orders, page numbers from 1. Each load reports its outcome to [onResult]:
 * DataFound when orders came, NoResult(page) when a page came empty, NoMatch when the call failed.
 */
class OrderPagingSource(
    private val apiService: ShopApi,
    private val pageSize: Int,
    private val onResult: (`MyPagingSource$LocalException`) -> Unit
) : PagingSource<Int, Order>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        // A null key means page 1.
        val page = params.key ?: 1
        return try {
            val response = apiService.getOrders(pageSize, page)
            val orders = if (response.isSuccessful) response.body()?.data.orEmpty() else throw Exception(response.message())
            onResult(if (orders.isEmpty()) `MyPagingSource$LocalException`.NoResult(page) else `MyPagingSource$LocalException`.DataFound.INSTANCE)
            // A short page ends the list. With pageSize 20, 12 orders on page 3 give prevKey 2 and
            // nextKey null, while exactly 20 give nextKey 4, so a full last page leads to one more
            // load that comes back empty.
            LoadResult.Page(orders, if (page == 1) null else page - 1, if (orders.size < pageSize) null else page + 1)
        } catch (e: Exception) {
            // Cancellation is rethrown so the paging coroutine stops, instead of reporting NoMatch
            // and showing an error page.
            if (e is CancellationException) throw e
            onResult(`MyPagingSource$LocalException`.NoMatch.INSTANCE)
            LoadResult.Error(e)
        }
    }

    /**
     * The closest page's prevKey plus one is that page's own key, so a refresh reloads around the
     * anchor. For example, prevKey 2 gives 3. Page 1 has a null prevKey, so the result is null and
     * the refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Order>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
