package repository

import api.ShopApi
import app.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Product search: GET search with the typed text, the filters, the sort and the page. */
class ProductRepository(val apiService: ShopApi) : BaseRepository() {

    suspend fun searchProducts(page: Int, limit: Int, filterKey: String, query: String, sortType: String) =
        withContext(Dispatchers.IO) {
            makeAPICallAsJSonString { apiService.searchProductsNoCategory(query, page, limit, filterKey, sortType) }
        }
}
