/*
 * Lazily yields initialValue() and then nextValue of each previous item until one is null. Every
 * iterator() restarts from the start, and hasNext computes one item ahead and caches it until next
 * takes it.
 */
package sequences

class GeneratorSequence<T : Any>(private val initialValue: () -> T?, private val nextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextItem: T? = null
        // -2: not started, -1: next item must be computed, 0: finished, 1: next item ready
        private var state:Int = -2

        private fun calcNext() {
            // State -1 follows a returned item, so nextItem is non-null here.
            nextItem = if (state == -2) initialValue() else nextValue(nextItem!!)
            state = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) calcNext()
            if (state == 0) throw NoSuchElementException()
            state = -1
            return nextItem!!
        }

        override fun hasNext(): Boolean {
            if (state < 0) calcNext()
            return state == 1
        }

    }
}
