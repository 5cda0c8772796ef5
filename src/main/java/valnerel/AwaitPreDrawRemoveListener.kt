/*
 * Wraps removal of a one-shot pre-draw listener as a no-argument function that callers can
 * schedule.
 */
package valnerel

import androidx.core.view.OneShotPreDrawListener

/**
 * 移除预绘制监听。
 *
 * @property listener 待移除的监听器。
 */
internal class AwaitPreDrawRemoveListener(
    private val listener: OneShotPreDrawListener,
) : () -> kotlin.Unit {
    override fun invoke() {
        listener.removeListener()
    }
}
