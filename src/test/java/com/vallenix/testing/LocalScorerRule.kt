package com.vallenix.testing

import android.os.Looper
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.backend.LocalScoringServer
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** The local speech scorer for one test, with the network store's recognize host pointing at it. */
class LocalScorerRule : ExternalResource() {
    lateinit var server: LocalScoringServer

    override fun before() {
        server = LocalScoringServer()
        NetworkStore.getPreferences().edit().putString("host.recognize.str", server.baseUrl()).commit()
    }

    override fun after() {
        server.close()
    }
}

/** Runs the main looper until [condition] holds, failing after 60 s (a loaded machine can stall for seconds). */
fun idleUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
