/*
 * Wraps product-detail request for productId in repository.makeAPICall, as HomeDataLoader does.
 */
package app.cart

class ProductDetailLoader(private val repository: HomeRepository, private val productId: String) {

    suspend fun load() = repository.makeAPICall { ProductDetailCall(repository, productId).call() }
}
