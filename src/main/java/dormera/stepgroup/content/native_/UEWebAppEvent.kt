package dormera.stepgroup.content.native_

/** What a native step's web-app task tells its page: the web app asked to close the chapter, sent a user report, or is done. */
sealed class UEWebAppEvent {
    object Closed : UEWebAppEvent()

    class UserReport(val userReportList: List<*>) : UEWebAppEvent()

    object Finished : UEWebAppEvent()
}
