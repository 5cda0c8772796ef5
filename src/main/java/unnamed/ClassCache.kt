package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds a compute function and a per-class cache of computed values.
 */
class ClassCache<V: Any>(@JvmField val compute: (Class<*>) -> V) {

    /**
     * Concurrent map, so threads can read and fill it without an outside lock.
     */
    @JvmField
    val cache = ConcurrentHashMap<Class<*>, V>()

}
