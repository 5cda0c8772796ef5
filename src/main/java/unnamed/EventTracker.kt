package unnamed

import android.util.Log

/** Usage events, each with its path and parameters. */
object EventTracker {
    @JvmStatic
    fun track(path: String, vararg params: Pair<String, String>) {
        Log.i("EventTracker", path + params.joinToString(prefix = " ", separator = " ") { "${it.first}=${it.second}" })
    }
}
