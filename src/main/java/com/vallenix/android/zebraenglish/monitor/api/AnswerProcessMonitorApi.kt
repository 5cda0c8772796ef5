package com.vallenix.android.zebraenglish.monitor.api

import android.util.Log
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData

/**
 * Reports errors met while a child answers a lesson, by kind: bad data, a failed server call, or
 * a fault in the app's own logic. Each report names its level and where it happened.
 */
class AnswerProcessMonitorApi {

    fun errorData(message: String, level: AnswerProcessErrorLevel, info: AnswerProcessInfoData?, vararg extras: Pair<String, Any?>) =
        report("data", message, level, info, extras)

    fun errorServer(message: String, level: AnswerProcessErrorLevel, info: AnswerProcessInfoData?, vararg extras: Pair<String, Any?>) =
        report("server", message, level, info, extras)

    fun errorLogic(message: String, level: AnswerProcessErrorLevel, info: AnswerProcessInfoData?, vararg extras: Pair<String, Any?>) =
        report("logic", message, level, info, extras)

    private fun report(kind: String, message: String, level: AnswerProcessErrorLevel, info: AnswerProcessInfoData?, extras: Array<out Pair<String, Any?>>) {
        Log.w(TAG, "answerProcess/$kind $level: $message info=$info ${extras.joinToString { "${it.first}=${it.second}" }}")
    }

    private companion object {
        const val TAG = "ErrorReport"
    }
}
