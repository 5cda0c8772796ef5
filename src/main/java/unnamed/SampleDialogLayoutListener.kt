package unnamed

import android.view.View
import valnerel.WorkbookSampleDialog

/** Keeps the workbook sample dialog's video at 16:9 of the card's width as the dialog lays out. */
class SampleDialogLayoutListener(private val dialog: WorkbookSampleDialog) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val container = dialog.binding.videoContainer
        val width = container.width
        if (width <= 0) return
        val height = width * 9 / 16
        val params = container.layoutParams ?: return
        if (params.height != height) {
            params.height = height
            container.layoutParams = params
        }
    }
}
