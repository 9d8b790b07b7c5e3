package app.cart

import ki.o0_2
import kotlinx.coroutines.withContext

class DealOfTheDayFetcher(private val repository: HomeRepository) {

    /**
     * Load runs in o0_2.a; the caller resumes in its own context.
     */
    suspend fun fetch() = withContext(o0_2.a) { DealOfTheDayLoader(repository).load() }
}
