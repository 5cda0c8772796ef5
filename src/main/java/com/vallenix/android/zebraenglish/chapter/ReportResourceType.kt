package com.vallenix.android.zebraenglish.chapter

/** The kind of a resource whose report goes with a chapter event; [code] is what is sent. */
enum class ReportResourceType(val code: Int) {
    QUIZ_RESOURCE_TYPE(1)
}
