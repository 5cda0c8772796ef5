package valnerel

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/**
 * 等待结束时移除预绘制监听。
 *
 * @property fragment 目标 Fragment。
 * @property view 目标视图。
 * @property listener 预绘制监听器。
 */
internal class AwaitPreDrawResumer(
    private val fragment: WorkbookCaptureFragment,
    private val view: View,
    private val listener: OneShotPreDrawListener,
) : (Throwable?) -> kotlin.Unit {
    /**
     * e is ignored: success, failure and cancellation all detach the pre-draw listener in the same
     * way.
     */
    override fun invoke(e: Throwable?) {
        fragment.runOnMain(view, AwaitPreDrawRemoveListener(listener))
    }
}
