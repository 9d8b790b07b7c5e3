/*
 * Fold step that keeps the first ThreadContextElement found. Until one turns up, it returns null
 * for every other kind of element.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindElement : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(prev: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        if (prev != null) return prev
        return element as? ThreadContextElement<*>?
    }
}
