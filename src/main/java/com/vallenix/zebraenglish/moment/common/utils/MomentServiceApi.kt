package com.vallenix.zebraenglish.moment.common.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoResultActivity
import com.vallenix.zebraenglish.moment.common.activity.ZebraVideoChildrenProtectActivity
import java.lang.ref.WeakReference
import unnamed.BaseActivityLifecycleCallbacks

/** The moment (video recording) module's services that other pages call. */
object MomentServiceApi {

    /** The video-record service's helper; set by the recording module while it is present. */
    interface ZebraVideoRecordServiceHelper {
        /** Stops the record service if its recording page was left without stopping it. */
        fun checkIfExitStopRecordService()
    }

    @JvmStatic
    var zebraVideoRecordServiceHelper: ZebraVideoRecordServiceHelper? = null

    /** Keeps one record result page: a new one closes those still open below it. */
    class ZebraVideoResultLifecycleCallbacks : BaseActivityLifecycleCallbacks() {
        private val open = mutableListOf<WeakReference<Activity>>()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity !is ZebraVideoResultActivity) return
            open.mapNotNull { it.get() }.filter { !it.isFinishing }.forEach { it.finish() }
            open.clear()
            open.add(WeakReference(activity))
        }

        override fun onActivityDestroyed(activity: Activity) {
            open.removeAll { it.get() == null || it.get() === activity }
        }
    }

    /**
     * Reads the children-protect state (usage time, unlocks, lock) from storage when the app's first
     * page is created, and writes it there when the app goes to the back.
     */
    class ZebraVideoChildrenProtectLifecycleCallbacks : BaseActivityLifecycleCallbacks() {
        override fun onFirstCreate(firstActivity: Activity) {
            ZebraVideoChildrenProtectUtil.loadProtectState(firstActivity.applicationContext)
        }

        override fun onGlobalStop(currentActivity: Activity) {
            ZebraVideoChildrenProtectUtil.syncProtectState(currentActivity.applicationContext)
        }
    }

    /**
     * Counts into the children-protect usage time how long the video pages are in front; a video page
     * resumed while locked or past the limit locks and opens the lock screen instead.
     */
    class ZebraVideoConsumeDurationLifecycleCallbacks : BaseActivityLifecycleCallbacks() {
        private var resumedAt = 0L

        private fun isVideoPage(activity: Activity) =
            activity.javaClass.name.startsWith("com.vallenix.android.zebraenglish.momentplay.")

        override fun onActivityResumed(activity: Activity) {
            if (!isVideoPage(activity)) return
            val protect = ZebraVideoChildrenProtectUtil
            if (protect.enabled && (protect.isLocked || protect.usedTime >= protect.limitTime)) {
                protect.updateLock(activity, true, protect.isNightLock)
                activity.startActivity(Intent(activity, ZebraVideoChildrenProtectActivity::class.java)
                    .putExtra("is_night_protect", protect.isNightLock))
                return
            }
            resumedAt = SystemClock.elapsedRealtime()
        }

        override fun onActivityPaused(activity: Activity) {
            if (!isVideoPage(activity) || resumedAt == 0L) return
            ZebraVideoChildrenProtectUtil.usedTime += SystemClock.elapsedRealtime() - resumedAt
            resumedAt = 0L
        }
    }

    @JvmStatic
    fun createResultLifecycleCallback(): ZebraVideoResultLifecycleCallbacks = ZebraVideoResultLifecycleCallbacks()

    @JvmStatic
    fun createChildrenProtectLifecycleCallback(): ZebraVideoChildrenProtectLifecycleCallbacks =
        ZebraVideoChildrenProtectLifecycleCallbacks()

    @JvmStatic
    fun createConsumeDurationLifecycleCallback(): ZebraVideoConsumeDurationLifecycleCallbacks =
        ZebraVideoConsumeDurationLifecycleCallbacks()
}
