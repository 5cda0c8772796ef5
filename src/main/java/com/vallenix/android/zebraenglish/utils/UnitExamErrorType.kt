package com.vallenix.android.zebraenglish.utils

/** What went wrong in a unit (stage) exam, as it is reported. */
enum class UnitExamErrorType {
    ERR_ADDITIONAL_QUESTION_SKIP_CLICK_ERROR,
    ERR_EXAM_QUESTION_REPORT,
    ERR_EXAM_INIT_FAILED,
}
