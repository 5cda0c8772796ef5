/*
 * Lazily yields only the first source element for each selected key. seenKeys grows by one entry
 * per distinct key and is never cleared.
 */
package unnamed

import java.util.HashSet

internal class DistinctIterator<T, K>(private val source: Iterator<T>, private val keySelector: (T) -> K) : AbstractIterator<T>() {
    private val seenKeys = HashSet<K>()
    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val k = keySelector(next)
            if (seenKeys.add(k)) {
                setNext(next)
                return
            }
        }
        done()
    }
}
