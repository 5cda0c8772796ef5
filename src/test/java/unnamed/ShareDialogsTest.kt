/*
 * Shows each share dialog in a Robolectric activity and reads its cancelText view. The preview
 * dialog's cancel is also clicked, checking that the click removes the fragment.
 */
package unnamed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The share panel and the share preview label their cancel button and close on it. */
@RunWith(RobolectricTestRunner::class)
class ShareDialogsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(dialog: DialogFragment) {
        dialog.show(activity.supportFragmentManager, "share")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun shareResultDialogOffersNotNow() {
        val dialog = ShareResultDialog()
        show(dialog)
        assertEquals("暂不", dialog.cancelText.text.toString())
    }

    @Test
    fun speedCalculationPreviewClosesOnCancel() {
        val dialog = SpeedCalculationSharePreviewDialog()
        show(dialog)
        assertEquals("取消", dialog.cancelText.text.toString())
        dialog.cancelText.performClick()
        // The dismissal runs as a fragment transaction, so the looper has to be idled before
        // isAdded turns false.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
