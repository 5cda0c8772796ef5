package valnerel

import android.view.View

/**
 * 等待结束时移除布局变化监听。
 *
 * @property fragment 目标 Fragment。
 * @property view 目标视图。
 * @property listener 待移除的监听器。
 */
internal class AwaitLayoutResumer(
    private val fragment: WorkbookCaptureFragment,
    private val view: View,
    private val listener: View.OnLayoutChangeListener,
) : (Throwable?) -> kotlin.Unit {
    /**
     * Runs whether the wait completed, failed or was cancelled; e is ignored and cleanup is
     * identical.
     */
    override fun invoke(e: Throwable?) {
        fragment.runOnMain(view, AwaitLayoutRemoveListener(view, listener))
    }
}
