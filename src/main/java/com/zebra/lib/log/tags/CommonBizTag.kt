package com.zebra.lib.log.tags

/** Log tags shared by several parts; tag is the text the log lines carry. */
enum class CommonBizTag {
    ZBYLPlayer,
    VideoPlayInternal,
    SpeechRecognitionInternal,
    OriginalClue,
    DraveBexQuestion;

    val tag: String get() = name
}
