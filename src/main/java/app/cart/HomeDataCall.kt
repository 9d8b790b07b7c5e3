package app.cart

class HomeDataCall(private val repository: HomeRepository) {

    /**
     * Raw request with no handling; HomeDataLoader runs it inside repository.makeAPICall.
     */
    suspend fun call() = repository.apiService.getHome()
}
