/*
 * Torch button action: after guide, enabled-state and flash-unit checks, it marks the torch as
 * manually controlled and requests the opposite of its pending or current state.
 */
package valnerel

/**
 * 闪光灯按钮触发动作。
 *
 * @property fragment 目标 Fragment。
 */
internal class TorchToggleAction(
    private val fragment: WorkbookCaptureFragment,
) : () -> kotlin.Unit {
    override fun invoke() {
        if (fragment.shouldShowSampleGuide()) return
        val binding = fragment.binding
        if (!binding.torchBtn.isEnabled) return
        val g = fragment.guidance ?: return
        if (!g.active || !g.enabledProvider()) return
        // 按当前闪光灯状态取反切换。
        val cam = g.camera
        val c = cam?.cameraInfo
        if (c == null || !c.hasFlashUnit()) return
        g.state.manual = true
        g.state.darkSinceMs = null
        // A pending request takes precedence: torchRequested true with torchOn false gives next =
        // false.
        val next = !(g.torchRequested ?: g.torchOn)
        g.setTorch(next, retry = true)
    }
}
