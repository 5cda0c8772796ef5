/*
 * History-entry button action: unless shouldShowSampleGuide returns true, logs the click and emits
 * one event through the view model.
 */
package valnerel

import unnamed.FrogLogUtils
import com.vallenix.android.zebraenglish.home.R

/**
 * 历史入口按钮触发动作。
 *
 * @property fragment 目标 Fragment。
 */
internal class HistoryEntryAction(
    private val fragment: WorkbookCaptureFragment,
) : () -> kotlin.Unit {
    override fun invoke() {
        if (fragment.shouldShowSampleGuide()) return
        FrogLogUtils.logFrogAndSls("/click/WorkbookCorrect/historyentry")
        val v = fragment.viewModel
        val t = v.pendingType
        // A null or empty pending type shows the not-configured message; otherwise that type is
        // sent to the web app.
        if (t.isNullOrEmpty()) {
            v.emitEvent(WorkbookCaptureEvent.ShowMessage(R.string.workbook_history_not_configured))
        } else {
            v.emitEvent(WorkbookCaptureEvent.SendEventToWebApp(t))
        }
    }
}
