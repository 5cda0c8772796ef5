/*
 * Loads a string-to-string map from the res-config.json asset into resConfig once, on first access
 * of the object, and only when the app enables it. Any read or parse failure is printed, and the
 * map stays empty.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zebra.android.common.util.AppContext

object ResConfigLoader {
    @JvmField
    val resConfig = LinkedHashMap<String, String>()

    init {
        if (AppContext.isResConfigEnabled()) {
            try {
                val inputStream = appContext().assets.open("res-config.json")
                val jsonElement = readStream(inputStream)
                val map = fromJson(jsonElement.toString(), object : TypeToken<Map<String, String>>() {})
                resConfig.putAll(map!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
