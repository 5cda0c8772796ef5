/*
 * Persists a per-user list of string points as JSON through EventLogger2, reading it back with a
 * Gson list type token.
 */
package unnamed

import com.google.gson.reflect.TypeToken

object RemarkAddPointHelper {
    private val stringListType = object : TypeToken<List<String>>() {}
    fun loadAddedPoints(): List<String> {
        // Any failure while reading or parsing, or a null result, yields an empty list.
        return runCatching {
            val json = EventLogger2.logger
                .getString(PreferenceManager.currentUserId(), "RemarkAddPointHelper.key.remark.point.added.list")
            JsonUtil.fromJson(json, stringListType) ?: emptyList()
        }.getOrDefault(emptyList())
    }

    fun saveAddedPoints(points: ArrayList<String>) {
        val json = JsonUtil.toJson(
            if (points.size > 200) {
                points.takeLast(100)
            } else {
                points
            }, stringListType
        )
        EventLogger2.putString("RemarkAddPointHelper.key.remark.point.added.list", json)
    }
}
