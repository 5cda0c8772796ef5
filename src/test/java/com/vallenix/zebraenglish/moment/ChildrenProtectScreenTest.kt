/*
 * Tests ZebraVideoChildrenProtectActivity, whose two boolean extras choose the lock type, and its
 * link to MomentVideoPage through ZebraVideoChildrenProtectUtil. That util's static fields and its
 * "zebra_video_children_protect" shared preferences are shared by the lock screen, the video page
 * and the tests. Parent unlock goes through a VerifyParentDialog found by fragment tag, whose
 * arguments hold two numbers and which accepts their product. Tests that change the util's static
 * state set it directly, and the restart test puts it back afterwards.
 */
package com.vallenix.zebraenglish.moment

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.vallenix.android.zebraenglish.momentplay.MomentVideoPage
import com.vallenix.zebraenglish.moment.common.activity.R
import com.vallenix.zebraenglish.moment.common.activity.ZebraVideoChildrenProtectActivity
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoChildrenProtectUtil
import java.time.Duration
import org.greenrobot.eventbus.EventBus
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
import unnamed.VerifyParentDialog

/** The video lock screen: its prompt by lock type, the parent unlock, back and the finish event. */
@RunWith(RobolectricTestRunner::class)
class ChildrenProtectScreenTest {
    /**
     * Builds the lock screen through its full setup with the night and normal flags as intent
     * extras.
     */
    private fun open(night: Boolean, normal: Boolean) = Robolectric.buildActivity(
        ZebraVideoChildrenProtectActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ZebraVideoChildrenProtectActivity::class.java)
            .putExtra("is_night_protect", night).putExtra("is_normal_protect", normal),
    ).setup()

    private fun tip(activity: ZebraVideoChildrenProtectActivity) =
        activity.findViewById<TextView>(R.id.tipText)!!.text.toString()

    /**
     * Reads the dialog's two numbers from its arguments and types the value computed from them
     * into the first EditText in the dialog's window. It then clicks the third child of that
     * field's parent as the confirm button and idles the looper so the result is handled.
     */
    private fun answer(activity: ZebraVideoChildrenProtectActivity, tag: String, value: (Int, Int) -> Int) {
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as VerifyParentDialog
        val args = dialog.requireArguments()
        val edit = findEdit(dialog.dialog!!.window!!.decorView)!!
        edit.setText(value(args.getInt("verify_first"), args.getInt("verify_second")).toString())
        (edit.parent as ViewGroup).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search returning the first EditText, or null when the tree holds none.
     */
    private fun findEdit(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun promptFollowsTheLockType() {
        // Both flags false is the over-time lock; either flag alone gives the rest-time prompt.
        val overtime = open(night = false, normal = false).get()
        assertEquals("小朋友，用斑马拍太长时间了\n休息一下再来吧", tip(overtime))
        assertEquals("小朋友，现在是休息时间呦", tip(open(night = false, normal = true).get()))
        assertEquals("小朋友，现在是休息时间呦", tip(open(night = true, normal = false).get()))
        // At least one of the three openings logs the enter event with locktype=1.
        assertTrue(ShadowLog.getLogsForTag("Frog").any { "/event/ZebraVideoLock/enter" in it.msg && "locktype=1" in it.msg })
    }

    @Test
    fun parentUnlockEndsTheNightLock() {
        val activity = open(night = true, normal = false).get()
        // A nonzero used time lets the test see the unlock reset it to 0.
        ZebraVideoChildrenProtectUtil.usedTime = 5_000L
        activity.findViewById<TextView>(R.id.parent_unlock)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // a wrong answer keeps the lock; the right one unlocks
        answer(activity, "parent_unlock") { a, b -> a * b + 1 }
        assertFalse(activity.isFinishing)
        // The dialog has to be opened again for the second answer.
        activity.findViewById<TextView>(R.id.parent_unlock)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer(activity, "parent_unlock") { a, b -> a * b }
        assertTrue(activity.isFinishing)
        assertTrue(ZebraVideoChildrenProtectUtil.isNightUnlocked)
        assertFalse(ZebraVideoChildrenProtectUtil.isLocked)
        assertEquals(0L, ZebraVideoChildrenProtectUtil.usedTime)
        val prefs = activity.getSharedPreferences("zebra_video_children_protect", Context.MODE_PRIVATE)
        // The unlock time held in memory is also saved under "is_night_unlock_time"; -1 would show
        // it missing.
        assertEquals(ZebraVideoChildrenProtectUtil.unlockTime, prefs.getLong("is_night_unlock_time", -1))
    }

    @Test
    fun backAsksTheParentAndFinishEventCloses() {
        val activity = open(night = false, normal = false).get()
        // Back does not leave the lock; it opens the parent dialog under the "protect_dialog_2"
        // tag.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("protect_dialog_2") is VerifyParentDialog)
        // The finish check follows the post directly, so the subscriber runs on the posting
        // thread.
        EventBus.getDefault().post(ZebraVideoChildrenProtectActivity.FinishEvent())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lockAndUsageSavedBeforeARestartStillLockTheVideoPage() {
        val app = RuntimeEnvironment.getApplication()
        // as in a new process: nothing locked or counted in memory, the last run's state saved
        ZebraVideoChildrenProtectUtil.updateLock(app, false, false)
        ZebraVideoChildrenProtectUtil.usedTime = 0L
        app.getSharedPreferences("zebra_video_children_protect", Context.MODE_PRIVATE).edit()
            .putBoolean("is_locked", true).putLong("used_time", ZebraVideoChildrenProtectUtil.limitTime).commit()
        // Setting up the video page reads the saved state, restores the used time and starts the
        // lock screen.
        val page = Robolectric.buildActivity(MomentVideoPage::class.java).setup()
        val started = shadowOf(page.get()).nextStartedActivity
        assertEquals(ZebraVideoChildrenProtectActivity::class.java.name, started?.component?.className)
        assertEquals(ZebraVideoChildrenProtectUtil.limitTime, ZebraVideoChildrenProtectUtil.usedTime)
        // Puts the shared static state back for later tests.
        ZebraVideoChildrenProtectUtil.updateLock(app, false, false)
        ZebraVideoChildrenProtectUtil.usedTime = 0L
    }

    @Test
    fun videoPageResumedPastTheLimitOpensTheLockUntilTheParentUnlocks() {
        val app = RuntimeEnvironment.getApplication()
        // One millisecond below the limit, so the page's start does not lock.
        ZebraVideoChildrenProtectUtil.usedTime = ZebraVideoChildrenProtectUtil.limitTime - 1
        val page = Robolectric.buildActivity(MomentVideoPage::class.java).setup()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // Two seconds of watching push the used time past the limit, and pause records it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        page.pause()
        assertTrue(ZebraVideoChildrenProtectUtil.usedTime >= ZebraVideoChildrenProtectUtil.limitTime)

        // The limit is checked on resume, which opens the lock screen.
        page.resume()
        val started = shadowOf(page.get()).nextStartedActivity
        assertEquals(ZebraVideoChildrenProtectActivity::class.java.name, started.component!!.className)
        assertTrue(ZebraVideoChildrenProtectUtil.isLocked)
        // The lock screen is built from the started intent, so it gets the extras the page chose
        // and shows the over-time prompt.
        val lock = Robolectric.buildActivity(ZebraVideoChildrenProtectActivity::class.java, started).setup().get()
        assertEquals("小朋友，用斑马拍太长时间了\n休息一下再来吧", tip(lock))
        lock.findViewById<TextView>(R.id.parent_unlock)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer(lock, "parent_unlock") { a, b -> a * b }
        assertFalse(ZebraVideoChildrenProtectUtil.isLocked)

        // After the parent unlock, pausing and resuming the page opens no lock.
        page.pause().resume()
        assertEquals(null, shadowOf(page.get()).nextStartedActivity)
    }
}
