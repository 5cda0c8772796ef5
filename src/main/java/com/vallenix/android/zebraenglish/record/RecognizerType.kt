package com.vallenix.android.zebraenglish.record

/** The speech recognizer a recording is scored by. */
enum class RecognizerType {
    Speaking,
    Chinese,
    ChineseContinuousScore,
    EngContinuousScore,
    ChineseCourseAsr,
    GPTTalk,
}
