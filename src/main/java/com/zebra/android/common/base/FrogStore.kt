package com.zebra.android.common.base

import android.util.Log

/**
 * A page's usage-event log: each event is written as its path of segments.
 */
class FrogStore(private val page: String) {

    fun logEvent(vararg segments: String) {
        Log.i("Frog", "/event/$page/" + segments.joinToString("/"))
    }

    fun logClick(vararg segments: String) {
        Log.i("Frog", "/click/$page/" + segments.joinToString("/"))
    }
}
