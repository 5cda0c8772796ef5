package com.vallenix.android.encyclopedia.episode.data

import com.yuantiku.android.common.data.BaseData

/** The body of the experiment report: whose, and for which course episode. */
data class ExperimentReport(
    val userId: Int,
    val courseId: Long,
    val episodeId: Long
) : BaseData()
