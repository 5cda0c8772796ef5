package com.zebra.android.common.data

import java.io.Serializable

/** The lesson a home launch recommends ("recommend_card" extra), shown in the purchase tip. */
data class RecommendParams(
    val missionId: Int = 0,
    val lessonId: Int = 0,
    val jumpUrl: String? = null,
    val text: String? = null,
    val subject: Int = 0,
) : Serializable
