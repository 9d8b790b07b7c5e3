package app.cart

class OffersLoader(private val repository: HomeRepository, private val offerCategory: String) {

    /**
     * offerCategory passes through unchanged; safeCall wraps the whole request.
     */
    suspend fun load() = repository.safeCall { OffersCall(repository, offerCategory).call() }
}
