package app.cart

class HomeDataLoader(private val repository: HomeRepository) {

    /**
     * Wrapped in safeCall, unlike the deal-of-the-day path, which uses apiCall.
     */
    suspend fun load() = repository.safeCall { HomeDataCall(repository).call() }
}
