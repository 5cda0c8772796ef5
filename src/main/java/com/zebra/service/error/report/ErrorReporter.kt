/*
 * Writes each error report as one warning in the Android log under the "ErrorReport" tag; the
 * Scene and ErrorType overload passes their enum names to the string overload, so both give the
 * same line.
 */
package com.zebra.service.error.report

import android.util.Log
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel
import com.vallenix.android.zebraenglish.errorreport.ErrorType
import com.vallenix.android.zebraenglish.errorreport.Scene

/** Reports an error by scene (where), type (what) and level, with extra key/values. */
class ErrorReporter {

    fun report(scene: String, type: String, level: ErrorLevel, vararg extras: Pair<String, Any?>) {
        // For example, scene "home", type "net" and extra "code" to 500 give "home/net <level>
        // code=500", with extras joined by ", ".
        Log.w(TAG, "$scene/$type $level ${extras.joinToString { "${it.first}=${it.second}" }}")
    }

    fun report(scene: Scene, type: ErrorType, level: ErrorLevel, vararg extras: Pair<String, Any?>) =
        report(scene.name, type.name, level, *extras)

    private companion object {
        const val TAG = "ErrorReport"
    }
}
