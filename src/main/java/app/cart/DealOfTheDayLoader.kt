package app.cart

class DealOfTheDayLoader(private val repository: HomeRepository) {

    /**
     * Goes through apiCall, unlike HomeDataLoader, which uses safeCall for its request.
     */
    suspend fun load() = repository.apiCall { DealOfTheDayCall(repository).call() }
}
