package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/** One named key-value store of [ZStorage], kept in a preferences file; objects are stored as their JSON. */
class KeyValueStorage(private val prefs: SharedPreferences) {

    fun get(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun putObject(key: String, value: Any?) {
        prefs.edit().putString(key, if (value == null) null else GSON.toJson(value)).apply()
    }

    /** The object stored under [key], or null when there is none or it no longer parses. */
    fun <T> getObject(type: Class<T>, key: String): T? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            GSON.fromJson(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    internal companion object {
        val GSON = Gson()

        fun open(fileName: String): KeyValueStorage =
            KeyValueStorage(AppContextHolder.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE))
    }
}
