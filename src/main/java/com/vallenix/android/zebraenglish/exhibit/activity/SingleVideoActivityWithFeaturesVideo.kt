package com.vallenix.android.zebraenglish.exhibit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.video.player.api.ZebraVideoPlayerServiceApi
import com.zebra.video.player.view.FeaturesVideoCallback
import com.zebra.video.player.view.FeaturesVideoConfig
import unnamed.ConsoleLog
import unnamed.PreDrawTransitionStarter
import unnamed.R
import unnamed.SingleVideoTransitionListener2
import unnamed.VideoPlayerView

/**
 * The single-video screen on the features video player, which AppRouter.openSingleVideo opens
 * while the switch "course.singleAct.useFeaturesVideo_7.36.0" is on (its default): the remark
 * ("exhibit_cursor_remark", ShowRemark JSON) gives the video and its cover. The enter transition
 * waits for the cover's first draw; the video plays once it is over, and when it has played to its
 * end the screen closes with RESULT_OK, the remark in its result.
 */
@Route(path = "/main/SingleVideoActivityWithFeaturesVideo")
class SingleVideoActivityWithFeaturesVideo : YtkActivity() {

    @JvmField
    var enterTransitionFinished = false

    private var remark: ShowRemark? = null
    private var player: VideoPlayerView? = null

    val transitionView: ImageView by lazy { findViewById<ImageView>(R.id.single_video_cover)!! }

    private val stateObserver = Observer<Any> { state ->
        if (state == State.PLAYING) transitionView.visibility = View.GONE
    }

    override fun getLayoutId(): Int = R.layout.activity_single_video_features

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val showRemark = intent.getStringExtra(SingleVideoActivity.KEY_REMARK)?.let {
            runCatching { Gson().fromJson(it, ShowRemark::class.java) }.getOrNull()
        }
        remark = showRemark
        if (showRemark?.videoUrl.isNullOrEmpty()) {
            ConsoleLog.error("SingleVideoActivityWithFeaturesVideo: no video in remark")
            finish()
            return
        }
        supportPostponeEnterTransition()
        ViewCompat.setTransitionName(
            transitionView, showRemark?.videoCoverImageUrl ?: SingleVideoActivity.SHARED_ELEMENT_NAME
        )
        ImageLoader.loadImage(transitionView, showRemark?.videoCoverImageUrl)
        transitionView.viewTreeObserver.addOnPreDrawListener(PreDrawTransitionStarter(this))
        window.sharedElementEnterTransition?.addListener(SingleVideoTransitionListener2(this))
        findViewById<View>(R.id.single_video_back)!!.setOnClickListener { onBackPressed() }
    }

    /** Without a shared-element transition the window's own enter animation is the last to end. */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        if (!enterTransitionFinished) {
            enterTransitionFinished = true
            onEnterTransitionFinished()
        }
    }

    /** Plays the remark's video once the screen has come in; later calls do nothing. */
    fun onEnterTransitionFinished() {
        if (player != null || isFinishing) return
        val url = remark?.videoUrl ?: return
        val videoPlayer = ZebraVideoPlayerServiceApi.createFeaturesVideoView(this)
        player = videoPlayer
        findViewById<FrameLayout>(R.id.single_video_container)!!.addView(
            videoPlayer as View,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        videoPlayer.setUp(
            FeaturesVideoConfig(lifecycleOwner = this, uri = url, stateObserver = stateObserver),
            object : FeaturesVideoCallback {
                override fun onRenderedFirstFrame() {
                    transitionView.visibility = View.GONE
                }

                override fun onPlayError(errorCode: Int, message: String?) {
                    ConsoleLog.error("SingleVideoActivityWithFeaturesVideo: play error $errorCode $message")
                    transitionView.visibility = View.VISIBLE
                }

                override fun onVideoSizeChanged(pixelRatio: Float, width: Int, height: Int) = Unit

                override fun onCompletion() {
                    setResult(Activity.RESULT_OK, Intent().putExtra(SingleVideoActivity.KEY_REMARK, remark?.writeJson()))
                    finish()
                }

                override fun onDurationChanged(durationMs: Long) = Unit
            }
        )
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        /** The Compose compiler's stability flag of the class, which R8's listeners read. */
        @JvmField
        val classFlag = 0
    }
}
