package com.vallenix.android.zebraenglish.errorreport

/** Priority of an answer-process error, P0 the most severe. */
enum class AnswerProcessErrorLevel {
    P0,
    P1,
    P2,
}
