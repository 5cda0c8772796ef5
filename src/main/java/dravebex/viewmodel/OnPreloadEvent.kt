/*
 * On a preload event, preloads everything for the current episode and then the next one, but only
 * while no download is in progress.
 */
package dravebex.viewmodel

import unnamed.EpisodeEvent

internal suspend fun EpisodeCoverViewModel.onPreloadEvent(event: EpisodeEvent) {
    val downloading = episode.downloadingState().value
    if (!downloading) {
        preloadHelper.preloadAll(episode.currentEpisodeId())
        preloadHelper.preloadNext(episode.currentEpisodeId())
    }
}
