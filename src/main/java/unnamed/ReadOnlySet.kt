/*
 * Base class for read-only sets that supplies set equality and hashing. equals accepts any Set of
 * the same size whose elements this set all contains, and hashCode sums the element hashes,
 * counting null as 0.
 */
package unnamed

/**
 * 只读Set的基类
 * */
abstract class AbstractReadOnlySet<E> : AbstractCollection<E>(), Set<E> {

    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean =
        if (other === this) {
            true
        } else if (other !is Set<*>) {
            false
        } else if (this.size != other.size) {
            false
        } else this.containsAll(other as Collection<E>)

    override fun hashCode(): Int {
        var h = 0
        for (o in this) {
            val iVar = h
            h = iVar + (o?.hashCode() ?: 0)
        }
        return h
    }

    /**
     * Subclasses must override this, because hashCode and containsAll iterate.
     */
    override fun iterator(): Iterator<E> {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    companion object
}
