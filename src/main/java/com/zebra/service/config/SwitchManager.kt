package com.zebra.service.config

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's remote switches: a key to a JSON value, as the app config sends them. A key that was
 * never set, or whose value has another type, gives the caller's default.
 */
class SwitchManager {
    private val values = ConcurrentHashMap<String, JsonElement>()
    private val gson = Gson()

    /** Takes the switches of one app config answer ({"key": value, ...}), replacing older ones. */
    fun update(json: String) {
        val switches = JsonParser.parseString(json).asJsonObject
        for ((k, v) in switches.entrySet()) values[k] = v
    }

    /** Drops the values held, so that the next reads take the defaults until the next update. */
    fun refresh() {
        values.clear()
    }

    fun getBoolean(key: String, default: Boolean): Boolean =
        runCatching { values[key]?.asBoolean }.getOrNull() ?: default

    fun getCachedBooleanByKey(key: String, default: Boolean): Boolean = getBoolean(key, default)

    fun isEnabled(key: String, default: Boolean): Boolean = getBoolean(key, default)

    fun isSwitchOn(key: String, default: Boolean): Boolean = getBoolean(key, default)

    fun getInt(default: Int, key: String): Int =
        runCatching { values[key]?.asInt }.getOrNull() ?: default

    fun getString(key: String, default: String): String =
        runCatching { values[key]?.asString }.getOrNull() ?: default

    fun <T> getConfig(type: Class<T>, default: T?, key: String): T? {
        val value = values[key] ?: return default
        return runCatching { gson.fromJson(value, type) }.getOrNull() ?: default
    }
}
