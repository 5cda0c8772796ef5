package com.vallenix.android.zebraenglish.utils

/** Faults a question page reports about its own content. */
enum class QuestionErrorType {
    ERR_IMAGE_FILE_LOST,
    ERR_STAR_COUNT_ZERO,
}
