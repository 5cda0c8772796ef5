package com.vallenix.android.zebraenglish.errorreport

/** Severity of a reported error, LEVEL_0 the most severe. */
enum class ErrorLevel {
    LEVEL_0,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
}
