/*
 * On pageInited from the standalone web view, this applies the viewed projection before deciding
 * between closing and requesting.
 */
package zcc.report

/** 独立 webView 上 pageInited 事件的回调：没有胶囊数据时走关闭流程，否则在胶囊未展示时请求胶囊。 */
internal class PageInitedJsEventListener(private val activity: DailyReportWebAppActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        activity.applyReportViewedProjection()
        activity.logger.info("receive event: pageInited")
        if (activity.capsuleToyData == null) {
            activity.notifyCapsuleClosed()
            return
        }
        // The capsule is requested only while it is not shown, so a displayed capsule is left
        // alone.
        if (!activity.capsuleShown) {
            activity.capsuleViewModel.requestCapsule()
        }
    }
}
