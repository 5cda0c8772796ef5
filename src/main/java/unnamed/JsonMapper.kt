package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonMapper {
    private val gson = Gson()

    /** Reads a JSON object into a map of the token's type; an empty map for JSON null. */
    @JvmStatic
    fun <K, V> jsonToMap(json: String, token: TypeToken<Map<K, V>>): Map<K, V> =
        gson.fromJson<Map<K, V>>(json, token.type) ?: emptyMap()
}
