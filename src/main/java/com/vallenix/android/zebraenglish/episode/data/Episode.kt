package com.vallenix.android.zebraenglish.episode.data

import com.yuantiku.android.common.data.BaseData
import unnamed.EpisodeEvent

/** One lesson episode of a mission: its chapters in order and what it is for. */
open class Episode : BaseData(), EpisodeEvent {
    var id: Int = 0
    var type: Int = 0
    var originType: Int = 0
    var subject: Int = 0
    var stageId: Int = 0
    var week: Int? = null
    var day: Int? = null
    var mainWebAppUrl: String? = null
    var coverImageUrl: String? = null
    var pumpkinQuestionBackgroundImage: String? = null
    var titleKnowledgePoint: String? = null
    /** The files to download before the episode can be played, and their total size in bytes. */
    var resourceUrls: List<String>? = null
    var totalSize: Long = 0L
    var chapters: List<Chapter> = emptyList()

    /** The chapters that count towards finishing: all but the Zebra call and the report. */
    val sizeOfNotZebraCallOrReportOrGoodBye: Int
        get() = notZebraCallOrReportOrGoodByeChapterTypes().size

    fun notZebraCallOrReportOrGoodByeChapterTypes(): List<Int> =
        chapters.map { it.type }.filter { it !in EXTRA_CHAPTER_TYPES }

    companion object {
        /** 48: the Zebra call (Hi Zack / Hi Jessica); 100: the episode report. */
        private val EXTRA_CHAPTER_TYPES = setOf(48, 100)
    }
}
