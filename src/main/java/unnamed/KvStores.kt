/*
 * Holds a store shared by the whole app, kept in the preferences file "kv_global". The store opens
 * on first use, and each write is applied in memory at once while saving to disk happens later.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** Key-value stores; [global] is shared by the whole app and survives users. */
object KvStores {

    class KvStore(private val prefs: SharedPreferences) {
        fun get(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
        fun put(key: String, value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }
        fun get(key: String, defValue: String?): String? = prefs.getString(key, defValue)
        fun put(key: String, value: String?) {
            prefs.edit().putString(key, value).apply()
        }
    }

    /**
     * The lazy initializer runs once, even when several threads ask for the store at the same
     * time.
     */
    @JvmStatic
    val global: KvStore by lazy {
        KvStore(AppContext.get().getSharedPreferences("kv_global", Context.MODE_PRIVATE))
    }
}
