package app.cart

class LoyaltyHistoryCall(private val repository: HomeRepository) {

    /**
     * Raw request; LoyaltyHistoryLoader supplies the makeAPICallList wrapping around it.
     */
    suspend fun call() = repository.apiService.getLoyaltyHistory()
}
