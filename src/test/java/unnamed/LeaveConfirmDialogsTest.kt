/*
 * Shows two leave confirmations, both PermissionDialogBase subclasses, over a test
 * AppCompatActivity and reads their AlertDialog. StarSettlementExitDialog is given a dialogKey,
 * and its positive click must arrive as a fragment result under that key. LeaveConfirmDialog is
 * checked only for its message.
 */
package unnamed

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The leave confirmations: the warm-tips title, their own question, and leaving reported under the dialog's key. */
@RunWith(RobolectricTestRunner::class)
class LeaveConfirmDialogsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The looper is drained after show so the dialog has been created when it is cast and read.
     */
    private fun show(dialog: PermissionDialogBase): AlertDialog {
        dialog.show(activity.supportFragmentManager, "leave")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.dialog as AlertDialog
    }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun starSettlementExitAsksBeforeLeavingForGood() {
        var leave: Boolean? = null
        // The listener uses the same key set on the dialog below. Any other key would leave leave
        // null.
        activity.supportFragmentManager.setFragmentResultListener("star_exit", activity) { _, result -> leave = result.getBoolean("confirmed") }
        val dialog = StarSettlementExitDialog().apply { dialogKey = "star_exit" }
        val shown = show(dialog)
        assertEquals("退出后不可再进入本场星星结算环节，确定离开？", shown.message())
        // getTitle2 must return the shared warm-tips string resource.
        assertEquals(activity.getString(R.string.zebra_common_warm_tips), dialog.getTitle2())
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, leave)
    }

    @Test
    fun unfinishedInteractionAsksBeforeLeaving() {
        val shown = show(LeaveConfirmDialog())
        assertEquals("互动未结束，确定离开？", shown.message())
    }
}
