package com.zebra.service.error.report

import com.vallenix.android.zebraenglish.monitor.api.AnswerProcessMonitorApi

/** Entry to the app's error reports. */
object ErrorReportServiceApi {
    @JvmStatic
    val errorReporter: ErrorReporter = ErrorReporter()

    @get:JvmName("answerProcessReporterValue")
    val answerProcessReporter: AnswerProcessMonitorApi = AnswerProcessMonitorApi()

    /** The same reporter, for the callers that ask for it as a function. */
    @JvmStatic
    fun getAnswerProcessReporter(): AnswerProcessMonitorApi = answerProcessReporter
}
