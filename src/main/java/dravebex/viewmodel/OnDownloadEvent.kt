/*
 * Reacts to a download event by preloading everything for the current episode, then the next one.
 */
package dravebex.viewmodel

import dravebex.viewmodel.usecase.DownloadEvent

internal suspend fun EpisodeCoverViewModel.onDownloadEvent(event: DownloadEvent) {
    preloadHelper.preloadAll(episode.currentEpisodeId())
    preloadHelper.preloadNext(episode.currentEpisodeId())
}
