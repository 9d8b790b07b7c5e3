package app.cart

class OffersLoader(private val repository: HomeRepository, private val offerCategory: String) {

    /**
     * offerCategory passes through unchanged; makeAPICall wraps the whole request.
     */
    suspend fun load() = repository.makeAPICall { OffersCall(repository, offerCategory).call() }
}
