package com.vallenix.android.zebraenglish.log

import android.util.Log

/** Client log lines for the log service: an event path and its fields. */
class SlsClog {
    companion object {
        /** The shared instance, made on first use. */
        @JvmField
        val instanceLazy: Lazy<SlsClog> = lazy { SlsClog() }

        @JvmStatic
        fun log(event: String, vararg fields: Pair<String, Any?>) {
            Log.i("SlsClog", event + fields.joinToString(prefix = " ", separator = " ") { "${it.first}=${it.second}" })
        }
    }
}
