package com.yuantiku.android.common.frog.data

import com.vallenix.android.zebraenglish.frog.FrogUtils

/**
 * An event built from url segments ("/click", page, action) with extras added one by one.
 * log() sends it once; startEvent() sends it as the start of a timed event.
 */
open class FrogData(vararg segments: String) {
    val url: String = segments.filter { it.isNotEmpty() }
        .joinToString("/") { it.trim('/') }
        .let { "/$it" }

    val extras: MutableMap<String, Any?> = LinkedHashMap()

    fun extra(key: String, value: Any?): FrogData {
        extras[key] = value
        return this
    }

    open fun log() {
        FrogUtils.log(this)
    }

    open fun startEvent() {
        extra("starttime", System.currentTimeMillis())
        FrogUtils.log(this)
    }
}
