/*
 * The tests open ZebraVideoUploadActivity with a VideoRecordParam under the extra key
 * "videoRercordParam", against the fake backend from BackendRule. They watch the progress views,
 * the ConfirmDialogFragment the screen shows (tagged with its class name), and the backend's
 * stored objects and posted moments. Asynchronous steps are awaited with idleUntil or by idling
 * the main looper before each check. The score test reads MomentScoreResultStore's MMKV file
 * directly to see when the screen has taken its snapshot.
 */
package com.vallenix.android.zebraenglish.moment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.skydoves.progressview.ProgressView
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoUploadActivity
import com.vallenix.android.zebraenglish.moment.data.VideoRecordParam
import com.vallenix.android.zebraenglish.moment.util.MomentScoreResultStore
import com.vallenix.testing.idleUntil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.ConfirmDialogFragment
import unnamed.ViewIds
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoUploadSuccessActivity
import com.vallenix.android.zebraenglish.moment.util.ZebraVideoUploadPreHandleHelper
import com.vallenix.android.zebraenglish.moment.util.uploadprocess.MZVideoUploadProcess
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import org.junit.Rule
import java.io.File

/** The moment upload screen: its progress bar at the start, and leaving it through the exit confirm. */
@RunWith(RobolectricTestRunner::class)
class VideoUploadScreenTest {

    /**
     * The rule provides the backend that the upload and post calls reach. The last test reads
     * uploaded objects and posted moments from it.
     */
    @get:Rule
    val backendRule = BackendRule()

