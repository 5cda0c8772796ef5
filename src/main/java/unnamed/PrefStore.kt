package unnamed

import android.content.SharedPreferences

/**
 * A named preferences file with a reusable editor: [prepareEditor] opens the editor that
 * [editor] then writes through.
 */
class PrefStore(private val prefs: SharedPreferences) {

    private var openEditor: SharedPreferences.Editor? = null

    val editor: SharedPreferences.Editor
        get() = openEditor ?: prefs.edit().also { openEditor = it }

    fun prepareEditor() {
        openEditor = prefs.edit()
    }

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
}
