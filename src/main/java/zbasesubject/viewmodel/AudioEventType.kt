package zbasesubject.viewmodel

/** What happened to a question audio: it started, played to the end, was stopped, or failed. */
enum class AudioEventType {
    START,
    COMPLETE,
    STOP,
    ERROR
}
