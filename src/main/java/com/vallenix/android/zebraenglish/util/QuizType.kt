package com.vallenix.android.zebraenglish.util

/** The kinds of quiz screen. */
enum class QuizType {
    ChineseQuiz,
    EngLandScapeQuiz,
    ChinesePlayVideoQuiz,
    ChnReadingPicBookQuiz,
}
