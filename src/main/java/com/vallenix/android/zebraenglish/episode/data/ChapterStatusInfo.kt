package com.vallenix.android.zebraenglish.episode.data

/** The state of one chapter, by chapter type, as the server reports it. */
data class ChapterStatusInfo(
    val chapterType: Int,
    val status: Int
) {
    val chapterStatus: ChapterStatus
        get() = ChapterStatus.of(status)
}
