package com.vallenix.android.zebraenglish.exhibit.utils

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.exhibit.dialog.RemarkPopupFragment
import com.zebra.android.common.base.YtkActivity
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import com.zebra.service.media.ZebraMediaServiceApi
import unnamed.ActivityLifecycleAdapter
import unnamed.ActivityManager2
import unnamed.AnimIds
import unnamed.AppContext
import unnamed.AppRouter
import unnamed.HomePage
import unnamed.ViewIds

/**
 * Shows a remark (one an AI made, sent through the "remark" route) over the page in front: the
 * remark popup, whose button plays the remark's voice; a tap outside closes it and stops the voice.
 */
object AiRemarkUtil {

    /**
     * [position] is where the remark stands in its list (-1: alone). False with no page to show it on.
     * Before home exists (a cold start's link, whose start page closes for home) the remark waits for
     * home. A remark with a video and no voice opens the single-video screen, as home's remark card does.
     */
    @JvmStatic
    fun showRemark(remark: ShowRemark?, position: Int): Boolean {
        remark ?: return false
        if (ActivityStack.activities.none { it.get() is HomePage }) {
            AppContext.get().registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
                override fun onActivityResumed(activity: Activity) {
                    if (activity !is HomePage) return
                    AppContext.get().unregisterActivityLifecycleCallbacks(this)
                    (activity as? YtkActivity)?.let { show(it, remark) }
                }
            })
            return true
        }
        val activity = ActivityManager2.getInstance().getTopActivity() as? YtkActivity ?: return false
        return show(activity, remark)
    }

    private fun show(activity: YtkActivity, remark: ShowRemark): Boolean {
        if (remark.audioUrl.isNullOrEmpty() && !remark.videoUrl.isNullOrEmpty()) {
            AppRouter.openSingleVideo(activity, remark, activity.findViewById(android.R.id.content)!!)
            return true
        }
        val container = activity.findViewById(ViewIds.popup_fragment_container) ?: FrameLayout(activity).also {
            it.id = ViewIds.popup_fragment_container
            activity.addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        val popup = RemarkPopupFragment.newInstance(remark)
        popup.setCommentCallback(VoiceCallback(activity, popup, remark))
        activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(AnimIds.fade_in, AnimIds.fade_out)
            .replace(container.id, popup)
            .commitAllowingStateLoss()
        return true
    }

    /** Plays the remark's voice for the popup: idle (1) or playing (2). */
    private class VoiceCallback(
        private val activity: YtkActivity,
        private val popup: RemarkPopupFragment,
        private val remark: ShowRemark,
    ) : RemarkPopupFragment.Callback, AudioPlayHelper.PlayListener {
        private var playingStatus = 1
        private val player: AudioPlayHelper by lazy {
            ZebraMediaServiceApi.createMediaAudioPlayHelper(activity, this, true)
        }

        override fun getShowRemarkAndPlayData() =
            RemarkPopupFragment.RemarkData(remark, null, null, null, 1, playingStatus)

        override fun getShowRemarkAndPlayBtn() {
            if (playingStatus == 2) {
                player.stop()
            } else {
                player.play(remark.audioUrl)
                playingStatus = 2
                popup.refreshStatus()
            }
        }

        override fun getShowRemarkButtonAndPlayDot() {
        }

        override fun onDismiss() {
            player.stop(true)
            activity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(AnimIds.fade_in, AnimIds.fade_out)
                .remove(popup)
                .commitAllowingStateLoss()
        }

        override fun onProgress(progress: Int) = popup.updateProgress(progress)

        override fun onComplete() = idle()

        override fun onStopped() = idle()

        override fun onError() = idle()

        private fun idle() {
            playingStatus = 1
            popup.refreshStatus()
        }
    }
}
