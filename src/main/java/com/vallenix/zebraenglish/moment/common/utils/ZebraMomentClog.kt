/*
 * All four public methods end in write, which logs the key followed by each non-null field as a
 * space-led name=value pair, in the order the fields were passed; callers reach it through the
 * shared instance.
 */
package com.vallenix.zebraenglish.moment.common.utils

import android.util.Log

/** Client log lines of the moment screens: an event key and its fields, under the tag "ZebraMoment". */
class ZebraMomentClog {

    fun report(key: String, message: String? = null, templateId: Int? = null, createSceneType: Int? = null) {
        write(key, "message" to message, "templateId" to templateId, "createSceneType" to createSceneType)
    }

    fun reportWithDuration(key: String, templateId: Int?, createSceneType: Int?, useTime: Long, hasParse: Boolean) {
        write(key, "templateId" to templateId, "createSceneType" to createSceneType, "useTime" to useTime, "hasParse" to hasParse)
    }

    fun logEvent(key: String, message: String? = null, templateId: Int? = null, tag: String? = null, errorCode: Int? = null) {
        write(key, "message" to message, "templateId" to templateId, "tag" to tag, "errorCode" to errorCode)
    }

    fun log(key: String, vararg fields: Pair<String, Any?>) {
        write(key, *fields)
    }

    private fun write(key: String, vararg fields: Pair<String, Any?>) {
        // Example: report("share", templateId = 7) logs "share templateId=7"; with every field
        // null only the key is logged.
        Log.i(TAG, key + fields.filter { it.second != null }.joinToString("") { " ${it.first}=${it.second}" })
    }

    companion object {
        private const val TAG = "ZebraMoment"

        /**
         * Built by lazy on first access, then reused.
         */
        @JvmStatic
        val instance: ZebraMomentClog by lazy { ZebraMomentClog() }
    }
}
