package com.vallenix.android.zebraenglish.newepisode.cover.view

import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus

/** One chapter row of the episode cover: the chapter and how far the child is with it. */
data class ChapterItem(
    val chapter: Chapter,
    val status: ChapterStatus,
) {
    /** How the phone cover draws the row. */
    val viewType: ChapterItemViewType get() = ChapterItemViewType.of(chapter.type)
}
