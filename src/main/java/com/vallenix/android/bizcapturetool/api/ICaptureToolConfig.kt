/*
 * Declares a routed ZConfig contract with a fixed path and a suspending startup-readiness check.
 */
package com.vallenix.android.bizcapturetool.api

import com.vallenix.android.arouter.ZConfig

interface ICaptureToolConfig : ZConfig {
    companion object {
        const val PATH = "/ICaptureToolConfig/ICaptureToolConfig"
    }

    suspend fun ensureStartupReady()
}
