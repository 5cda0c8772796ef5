package unnamed

import com.tencent.mmkv.MMKV

/**
 * The remark actions done on this device (their keys, remarkId.actionId), kept until the server's
 * remarks say so themselves.
 */
object ShowRemarkStore {
    private const val KEY = "completed_action_keys"

    private val store: MMKV
        get() = MMKV.mmkvWithID("show_remark")

    @JvmStatic
    fun getCompletedKeys(): Set<String> =
        store.decodeString(KEY)?.split(' ')?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()

    @JvmStatic
    fun addCompletedKey(key: String) {
        store.encode(KEY, (getCompletedKeys() + key).joinToString(" "))
    }
}
