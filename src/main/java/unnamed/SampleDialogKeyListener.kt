package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import valnerel.WorkbookSampleDialog

/** Back on the workbook sample dialog closes it through its exit animation. */
class SampleDialogKeyListener(private val dialog: WorkbookSampleDialog) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) dialog.close(allowStateLoss = false)
        return true
    }
}
