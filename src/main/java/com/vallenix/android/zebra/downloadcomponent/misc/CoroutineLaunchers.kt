package com.vallenix.android.zebra.downloadcomponent.misc

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private val safeScope = CoroutineScope(
    SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
        Log.w("launchSafely", "coroutine failed", throwable)
    }
)

/**
 * Runs the block on the main thread, away from the caller (a web view's JS thread, for one); what
 * it throws is logged and goes no further.
 */
fun launchSafely(block: suspend CoroutineScope.() -> Unit): Job = safeScope.launch(block = block)

/** [launchSafely] under the name the close-reading bridge calls it by. */
fun runInCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(block)

/** [launchSafely] under the name the course JS API calls it by. */
fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(block)
