/*
 * Suspends the caller until app startup is finished. On the main dispatcher it first requires
 * privacy to be handled. It then awaits startup and polls the startup cache every 50 ms until the
 * main end anchor's result equals Unit. The whole wait is capped at 15 seconds, and failing either
 * condition throws IllegalStateException.
 */
package com.vallenix.android.bizcapturetool.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizcapturetool.api.ICaptureToolConfig
import com.vallenix.android.zebraenglish.awaitStartup
import com.vallenix.android.zebraenglish.startup.anchor.MainEndAnchorStartUp
import com.rousetime.android_startup.manager.StartupCacheManager
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

@Route(path = ICaptureToolConfig.PATH)
class CaptureToolConfig : ICaptureToolConfig {
    override fun init(context: Context?) = Unit

    override suspend fun ensureStartupReady() {
        withContext(Dispatchers.Main.immediate) {
            check(PrivacyServiceApi.privacyHandled()) {
                "capture startup requires privacy agreement"
            }
            val ready = withTimeoutOrNull(STARTUP_READY_TIMEOUT_MS) {
                awaitStartup()
                // poll until the main end anchor startup has produced its result
                while (StartupCacheManager.instance.obtainInitializedResult<Any>(MainEndAnchorStartUp::class.java) != Unit) {
                    delay(STARTUP_READY_POLL_INTERVAL_MS)
                }
                true
            }
            // withTimeoutOrNull returns null on timeout, so ready is then not true and this check
            // throws.
            check(ready == true) {
                "capture startup initialization timed out"
            }
        }
    }

    companion object {
        private const val STARTUP_READY_POLL_INTERVAL_MS = 50L
        private const val STARTUP_READY_TIMEOUT_MS = 15_000L
    }
}
