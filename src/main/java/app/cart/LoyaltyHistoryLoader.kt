package app.cart

class LoyaltyHistoryLoader(private val repository: HomeRepository) {

    /**
     * Same apiCall wrapper as DealOfTheDayLoader; the request takes no arguments.
     */
    suspend fun load() = repository.apiCall { LoyaltyHistoryCall(repository).call() }
}
