/*
 * Throws an exception from a coroutine only after a real suspension, by posting the resume to the
 * default dispatcher.
 */
package ui

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends first and rethrows the exception from a dispatched task.
suspend fun suspendAndThrow(exception: Exception) = suspendCoroutineUninterceptedOrReturn<Unit> {
    Dispatchers.Default.dispatch(it.context, Runnable {
        it.intercepted().resumeWithException(exception)
    })

    // Returning this marker makes the caller wait for the posted resume.
    COROUTINE_SUSPENDED
}
