/*
 * A @RestrictsSuspension consumer that passes an iterable's iterator to consumeIterator.
 */
package unnamed

import kotlin.coroutines.RestrictsSuspension

@RestrictsSuspension
abstract class SuspendIterableConsumer<T> {
    suspend fun collect(items: Iterable<T>) {
        // Only empty Collections return early; other empty Iterables still reach consumeIterator.
        if (items is Collection<T> && items.isEmpty()) return
        consumeIterator(items.iterator())
    }

    abstract suspend fun consumeIterator(iterator: Iterator<T>)

    abstract suspend fun emitItem(item: T)
}
