package app.cart

class DealOfTheDayLoader(private val repository: HomeRepository) {

    /**
     * Goes through makeAPICallList, unlike HomeDataLoader, which uses makeAPICall for its request.
     */
    suspend fun load() = repository.makeAPICallList { DealOfTheDayCall(repository).call() }
}
