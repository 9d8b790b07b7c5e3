/*
 * Fold step used by prepareThreadContext. For each ThreadContextElement it calls
 * updateThreadContext and stores the returned value and the element in the next free ThreadState
 * slot. Any other element passes the state through unchanged.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object AppendElement : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element !is ThreadContextElement<*>) return state
        element as ThreadContextElement<Any?>
        val o = element.updateThreadContext(state.context)
        // index is post-incremented, so the arrays must already be sized to the element count.
        val i = state.index++
        state.values[i] = o
        state.elements[i] = element
        return state
    }
}
