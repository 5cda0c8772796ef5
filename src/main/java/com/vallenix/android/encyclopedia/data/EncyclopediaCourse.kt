package com.vallenix.android.encyclopedia.data

import com.yuantiku.android.common.data.BaseData

/** An encyclopedia course as stored for an episode: its chapters and their contents (JSON by writeJson). */
data class EncyclopediaCourse(
    val chapters: List<EncyclopediaChapter?>? = null
) : BaseData()

/** A chapter of an [EncyclopediaCourse]. */
data class EncyclopediaChapter(
    val contents: List<PediaCourseContent?>? = null
) : BaseData()
