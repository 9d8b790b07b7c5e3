package app.cart

class DealOfTheDayCall(private val repository: HomeRepository) {

    /**
     * No error handling here; DealOfTheDayLoader runs this inside repository.makeAPICallList.
     */
    suspend fun call() = repository.apiService.getDealsOfTheDay()
}
