package valnerel

import android.view.View

/**
 * 移除布局变化监听。
 *
 * @property view 目标视图。
 * @property listener 待移除的监听器。
 */
internal class AwaitLayoutRemoveListener(
    private val view: View,
    private val listener: View.OnLayoutChangeListener,
) : () -> kotlin.Unit {
    /**
     * Stops the view from calling the listener after the wait has ended.
     */
    override fun invoke() {
        view.removeOnLayoutChangeListener(listener)
    }
}
