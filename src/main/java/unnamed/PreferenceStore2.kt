package unnamed

import android.content.Context
import android.content.SharedPreferences

/** A named preferences file, read and written by key; user stores are kept apart per user id. */
class PreferenceStore2 private constructor(private val prefs: SharedPreferences) {

    fun get(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun put(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = get(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun put(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        /** The store in the preferences file [name]; without a context, the app's is used. */
        @JvmStatic
        fun getInstance(name: String, context: Context?): PreferenceStore2 {
            val ctx = context ?: AppContextHolder.getContext()
            return PreferenceStore2(ctx.getSharedPreferences(name, Context.MODE_PRIVATE))
        }

        /** The store of one user ([userId]), or the app-wide one without a user; file [filename] or the default. */
        @JvmStatic
        fun of(userId: Any?, filename: String?): PreferenceStore2 {
            val name = filename ?: "preference_store"
            return if (userId == null) getInstance(name, null) else getUserStore(userId, name)
        }

        @JvmStatic
        fun getStore(name: String, context: Context?): PreferenceStore2 = getInstance(name, context)

        /** The store [name] of one user. */
        @JvmStatic
        fun getUserStore(userId: Any, name: String): PreferenceStore2 = getInstance("${name}_$userId", null)
    }
}
