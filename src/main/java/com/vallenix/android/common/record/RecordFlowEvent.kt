package com.vallenix.android.common.record

/** The steps of one record-and-recognize session, as a record manager publishes them. */
enum class RecordFlowEvent {
    OnDefault,
    OnStopPlay,
    OnStartSend,
    OnStopSend,
    OnRecordEnd,
    OnRecordTimeOut,
    OnRecognizeTimeout,
}
