package com.vallenix.android.zebraenglish.util

import android.util.Log

/**
 * The app's soft assertions: a failed one is reported (logged as an error with the stack of the
 * caller) and the app carries on.
 */
object ZebraAssert {
    private const val TAG = "ZebraAssert"

    @JvmStatic
    fun assertTrue(condition: Boolean, message: String) {
        if (!condition) Log.e(TAG, message, AssertionError(message))
    }

    @JvmStatic
    fun check(condition: Boolean, message: String) = assertTrue(condition, message)
}
