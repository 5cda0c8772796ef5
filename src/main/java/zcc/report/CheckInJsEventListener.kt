package zcc.report

/**
 * 独立 webView 上 checkIn 事件的回调：派发 mission_shared 事件并记录日志。
 */
internal class CheckInJsEventListener(private val activity: DailyReportWebAppActivity) : (Any?) -> Unit {
    /**
     * The payload is ignored; every checkIn posts mission_shared once.
     */
    override fun invoke(data: Any?) {
        activity.contextDelegate.postEvent("mission_shared", null)
        activity.getLogger().info("receive event: checkIn")
    }
}
