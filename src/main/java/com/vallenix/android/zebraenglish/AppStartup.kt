package com.vallenix.android.zebraenglish

import kotlinx.coroutines.CompletableDeferred

/**
 * The app's start: ready once the Application has set up its services. A launch that came from
 * outside (a deep link or a push) is marked so the start knows it was not a plain launcher tap.
 */
object AppStartup {

    private val ready = CompletableDeferred<Unit>()

    @JvmStatic
    @Volatile
    var externalLaunch: Boolean = false
        private set

    @JvmStatic
    fun markReady() {
        ready.complete(Unit)
    }

    suspend fun awaitReady() {
        ready.await()
    }

    @JvmStatic
    fun markExternalLaunch() {
        externalLaunch = true
    }
}
