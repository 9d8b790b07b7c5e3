package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Result is 0 for no elements, the element itself for exactly one, otherwise the count
internal object CountElements : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(count: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>) return count
        val integer = count as? Int
        val answer = integer ?: 1
        // The first element replaces 0 with itself. The next turns a non-Int count into 2, and
        // each later one adds 1, so 0, then the element, then 2, then 3.
        return if (answer == 0) element else answer + 1
    }
}
