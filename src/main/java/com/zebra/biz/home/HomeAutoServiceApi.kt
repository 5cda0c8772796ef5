package com.zebra.biz.home

import android.app.Activity
import unnamed.AppLog
import unnamed.BaseActivityLifecycleCallbacks
import unnamed.HomePage

/** Home's services that other parts of the app start. */
object HomeAutoServiceApi {

    /** The callbacks that note the mission pages opened from home and the return to it. */
    @JvmStatic
    fun createHomeMissionLifecycleCallbacks(): Any = HomeMissionLifecycleCallbacks()

    /**
     * Notes the page the child went to from home (a mission, a lesson...) and, when home is in
     * front again, which page the child came back from.
     */
    class HomeMissionLifecycleCallbacks : BaseActivityLifecycleCallbacks() {
        var leftTo: String? = null
            private set

        override fun onActivityResumed(activity: Activity) {
            if (activity is HomePage) {
                leftTo?.let { AppLog.logger.info("back on home from %s", it) }
                leftTo = null
            } else if (leftTo == null) {
                leftTo = activity.javaClass.simpleName
            }
        }
    }

    private val voiceCommentMonitor = unnamed.VoiceCommentMonitor()

    /** Follows how long the remark voices of the home card are listened to. */
    @JvmStatic
    fun getVoiceCommentMonitor(): unnamed.VoiceCommentMonitor? = voiceCommentMonitor

    /** Whether a remark still gives points (its coin shows): a points action not done yet. */
    class RemarkAddPointHelperExt {
        fun shouldShowCoin(remark: com.vallenix.android.zebraenglish.exhibit.data.ShowRemark): Boolean =
            unnamed.ShowRemarkFilterKt.hasPendingAction(remark)
    }

    @JvmStatic
    val remarkAddPointHelperExt = RemarkAddPointHelperExt()
}
