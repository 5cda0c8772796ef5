/*
 * Drives one dialog of each family through a Robolectric AppCompatActivity. show adds the fragment
 * and idles the main looper so its dialog exists; views are then found by id or as AlertDialog
 * parts, and buttons are clicked, with a further idle so dismiss transactions and callbacks run
 * before the asserts. Listeners are lambdas that set local flags.
 */
package unnamed

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dialog bases the unnamed confirm, tip, leave, exit and common dialogs stand on. */
@RunWith(RobolectricTestRunner::class)
class UnnamedDialogFamiliesTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Returns the same dialog typed as T, so callers keep its concrete type.
     */
    private fun <T : DialogFragment> show(dialog: T): T {
        dialog.show(activity.supportFragmentManager, "dialog")
        idle()
        return dialog
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Both the dialog and the view are force-unwrapped, so a missing id fails with a
     * NullPointerException, not an assertion.
     */
    private fun DialogFragment.text(id: Int): TextView = dialog!!.findViewById<TextView>(id)!!

    @Test
    fun confirmBaseShowsThePhoneNumberAndCallsBackWhenTheCallIsConfirmed() {
        var called = false
        // The listener is set before show; the phone number in the message comes from the dialog
        // itself.
        val dialog = show(CallConfirmDialog().apply { setOnPositiveButtonClickListener { called = true } })
        val alert = dialog.dialog as AlertDialog
        // AlertDialog keeps its message in the framework view android.R.id.message.
        assertEquals("400 555 0100", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("拨打", alert.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(called)
    }

    @Test
    fun aCancelledCallConfirmPlacesNoCall() {
        var called = false
        val dialog = show(CallConfirmDialog().apply { setOnPositiveButtonClickListener { called = true } })
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(called)
    }

    @Test
    fun confirmBaseWithItsOwnContentViewWiresItsButtons() {
        var confirmed = false
        val dialog = ThinkingMachineRemindDialogFragment().apply {
            // Only the message and the ok text are given; the title and negative button are then
            // GONE, as the asserts below show.
            arguments = bundleOf("message" to "升级完成", "ok_text" to "好的")
            setOnPositiveButtonClickListener { confirmed = true }
        }
        show(dialog)
        assertEquals(View.GONE, dialog.text(R.id.dialog_title).visibility)
        assertEquals(View.GONE, dialog.text(R.id.btn_negative).visibility)
        assertEquals("升级完成", dialog.text(R.id.dialog_desc).text.toString())
        assertEquals("好的", dialog.text(R.id.btn_positive).text.toString())
        dialog.text(R.id.btn_positive).performClick()
        idle()
        assertTrue(confirmed)
        // One positive click both calls the listener and dismisses the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun tipDialogShowsItsTipAndHidesAMissingNegativeButton() {
        // The tip text is read from the TIP_ARG_KEY argument; no negative text is given, so that
        // button is GONE.
        val dialog = StartTimeTipDialog().apply { arguments = bundleOf(StartTimeTipDialog.TIP_ARG_KEY to "19:00 开课") }
        show(dialog)
        assertEquals("19:00 开课", dialog.text(R.id.tv_tip).text.toString())
        assertEquals(View.GONE, dialog.text(R.id.btn_negative).visibility)
        dialog.text(R.id.btn_positive).performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun iconTipDialogShowsTheKickOutMessageOfItsArguments() {
        // The message comes from "kick_out_msg"; with no subtitle given, that view is GONE, and
        // the confirm button dismisses.
        val dialog = show(KickOutDialog().apply { arguments = bundleOf("kick_out_msg" to "已在平板上登录") })
        assertEquals("已在平板上登录", dialog.text(R.id.tv_message).text.toString())
        assertEquals(View.GONE, dialog.text(R.id.tv_subtitle).visibility)
        dialog.text(R.id.btn_confirm).performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun leaveDialogAsksTheUploadingHintWhileUploadingAndCallsItsListener() {
        var left = false
        val dialog = LeaveDialogHandler().apply {
            // With KEY_UPLOADING true, the message is R.string.uploading_sure_leave_hint.
            arguments = bundleOf(LeaveHintDialogBase.KEY_UPLOADING to true)
            setPositiveListener { left = true }
        }
        val alert = show(dialog).dialog as AlertDialog
        assertEquals(activity.getString(R.string.uploading_sure_leave_hint), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(left)
    }

    @Test
    fun exitDialogShowsItsErrorCodeAfterTheMessage() {
        val alert = show(StorageFullTipsConfig()).dialog as AlertDialog
        // The message is the text, a newline, the second line, then a space and the error code 17
        // in parentheses; the positive button reads the common retry string.
        assertEquals("存储空间不足\n请清理空间后重试 (17)", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(activity.getString(R.string.zebra_common_retry), alert.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
    }

    @Test
    fun commonDialogReplaysOnItsNegativeButton() {
        var replay = false
        // In MusicReplayDialog replaying is the negative button, so onCancelListener is the
        // callback that fires.
        val dialog = MusicReplayDialog().apply { onCancelListener = { replay = true } }
        show(dialog)
        assertEquals("重新演奏", dialog.text(R.id.btn_negative).text.toString())
        dialog.text(R.id.btn_negative).performClick()
        idle()
        assertTrue(replay)
    }
}
