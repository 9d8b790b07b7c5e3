package app.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DealOfTheDayFetcher(private val repository: HomeRepository) {

    /**
     * Load runs in Dispatchers.IO; the caller resumes in its own context.
     */
    suspend fun fetch() = withContext(Dispatchers.IO) { DealOfTheDayLoader(repository).load() }
}
