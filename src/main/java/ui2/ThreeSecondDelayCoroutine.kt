/*
 * Suspends the calling coroutine for three seconds without blocking its thread.
 */
package ui2

import kotlinx.coroutines.delay

suspend fun ThreeSecondDelayCoroutine() {
    delay(3000)
}
