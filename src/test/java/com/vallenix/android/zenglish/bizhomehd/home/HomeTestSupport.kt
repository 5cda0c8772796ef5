package com.vallenix.android.zenglish.bizhomehd.home

import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.backend.LocalBackend
import com.vallenix.testing.idleUntil
import org.junit.rules.ExternalResource

/** Starts the local backend and points the app's API host at it (the tests' shared set-up). */
internal fun startBackend(): LocalBackend = LocalBackend.start().also { backend ->
    NetworkStore.getPreferences().edit().putString("host.custom.str", backend.baseUrl()).commit()
}

/** Runs the main looper until [condition] holds, failing after ten seconds. */
internal fun waitFor(condition: () -> Boolean) = idleUntil("condition", condition)

/** The local backend for one test, started before it with the API host pointing at it and closed after it. */
class BackendRule : ExternalResource() {
    lateinit var backend: LocalBackend

    override fun before() {
        backend = startBackend()
    }

    override fun after() {
        backend.close()
    }
}
