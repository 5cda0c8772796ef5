package com.vallenix.android.zebraenglish.newepisode.cover.view

/**
 * How a chapter row of the phone cover is drawn: a step of the lesson, or an after-class card
 * (the after-class exercise 35, the Zebra call 48 and the essay 1005, as EpisodeUIUseCaseImpl
 * tells them apart).
 */
enum class ChapterItemViewType {
    UE_STEP,
    UE_AFTER_CLASS;

    companion object {
        private val AFTER_CLASS_TYPES = setOf(35, 48, 1005)

        fun of(chapterType: Int): ChapterItemViewType =
            if (chapterType in AFTER_CLASS_TYPES) UE_AFTER_CLASS else UE_STEP
    }
}
