package app.cart

class ProductDetailCall(private val repository: HomeRepository, private val productId: String) {

    /**
     * Raw request; ProductDetailLoader wraps it in repository.makeAPICall.
     */
    suspend fun call() = repository.apiService.getProductDetail(productId)
}
