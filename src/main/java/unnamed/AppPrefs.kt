/*
 * Opens the private app_prefs SharedPreferences file lazily, on the first use of store.
 */
package unnamed

import android.content.Context

/** The app-wide preferences file. */
object AppPrefs {
    @JvmStatic
    val store: PrefStore by lazy {
        PrefStore(AppContext.get().getSharedPreferences("app_prefs", Context.MODE_PRIVATE))
    }
}
