package unnamed

import com.google.gson.reflect.TypeToken

/** The object's fields as a map (through its JSON form), for answering a web page. */
fun Any.toMap(): Map<String, Any?> =
    JsonUtil.fromJson(JsonUtil.toJson(this), object : TypeToken<Map<String, Any?>>() {}) ?: emptyMap()
