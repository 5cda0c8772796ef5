package unnamed

/** Skips the leading elements that match [predicate] and yields everything after them. */
class FilteredSequence<T>(val source: Sequence<T>, val predicate: (T) -> Boolean) : Sequence<T> {

    private open inner class FilteredIterator : Iterator<T> {
        val sourceIterator: Iterator<T> = source.iterator()

        var nextItem: T? = null

        /** -1 -> Leading items not skipped yet, 1 -> Next item ready, 0 -> Read straight from the source */
        var state: Int = -1

        private fun advance() {
            while (sourceIterator.hasNext()) {
                val item = sourceIterator.next()
                if (predicate(item)) continue // Skip this element

                nextItem = item
                state = 1
                return
            }

            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) advance()
            // After the leading skip, items come straight from the source. For example, source [0,
            // 0, 3, 0] with predicate it == 0 yields [3, 0].
            return state == 1 || sourceIterator.hasNext()
        }

        @Suppress("UNCHECKED_CAST")
        override operator fun next(): T {
            if (state == -1) advance()
            if (state == 1) {
                val savedItem = nextItem as T
                nextItem = null // Help GC
                // From here on the predicate is never applied again.
                state = 0
                return savedItem
            }

            // Past the end, this throws whatever the source iterator throws.
            return sourceIterator.next()
        }
    }

    override fun iterator(): Iterator<T> = FilteredIterator()
}
