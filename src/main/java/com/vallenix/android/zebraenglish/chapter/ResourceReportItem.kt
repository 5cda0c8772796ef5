package com.vallenix.android.zebraenglish.chapter

/** One resource done in a chapter (a quiz of it, say) and the id of its report. */
data class ResourceReportItem(
    val resourceId: Long,
    val resourceReportId: Long,
    val resourceType: Int
)
