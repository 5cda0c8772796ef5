package com.vallenix.android.zenglish.bizhomehd.home

import android.os.Looper
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.backend.LocalBackend
import org.robolectric.Shadows.shadowOf

/** Starts the local backend and points the app's API host at it (the tests' shared set-up). */
internal fun startBackend(): LocalBackend = LocalBackend.start().also { backend ->
    NetworkStore.getPreferences().edit().putString("host.custom.str", backend.baseUrl()).commit()
}

/** Runs the main looper until [condition] holds, failing after ten seconds. */
internal fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
