/*
 * Shows a lock screen that blocks the child from the video feature, in one of two lock types read
 * from the intent: 0 for overtime or rest time, 1 for night rest. onCreate picks the icon, tip
 * text and one of two sound clips, then wires the back button and the parent-unlock handler. It
 * also registers on EventBus and logs entry with the lock type. onStop halts the sounds, and
 * onDestroy releases the players and unregisters. On a successful face scan, UnlockListener closes
 * the screen, records the unlock time in ZebraVideoChildrenProtectUtil and preferences, and resets
 * the shared lock and usage state.
 */
package com.vallenix.zebraenglish.moment.common.activity

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoChildrenProtectUtil
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.account.AccountServiceApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.ActivityLifecycleHelper
import unnamed.ParentUnlockClickHandler
import unnamed.ResultListener
import unnamed.ViewFinder
import unnamed.showProtectDialog

class ZebraVideoChildrenProtectActivity : YtkActivity(), ViewFinder {

    /**
     * Both clips are created in onCreate, but each screen starts at most one, chosen by the lock
     * branch; both are released in onDestroy.
     */
    private var soundOnePlayer: MediaPlayer? = null
    private var soundTwoPlayer: MediaPlayer? = null

    // Caches the views looked up through O1
    private val viewCache = com.kanyun.kace.a()

    override fun getLayoutId(): Int {
        return R.layout.activity_zebra_video_children_protect_layout
    }

    /**
     * Calls showProtectDialog with argument 2 instead of super, so the system back key does not
     * finish the activity through the default path.
     */
    override fun onBackPressed() {
        showProtectDialog(this, 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHelper.onPreCreate(this)
        super.onCreate(savedInstanceState)
        O1(this, R.id.backButton, ImageView::class.java)!!.setOnClickListener {
            finish()
        }
        // Stops any picture-book audio so it does not play over the lock sounds.
        PicbookSoundPlayer.stop()
        soundOnePlayer = MediaPlayer.create(this, R.raw.zebra_video_children_protect_sound_one)
        soundTwoPlayer = MediaPlayer.create(this, R.raw.zebra_video_children_protect_sound_two)
        // A true is_night_protect gives type 1; a false or missing extra gives 0. For example,
        // is_night_protect=true skips is_normal_protect and shows the rest-time icon with sound
        // two.
        val type = if (intent.getBooleanExtra("is_night_protect", false)) 1 else 0
        if (type == 0) {
            O1(this, R.id.children_protect_icon, ImageView::class.java)?.setImageDrawable(resources.getDrawable(R.drawable.zebra_video_overtime_icon))
            val isNormalProtect = intent.getBooleanExtra("is_normal_protect", false)
            // Within type 0, a false is_normal_protect means the usage time ran out, giving the
            // overtime tip and sound one; a true value gives the rest-time tip and sound two.
            if (!isNormalProtect) {
                O1(this, R.id.tipText, TextView::class.java)?.text = "小朋友，用斑马拍太长时间了\n休息一下再来吧"
                soundOnePlayer?.start()
            } else {
                O1(this, R.id.tipText, TextView::class.java)?.text = "小朋友，现在是休息时间呦"
                soundTwoPlayer?.start()
            }
        } else {
            O1(this, R.id.children_protect_icon, ImageView::class.java)?.setImageDrawable(resources.getDrawable(R.drawable.zebra_video_rest_time_icon))
            O1(this, R.id.tipText, TextView::class.java)?.text = "小朋友，现在是休息时间呦"
            soundTwoPlayer?.start()
        }
        // type != 0 tells the handler whether this is a night lock.
        O1(this, R.id.parent_unlock, TextView::class.java)?.setOnClickListener(ParentUnlockClickHandler(this, type != 0))
        // The registration lasts until onDestroy, so a posted FinishEvent can close this screen at
        // any point while it exists.
        EventBus.getDefault().register(this)
        FrogLogger.logEvent(
            "/event/ZebraVideoLock/enter",
            "userid" to AccountServiceApi.userLogic.userId.toLong(),
            "locktype" to type
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        soundOnePlayer?.stop()
        soundOnePlayer?.release()
        soundOnePlayer = null
        soundTwoPlayer?.stop()
        soundTwoPlayer?.release()
        soundTwoPlayer = null
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: FinishEvent) {
        finish()
    }

    /**
     * Only stops playback when the screen leaves the foreground; the players are kept until
     * onDestroy releases them.
     */
    override fun onStop() {
        super.onStop()
        soundOnePlayer?.stop()
        soundTwoPlayer?.stop()
    }

    override fun onResume() {
        super.onResume()
        ActivityLifecycleHelper.onResume(this)
    }

    class FinishEvent : BaseData()

    /**
     * Reacts to the face-scan result; a failed scan or onClose leaves the lock screen and all lock
     * state unchanged.
     */
    class UnlockListener(private val activity: ZebraVideoChildrenProtectActivity, private val isNightProtect: Boolean) : ResultListener {

        override fun onResult(isScanFaceSucc: Boolean) {
            if (isScanFaceSucc) {
                activity.finish()

                val context = activity.applicationContext
                val lockType = if (isNightProtect) 1 else 0
                // isNightUnlocked is only ever set to true here; a non-night unlock leaves its
                // current value untouched.
                if (isNightProtect) {
                    ZebraVideoChildrenProtectUtil.isNightUnlocked = isNightProtect
                }
                ZebraVideoChildrenProtectUtil.unlockTime = System.currentTimeMillis()
                // Persists the same timestamp held in unlockTime, so memory and preferences agree
                // before the state sync runs.
                val editor = context.getSharedPreferences("zebra_video_children_protect", Context.MODE_PRIVATE).edit()
                editor.putLong("is_night_unlock_time", ZebraVideoChildrenProtectUtil.unlockTime)
                editor.apply()
                ZebraVideoChildrenProtectUtil.syncProtectState(context)
                ZebraVideoChildrenProtectUtil.updateLock(context, false, false)
                // Clears the accumulated usage time so the overtime count starts again from zero
                // after an unlock.
                ZebraVideoChildrenProtectUtil.usedTime = 0L
                ZebraVideoChildrenProtectUtil.resetLock(context)
                FrogLogger.logEvent(
                    "/event/ZebraVideoUnlock/enter",
                    "userid" to AccountServiceApi.userLogic.userId.toLong(),
                    "locktype" to lockType
                )
            }
        }

        override fun onClose() {
        }
    }

    companion object {

        /**
         * Matches type 0 in onCreate, the overtime or rest lock.
         */
        const val defaultLockType = 0
    }

    /**
     * Satisfies ViewFinder by handing each lookup to viewCache with the same owner, id and class.
     */
    override fun <T : View> O1(owner: ViewFinder, id: Int, viewClass: Class<T>): T? {
        return viewCache.O1(owner, id, viewClass)
    }
}
