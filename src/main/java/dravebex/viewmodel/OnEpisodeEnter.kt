/*
 * Runs the episode cover's entry sequence: it asks for an episode update and a report, starts
 * background work, then sets up the view and notifies two helpers.
 */
package dravebex.viewmodel

import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper
import com.vallenix.android.zebraenglish.utils.MissionCarpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun EpisodeCoverViewModel.onEpisodeEnter(scope: CoroutineScope) {
    episodeUpdateSource.requestUpdate()
    reportWaiter.requestReport()
    // These launches do not block, so the view setup below does not wait for update preparation or
    // the report.
    scope.launch {
        if (episode.needsUpdate()) {
            episodeUpdateSource.prepareUpdate()
        } else if (downloadSettings.enabled) {
            episode.onEntered()
            autoDownloadLogic?.handleAutoDownload()
        }
    }
    scope.launch {
        reportWaiter.waitForReport()
    }
    if (episode.needsUpdate()) {
        episodeView.start()
    }
    statistics.report()
    // The bottom area is shown only when no update is pending.
    episodeView.setBottomVisible(!episode.needsUpdate())
    episodeView.showContent()
    MissionCarpUtils.onEpisodeCoverEnter()
    ChapterFrogHelper.onEpisodeCoverEnter()
}