    /**
     * The default uri points at a file that is never created, so an upload started by this screen
     * fails. Idling after setup runs the work the activity posted at start.
     */
    private fun open(scoreSessionId: String = "s1") = Robolectric.buildActivity(
        ZebraVideoUploadActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ZebraVideoUploadActivity::class.java).putExtra(
            "videoRercordParam",
            VideoRecordParam(uri = Uri.parse("file:///sdcard/moment.mp4"), templateId = 7, scoreSessionId = scoreSessionId),
        ),
    ).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Each back press shows a new confirm dialog. The title is checked here, and the AlertDialog
     * is returned so the caller can press a button.
     */
    private fun exitDialog(activity: ZebraVideoUploadActivity): AlertDialog {
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.name) as ConfirmDialogFragment
        assertEquals("是否确定退出", dialog.arguments?.getString("title"))
        return dialog.dialog as AlertDialog
    }

    @Test
    fun startsAtZeroPercentAndLeavesOnlyAfterConfirm() {
        val activity = open()
        assertEquals("视频上传中 (0%)", activity.findViewById<TextView>(ViewIds.publishProgressText)!!.text.toString())
        val bar = activity.findViewById<ProgressView>(ViewIds.publishProgressView)!!
        // The bar does not start at 0 even though the text reads 0%: its progress is 7 out of a
        // max of 107.
        assertEquals(7f, bar.progress)
        assertEquals(107f, bar.max)
        // The log line carries the templateId 7 passed in the param.
        assertTrue(ShadowLog.getLogsForTag("ZebraMoment").any { it.msg == "ZebraMoment/VideoUpload/PressUpload templateId=7" })
        // The recording's file is not there: the upload fails and asks; its retry uploads the files again, which fails
        // and asks again.
        idleUntil("the fail dialog") { activity.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.name)?.isResumed == true }
        // The dialog looked up by the same tag is now the upload-failure prompt, not an exit
        // confirm.
        val fail = activity.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.name) as ConfirmDialogFragment
        assertEquals("视频上传失败，是否重试？", fail.arguments?.getString("title"))
        (fail.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The wait needs a different instance from the first fail dialog, showing that the retry
        // failed again and raised a new prompt.
        idleUntil("the fail dialog again") { activity.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.name).let { it !== fail && it?.isResumed == true } }
        (activity.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.name) as ConfirmDialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing the fail prompt without retrying leaves the screen open.
        assertFalse(activity.isFinishing)

        // The negative button of the exit confirm keeps the screen, so a second exitDialog call is
        // needed to test leaving.
        exitDialog(activity).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        val confirm = exitDialog(activity).getButton(AlertDialog.BUTTON_POSITIVE)
        // The positive button is labelled 退出, and only pressing it finishes the activity.
        assertEquals("退出", confirm.text.toString())
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** The screen takes the recording's score when it opens: a score the recording saves later changes it no more. */
    @Test
    fun theScoreIsTakenWhenTheScreenOpens() {
        // The score is saved under a new session id before the screen opens, so the screen has a
        // score to take at start.
        val session = MomentScoreResultStore.create()
        MomentScoreResultStore.save(session, """{"score":90}""")
        open(session)
        // The store is opened in multi-process mode with the id the score store uses. Its raw
        // "entries" string is polled for the session marked snapshotTaken.
        val store = MMKV.mmkvWithID("moment_score_result_v1", MMKV.MULTI_PROCESS_MODE)!!
        idleUntil("the score taken") { store.decodeString("entries").orEmpty().contains(""""id":"$session","snapshotTaken":true""") }
        // This save comes after the snapshot was taken, so snapshot must still return the score of
        // 90.
        MomentScoreResultStore.save(session, """{"score":10}""")
        // snapshot is a suspend call, so runBlocking waits for its result on the test thread.
        assertEquals("""{"score":90}""", runBlocking { MomentScoreResultStore.snapshot(session) })
    }

    /**
     * Opened with the record screen's extra, the screen puts the video and its cover in the object store (the shared
     * upload process holds their keys, the progress reaches 100%), posts the moment with their urls and ends on its
     * success page.
     */
    @Test
    fun theRecordingIsUploadedAndPostedAndTheSuccessPageOpens() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Real files are written to the cache dir. Their bytes, 1,2,3 for the video and 4,5 for
        // the cover, are later compared with what the backend stored.
        val video = File(dir, "moment.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val cover = File(dir, "cover.jpg").apply { writeBytes(byteArrayOf(4, 5)) }
        val activity = Robolectric.buildActivity(
            ZebraVideoUploadActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ZebraVideoUploadActivity::class.java).putExtra(
                "videoRercordParam",
                VideoRecordParam(uri = Uri.fromFile(video), videoCoverPicPath = cover.path, templateId = 7, duration = 12, videoDescription = "My song"),
            ),
        ).setup().get()
        // peek leaves the started intent in place, so the next line can take it and check its
        // class.
        idleUntil("the success page") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ZebraVideoUploadSuccessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The screen finishes itself once the success page is started.
        assertTrue(activity.isFinishing)
        assertEquals("视频上传中 (100%)", activity.findViewById<TextView>(ViewIds.publishProgressText)!!.text.toString())

        // The upload process is held statically by ZebraVideoUploadPreHandleHelper. It is cast to
        // read the object keys the video and cover were stored under.
        val process = ZebraVideoUploadPreHandleHelper.uploadProcess as MZVideoUploadProcess
        val videoKey = process.videoMapleData!!.path!!
        val coverKey = process.imageMapleData!!.path!!
        // The bytes the backend stored under each key must equal the local file's bytes.
        assertEquals(listOf(1, 2, 3), backendRule.backend.uploaded(videoKey)!!.map { it.toInt() })
        assertEquals(listOf(4, 5), backendRule.backend.uploaded(coverKey)!!.map { it.toInt() })
        // single() makes sure exactly one moment was posted.
        val posted = backendRule.backend.moments().single()
        assertEquals("My song", posted.get("momentTitle").asString)
        val videoVO = posted.getAsJsonObject("momentVideoVO")
        // Both urls end with the object path built from the same keys, so the post points at the
        // files just uploaded.
        assertTrue(videoVO.get("videoUrl").asString.endsWith("conan-oss/android/objects/$videoKey"))
        assertTrue(videoVO.get("coverImageUrl").asString.endsWith("conan-oss/android/objects/$coverKey"))
    }
}
