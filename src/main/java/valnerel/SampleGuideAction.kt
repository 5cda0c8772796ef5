/*
 * Sample-guide button action: unless shouldShowSampleGuide returns true, asks the view model to
 * prepare the sample dialog, passing false.
 */
package valnerel

/**
 * 示例引导按钮触发动作。
 *
 * @property fragment 目标 Fragment。
 */
internal class SampleGuideAction(
    private val fragment: WorkbookCaptureFragment,
) : () -> kotlin.Unit {
    override fun invoke() {
        if (fragment.shouldShowSampleGuide()) return
        fragment.viewModel.prepareSampleDialog(false)
    }
}
