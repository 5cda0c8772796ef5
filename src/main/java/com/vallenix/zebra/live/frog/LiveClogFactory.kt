package com.vallenix.zebra.live.frog

import android.util.Log

/** Makes the live modules' client logs, written to Android's log under "Live/<key>[/<subKey>]". */
object LiveClogFactory {

    @JvmStatic
    @JvmOverloads
    fun createBaseLog(key: String, subKey: String? = null): ICLogger =
        BaseLog(if (subKey == null) "Live/$key" else "Live/$key/$subKey")

    private class BaseLog(private val tag: String) : ICLogger {
        override fun i(vararg items: Any?) {
            Log.i(tag, line(items))
        }

        override fun w(vararg items: Any?) {
            Log.w(tag, line(items))
        }

        override fun e(vararg items: Any?) {
            Log.e(tag, line(items))
        }

        /** "event name1=value1 name2=value2 ..."; an odd last item is appended as is. */
        private fun line(items: Array<out Any?>): String {
            val event = items.firstOrNull()?.toString() ?: ""
            val fields = items.drop(1).chunked(2).joinToString(" ") {
                if (it.size == 2) "${it[0]}=${it[1]}" else it[0].toString()
            }
            return if (fields.isEmpty()) event else "$event $fields"
        }
    }
}
