package com.vallenix.zebra.live.frog

/**
 * A live-class client log for one module: each line is an event name followed by alternating
 * field names and values (a trailing throwable is written with its message).
 */
interface ICLogger {
    fun i(vararg items: Any?)
    fun w(vararg items: Any?)
    fun e(vararg items: Any?)
}
