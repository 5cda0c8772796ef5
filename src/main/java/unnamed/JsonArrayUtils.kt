package unnamed

import org.json.JSONArray

object JsonArrayUtils {
    /** The array's items in order, as org.json holds them. */
    @JvmStatic
    fun toList(array: JSONArray): List<Any?> = (0 until array.length()).map { array.opt(it) }
}
