package unnamed

/**
 * The app's named key-value stores ([KeyValueStorage]), one per name, and per user for the user
 * stores; each is made once and kept in [instances].
 */
object ZStorage {
    @JvmField
    val instances: LinkedHashMap<String, KeyValueStorage> = LinkedHashMap()

    /** The store [name]; with a [userId] it is that user's store of the name. */
    @JvmStatic
    fun getStorage(name: String, userId: Any?): KeyValueStorage {
        val fileName = if (userId == null) name else "${name}_$userId"
        return synchronized(instances) {
            instances.getOrPut(fileName) { KeyValueStorage.open(fileName) }
        }
    }

    /** The store [name] of one user. */
    @JvmStatic
    fun getUserStorage(userId: Any, name: String): KeyValueStorage = getStorage(name, userId)
}
