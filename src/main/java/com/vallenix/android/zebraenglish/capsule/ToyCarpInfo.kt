package com.vallenix.android.zebraenglish.capsule

/** The drawn toy and the lesson it was drawn for, as the capsule's carp traces carry them. */
data class ToyCarpInfo(
    val toyId: String,
    val semesterId: Int,
    val termId: Int,
    val stageId: Int,
    val week: Int,
    val subject: Int
)
