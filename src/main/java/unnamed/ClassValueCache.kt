package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds [compute] together with the values it produced, one per [Class].
 */
internal class ClassValueCache<V : Any>(
    val compute: (Class<*>) -> V
) {
    /**
     * ConcurrentHashMap rejects null keys and values, matching V : Any.
     */
    val cache: ConcurrentHashMap<Class<*>, V> = ConcurrentHashMap<Class<*>, V>()


}
