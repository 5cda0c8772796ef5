/*
 * When the web app closes, this reports the carp state through the activity.
 */
package zcc.report

/** webAppStack 关闭时的回调。 */
internal class CloseWebAppListener(private val activity: DailyReportWebAppActivity) : () -> Unit {
    override fun invoke() = activity.reportCarpState()
}
