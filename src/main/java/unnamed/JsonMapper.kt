package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonMapper {
    private val gson = Gson()

    /** Reads a JSON object into a map of the token's type; an empty map for JSON null. */
    @JvmStatic
    fun <K, V> jsonToMap(json: String, token: TypeToken<Map<K, V>>): Map<K, V> =
        gson.fromJson<Map<K, V>>(json, token.type) ?: emptyMap()

    /** Reads [json] into a [cls]; null for JSON null or empty text. */
    @JvmStatic
    fun <T> parseJson(cls: Class<T>, json: String?): T? = if (json.isNullOrEmpty()) null else gson.fromJson(json, cls)
}
