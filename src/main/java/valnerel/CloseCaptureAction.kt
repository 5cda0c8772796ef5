/*
 * Close-button action: does nothing while interaction is locked; otherwise notifies the hosting
 * activity if it implements CaptureHost.
 */
package valnerel

/**
 * 关闭按钮触发动作。
 *
 * @property fragment 目标 Fragment。
 */
internal class CloseCaptureAction(
    private val fragment: WorkbookCaptureFragment,
) : () -> kotlin.Unit {
    override fun invoke() {
        if (fragment.interactionLocked) return
        (fragment.activity as? WorkbookCaptureFragment.CaptureHost)?.onCaptureClosed()
    }
}
