package com.vallenix.android.zebraenglish.episode.data

/** The state of a whole episode, on the same scale as a chapter's. */
data class EpisodeStatusInfo(
    val status: Int
) {
    val episodeStatus: ChapterStatus
        get() = ChapterStatus.of(status)
}
