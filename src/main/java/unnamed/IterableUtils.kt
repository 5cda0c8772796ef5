package unnamed

object IterableUtils {
    /** The first item that [predicate] accepts, or null. */
    @JvmStatic
    fun <T> find(items: Iterable<T>, predicate: (T) -> Boolean): T? = items.firstOrNull(predicate)
}
