package com.vallenix.android.encyclopedia.episode.utils

import android.util.Log

/**
 * Client logs of the encyclopedia course: an event name with the fields given first, written to
 * Android's log under "Encyclopedia".
 */
object EncyclopediaClogHelper {

    @JvmStatic
    fun params(vararg fields: Pair<String, Any?>): Event = Event(fields.toList())

    @JvmStatic
    fun createLogger(vararg fields: Pair<String, Any?>): Event = Event(fields.toList())

    class Event(private val fields: List<Pair<String, Any?>>) {
        /** Writes "name field=value ..." and returns the line. */
        fun logEvent(name: String): String {
            val line = name + fields.joinToString("") { " ${it.first}=${it.second}" }
            Log.i("Encyclopedia", line)
            return line
        }
    }
}
