/*
 * Shows each progress dialog in a Robolectric activity, idles the main looper so the fragment's
 * dialog gets built, and reads the text under its spinner. TextProgressDialog and
 * TranslucentProgressDialog both go through shownText, which reads the plain ProgressDialog
 * layout. ProgressDialogFragment's message is read instead from its ProgressView.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallenix.android.zebraenglish.dialog.ProgressDialog
import com.yuantiku.android.common.progress.ui.ProgressView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sending and uploading progress dialogs show their own line under the spinner. */
@RunWith(RobolectricTestRunner::class)
class ProgressDialogsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun shownText(dialog: ProgressDialog): String {
        dialog.show(activity.supportFragmentManager, "progress")
        // show only queues a fragment transaction; idling the looper runs it so dialog is no
        // longer null.
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the content frame is the dialog's own layout, and the text line is
        // its child at index 1, so the test depends on that position in the layout.
        val content = dialog.dialog!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (content.getChildAt(1) as TextView).text.toString()
    }

    @Test
    fun sendingAndUploadingTexts() {
        assertEquals("正在发送", shownText(TextProgressDialog()))
        val uploading = TranslucentProgressDialog()
        assertEquals("正在上传", shownText(uploading))
        // Besides its text, the uploading dialog reports the full-screen translucent theme as its
        // style.
        assertEquals(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, uploading.getDialogStyle())
    }

    @Test
    fun progressDialogFragmentShowsTheLoadingMessage() {
        val dialog = ProgressDialogFragment()
        dialog.show(activity.supportFragmentManager, "loading")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("加载中…", dialog.dialog!!.findViewById<ProgressView>(R.id.ytkprogress_view)!!.getMessage().toString())
    }
}
