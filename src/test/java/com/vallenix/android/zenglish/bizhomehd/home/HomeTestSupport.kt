package com.vallenix.android.zenglish.bizhomehd.home

import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.backend.LocalBackend
import com.vallenix.testing.idleUntil

/** Starts the local backend and points the app's API host at it (the tests' shared set-up). */
internal fun startBackend(): LocalBackend = LocalBackend.start().also { backend ->
    NetworkStore.getPreferences().edit().putString("host.custom.str", backend.baseUrl()).commit()
}

/** Runs the main looper until [condition] holds, failing after ten seconds. */
internal fun waitFor(condition: () -> Boolean) = idleUntil("condition", condition)
