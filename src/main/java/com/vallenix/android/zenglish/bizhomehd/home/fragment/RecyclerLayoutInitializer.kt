/*
 * Picks the global card layout style from the recycler view's width, suspending the caller until
 * that width is known, and then logs the current width. The HomeConfig flag is set before
 * suspending, so any later call, including one made while the first is still waiting or after it
 * was cancelled, skips the choice and logs at once.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppLog
import unnamed.SmallCardLayoutStyle
import unnamed.DimensUtils
import unnamed.HomeConfig
import unnamed.LargeCardLayoutStyle
import unnamed.LayoutConfigListener

internal class RecyclerLayoutInitializer(private val fragment: HomeHDMissionFragment) {
    suspend fun run() {
        val recyclerView = fragment.binding.recyclerView
        // The layout config is chosen once, from the recycler view's width after its first layout
        if (!HomeConfig.initLayoutConfig) {
            HomeConfig.initLayoutConfig = true
            suspendCancellableCoroutine<Unit> { continuation ->
                if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
                    // A width below 1180 dp selects the small style, so 1000 dp gives small while
                    // exactly 1180 dp gives large.
                    HomeConfig.layoutConfig = if (recyclerView.width < DimensUtils.dp(1180)) {
                        val logger = AppLog.logger
                        logger.tag("HOME_HD_LOG")
                        logger.d("init recyclerView width: $recyclerView, use config: small")
                        SmallCardLayoutStyle()
                    } else {
                        val logger = AppLog.logger
                        logger.tag("HOME_HD_LOG")
                        logger.d("init recyclerView width: $recyclerView, use config: large")
                        LargeCardLayoutStyle()
                    }
                    continuation.resume(Unit)
                } else {
                    // The view is not laid out yet, so the continuation is handed to the listener,
                    // and the coroutine stays suspended until it is resumed.
                    recyclerView.addOnLayoutChangeListener(LayoutConfigListener(recyclerView, continuation))
                }
            }
        }
        val logger = AppLog.logger
        logger.tag("HOME_HD_LOG")
        logger.i("homeHDMissionFragment onHomeData update: onStart, recyclerWidth: ${fragment.binding.recyclerView.width}")
    }
}
