/*
 * Shows the confirm dialogs over one AppCompatActivity and inspects the AlertDialog each builds.
 * One test drives ConfirmDialogFragment's positive and negative buttons into counting callbacks.
 * The other checks that RestTipConfirmDialog cannot be cancelled and delivers its choice as a
 * fragment result.
 */
package unnamed

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The confirm dialogs: texts from the arguments, ok and cancel to their callbacks, the rest tip's key. */
@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(dialog: ConfirmDialogFragment): AlertDialog {
        // show only queues the transaction. Idling the main looper runs it, so the dialog exists
        // when it is read.
        dialog.show(activity.supportFragmentManager, "confirm")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.dialog as AlertDialog
    }

    @Test
    fun argumentsGiveTheTextsAndButtonsCallBack() {
        var confirmed = 0
        var cancelled = 0
        val dialog = ConfirmDialogFragment().apply {
            arguments = bundleOf("title" to "是否确定退出", "message" to "退出后视频上传失败？", "ok_text" to "退出")
            onPositiveClick = { confirmed++ }
            onCancelClick = { cancelled++ }
        }
        val shown = show(dialog)
        assertEquals("退出后视频上传失败？", shown.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("退出", shown.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // No cancel text is given in the arguments, so the negative button is expected to show the
        // platform's cancel string.
        assertEquals(activity.getString(android.R.string.cancel), shown.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the click lets any posted dismissal and callback run before the counts are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1 to 0, confirmed to cancelled)

        // This second dialog has no arguments at all. Its negative button still reaches
        // onCancelClick and leaves confirmed at 1.
        val again = ConfirmDialogFragment().apply { onCancelClick = { cancelled++ } }
        show(again).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1 to 1, confirmed to cancelled)
    }

    @Test
    fun restTipIsNotCancelableAndReportsUnderItsKey() {
        var result: Boolean? = null
        // The listener is registered on the activity's fragment manager before the dialog shows,
        // so a result sent under this key reaches it.
        activity.supportFragmentManager.setFragmentResultListener("KEY_REST_TIP_DIALOG_CLICK", activity) { _, bundle ->
            result = bundle.getBoolean("confirmed")
        }
        val dialog = RestTipConfirmDialog()
        val shown = show(dialog)
        assertFalse(dialog.isCancelable)
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A positive click is expected to arrive as confirmed set to true.
        assertTrue(result!!)
    }
}
