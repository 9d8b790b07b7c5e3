/*
 * Raw fetchUrl request for offerCategory; OffersLoader wraps it in makeAPICall.
 */
package app.cart

class OffersCall(
    private val repository: HomeRepository,
    private val offerCategory: String
) {

    suspend fun call() = repository.apiService.fetchUrl(offerCategory)
}
