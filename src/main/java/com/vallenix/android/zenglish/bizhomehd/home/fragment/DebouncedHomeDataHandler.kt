/*
 * Asks the fragment's Epoxy controller to rebuild its models only when the newest event in the
 * view model's command replay cache reports success; with no cached event, nothing happens.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import kotlin.collections.lastOrNull
import unnamed.AppLog

internal class DebouncedHomeDataHandler(private val fragment: HomeHDMissionFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val logger = AppLog.logger
        logger.tag("HOME_HD_LOG")
        logger.i("homeHDMissionFragment onHomeData update: after debounce")
        fragment.viewModel.commandEvents.replayCache.lastOrNull()?.let {
            if (it.isSuccess()) {
                fragment.epoxyController.requestModelBuild()
            }
        }
    }
}
