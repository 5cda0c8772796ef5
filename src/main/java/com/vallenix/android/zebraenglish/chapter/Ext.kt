package com.vallenix.android.zebraenglish.chapter

/**
 * What a chapter event carries besides its type and time: the report it belongs to, the essay of a
 * writing chapter, the reports of the resources done in it, and the user's own report data.
 */
data class Ext(
    val reportId: Long = 0L,
    val writingWork: WritingWork? = null,
    val resourceReportItems: List<ResourceReportItem>? = null,
    val userReportData: List<UserReportData>? = null
)
