/*
 * Runs HomeDataLoader's load on Dispatchers.IO; callers resume in their own context.
 */
package app.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeFetcher(private val repository: HomeRepository) {

    suspend fun fetch() = withContext(Dispatchers.IO) { HomeDataLoader(repository).load() }
}
