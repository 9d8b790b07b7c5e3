package app.cart

class LoyaltyHistoryLoader(private val repository: HomeRepository) {

    /**
     * Same makeAPICallList wrapper as DealOfTheDayLoader; the request takes no arguments.
     */
    suspend fun load() = repository.makeAPICallList { LoyaltyHistoryCall(repository).call() }
}
