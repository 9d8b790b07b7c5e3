package app.cart

import ki.o0_2
import kotlinx.coroutines.withContext

class HomeFetcher(private val repository: HomeRepository) {

    /**
     * Same context switch as DealOfTheDayFetcher; the caller's context returns afterwards.
     */
    suspend fun fetch() = withContext(o0_2.a) { HomeDataLoader(repository).load() }
}
