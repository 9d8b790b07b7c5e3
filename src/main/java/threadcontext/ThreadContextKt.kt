/*
 * Installs and later undoes thread-local values for a coroutine context's ThreadContextElements.
 * prepareThreadContext returns one of three things: NO_THREAD_ELEMENTS when there are none, the
 * single element's updateThreadContext result when there is one, or a ThreadState filled by
 * appendElement when there are several. restoreThreadContext must be called with that returned
 * value and the same context to reverse it.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * This sentinel marks a context with no thread elements, so restore can return at once.
 */
@JvmField
val NO_THREAD_ELEMENTS: Symbol = Symbol("NO_THREAD_ELEMENTS")

@JvmField
val countElements: (Any?, CoroutineContext.Element) -> Any? = CountElements

@JvmField
val findElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = FindElement

@JvmField
val appendElement: (ThreadState, CoroutineContext.Element) -> ThreadState = AppendElement

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState is ThreadState) {
        // Restore in reverse order of the updates
        for (i in oldState.elements.indices.reversed()) {
            val element = oldState.elements[i]!!
            element.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // In the single-element case only its old value was kept, so the element is found again by
        // folding the context.
        val element = context.fold(null, findElement) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

@PublishedApi
internal fun countThreadElements(context: CoroutineContext): Any {
    // The !! cannot fail, because the fold starts at 0 and CountElements only returns an Int or an
    // element. For example, one element yields the element itself, and three yield 3.
    val count = (context.fold(0, countElements))!!
    return count
}

@PublishedApi
internal fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is treated as an earlier count result and skips the recount.
    val count = oldState ?: countThreadElements(context)
    @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
    return when {
        // This is an identity check against the boxed 0 that the fold starts from, meaning no
        // elements were found.
        count === 0 -> NO_THREAD_ELEMENTS
        count is Int -> {
            // With two elements the count is 2, so a ThreadState with two slots is filled in
            // context order.
            context.fold(ThreadState(context, count), appendElement)
        }
        else -> {
            (count as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
