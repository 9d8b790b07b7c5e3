/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package ui2

import kotlinx.coroutines.delay

suspend fun HalfSecondDelayCoroutine() {
    delay(500)
}
