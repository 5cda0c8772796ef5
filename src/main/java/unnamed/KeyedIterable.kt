package unnamed

/**
 * Each iterator() call starts a new pass over source, wrapped in DistinctKeyIterator with
 * keySelector.
 */
class KeyedIterable<T, K>(private val source: ItemSequence<T>, private val keySelector: (T) -> K) : ItemSequence<T> {
    override fun iterator(): Iterator<T> = DistinctKeyIterator(source.iterator(), keySelector)
}
