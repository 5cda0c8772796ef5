package com.yuanfudao.android.frog.utils

import android.util.Log

/** Debug messages of the Frog event pipeline, written to Android's log under the tag "Frog". */
object FrogDebugLogger {
    private const val TAG = "Frog"

    @JvmStatic
    fun d(message: String, error: Throwable?) {
        Log.d(TAG, message, error)
    }
}
