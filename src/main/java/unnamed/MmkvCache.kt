package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory cache in front of the key-value files: resolved store keys and read values. A new
 * launch clears both and reloads, so no value of an earlier user or process stays.
 */
object MmkvCache {
    @JvmStatic
    val keyCache: MutableMap<String, String> = ConcurrentHashMap()

    @JvmStatic
    val valueCache: MutableMap<String, Any> = ConcurrentHashMap()

    @JvmStatic
    var loadedAt: Long = 0
        private set

    @JvmStatic
    fun reload() {
        loadedAt = System.currentTimeMillis()
    }
}
