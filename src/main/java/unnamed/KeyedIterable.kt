package unnamed

/**
 * Each iterator() call starts a new pass over source, wrapped in DistinctIterator with
 * keySelector.
 */
class KeyedIterable<T, K>(private val source: Sequence<T>, private val keySelector: (T) -> K) : Sequence<T> {
    override fun iterator(): Iterator<T> = DistinctIterator(source.iterator(), keySelector)
}
