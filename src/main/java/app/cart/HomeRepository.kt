package app.cart

import api.ShopApi
import app.base.BaseRepository
import app.cart2.MenuCache
import kotlinx.coroutines.coroutineScope

/** The home, category, offer, product and loyalty pages. */
class HomeRepository(val apiService: ShopApi, val sideMenuDao: MenuCache) : BaseRepository() {

    /** GET home and GET dealsoftheday side by side; both are done when this returns. */
    suspend fun getHomeData() = coroutineScope { CommonDataLoader(this, this@HomeRepository).load() }

    /** A category page: GET categories/{menuId}. */
    suspend fun getHomeContent(menuId: Int) = makeAPICall { apiService.getCategory(menuId) }

    /** An offer page, by the link a banner or menu gives. */
    suspend fun getOffers(link: String) = OffersLoader(this, link).load()

    suspend fun getProductDetail(productId: String) = ProductDetailLoader(this, productId).load()

    suspend fun getLoyaltyHistory() = LoyaltyHistoryLoader(this).load()
}
