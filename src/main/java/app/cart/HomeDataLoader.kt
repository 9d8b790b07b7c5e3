package app.cart

class HomeDataLoader(private val repository: HomeRepository) {

    /**
     * Wrapped in makeAPICall, unlike the deal-of-the-day path, which uses makeAPICallList.
     */
    suspend fun load() = repository.makeAPICall { HomeDataCall(repository).call() }
}
