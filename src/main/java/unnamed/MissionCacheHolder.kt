package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The albums and missions home keeps by id for the user shown; dropped when the user changes. */
object MissionCacheHolder {
    @JvmField
    val albums = ConcurrentHashMap<Int, Any>()

    @JvmField
    val missions = ConcurrentHashMap<Int, Any>()
}
