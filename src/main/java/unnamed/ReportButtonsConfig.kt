/*
 * Groups what a report button bar needs: a jump listener, next, again and close actions, whether
 * close is shown (default true), a playback controller and a callback, with a fixed layout
 * resource.
 */
package unnamed

import com.vallenix.android.zebra.frame.report.actions.AgainAction
import com.vallenix.android.zebra.frame.report.actions.CloseAction
import com.vallenix.android.zebra.frame.report.actions.NextAction
import com.vallenix.android.zebra.frame.report.view.ReportJumpButtonsView

class ReportButtonsConfig(
        val jumpListener: ReportJumpButtonsView.JumpListener,
        val nextAction: NextAction,
        val againAction: AgainAction,
        val closeAction: CloseAction,
        val showClose: Boolean = true,
        val reportManager: PlaybackController,
        val callback:() -> Unit) {
    val layoutRes: Int = R.layout.report_common_buttons_layout
}
