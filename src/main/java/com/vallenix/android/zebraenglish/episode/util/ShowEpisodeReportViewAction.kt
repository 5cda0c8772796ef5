/*
 * Wraps a call to helper.renderEpisodeReportView as a no-argument function, fixing container, ids,
 * width margin and render mode when it is built.
 */
package com.vallenix.android.zebraenglish.episode.util

import android.view.ViewGroup

internal class ShowEpisodeReportViewAction(private val helper: EpisodeReportUiHelper, private val container: ViewGroup, private val missionId: Int, private val episodeId: Int, private val widthMargin: Int, private val renderMode: EpisodeReportUiHelper.RenderMode) : Function0<Unit> {
    override fun invoke() {
        helper.renderEpisodeReportView(container, missionId, episodeId, widthMargin, renderMode)
    }
}
