package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Keeps values of one kind as JSON in namePref's id table, under the current user's id and the key
 * prefix followed by the entry's id.
 */
class PrefListStore<T>(
    private val namePref: UserIdProvider,
    private val key: String,
    private val typeToken: TypeToken<T>
) {
    fun save(id: Long, value: T) {
        namePref.prefIdTable.putString(namePref.id, key + id, JsonUtil.toJson(value, typeToken))
    }
}
