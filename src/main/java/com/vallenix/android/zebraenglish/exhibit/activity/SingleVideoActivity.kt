package com.vallenix.android.zebraenglish.exhibit.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import unnamed.ConsoleLog
import unnamed.MediaPlayer2
import unnamed.R
import unnamed.SingleVideoTransitionListener

/**
 * A teacher's video remark on its own screen (AppRouter.openSingleVideo): the remark
 * ("exhibit_cursor_remark", ShowRemark JSON) gives the video and its cover. The cover is the shared
 * element the screen opens on; the video plays once the enter transition is over, and when it has
 * played to its end the screen closes with RESULT_OK, the remark in its result.
 */
@Route(path = "/main/SingleVideoActivity")
class SingleVideoActivity : YtkActivity() {

    @JvmField
    var transitionFinished = false

    private var remark: ShowRemark? = null
    private var player: MediaPlayer2? = null

    val videoView: CommonVideoView by lazy { findViewById<CommonVideoView>(R.id.single_video_view)!! }

    val coverView: ImageView by lazy { findViewById<ImageView>(R.id.single_video_cover)!! }

    private val stateObserver = Observer<State> { state ->
        when (state) {
            State.PLAYING -> coverView.visibility = View.GONE
            State.STOPPED -> onVideoEnd()
            else -> Unit
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_single_video

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val showRemark = intent.getStringExtra(KEY_REMARK)?.let {
            runCatching { Gson().fromJson(it, ShowRemark::class.java) }.getOrNull()
        }
        remark = showRemark
        if (showRemark?.videoUrl.isNullOrEmpty()) {
            ConsoleLog.error("SingleVideoActivity: no video in remark")
            finish()
            return
        }
        ViewCompat.setTransitionName(coverView, showRemark?.videoCoverImageUrl ?: SHARED_ELEMENT_NAME)
        ImageLoader.loadImage(coverView, showRemark?.videoCoverImageUrl)
        findViewById<View>(R.id.single_video_back)!!.setOnClickListener { onBackPressed() }
        window.sharedElementEnterTransition?.addListener(SingleVideoTransitionListener(this))
    }

    /** Without a shared-element transition the window's own enter animation is the last to end. */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        if (!transitionFinished) {
            transitionFinished = true
            playVideo()
        }
    }

    /** Plays the remark's video from its start; a second call while one plays does nothing. */
    fun playVideo() {
        if (player != null || isFinishing) return
        val url = remark?.videoUrl ?: return
        val builder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        // Played once: the end closes the screen instead of starting the video over.
        builder.setOptions(YLPlayerOptions().apply { seekAfterCompleteAutoStart = false })
        val mediaPlayer = builder.build(this)
        player = mediaPlayer
        mediaPlayer.addStateObserver(stateObserver)
        mediaPlayer.setOnErrorListener { reason, exception ->
            ConsoleLog.error("SingleVideoActivity: play error $reason ${exception.message}")
            coverView.visibility = View.VISIBLE
        }
        videoView.setup(mediaPlayer)
        mediaPlayer.setScreenOnWhilePlaying(true)
        mediaPlayer.setDataSource(Uri.parse(url))
        mediaPlayer.prepare(true)
    }

    private fun onVideoEnd() {
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_REMARK, remark?.writeJson()))
        finish()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.takeIf { it.isPrepared() && !it.isCompleted() }?.resume()
    }

    override fun onDestroy() {
        player?.removeStateObserver(stateObserver)
        videoView.releasePlayer(false)
        player = null
        super.onDestroy()
    }

    companion object {
        const val KEY_REMARK = "exhibit_cursor_remark"
        const val SHARED_ELEMENT_NAME = "shared_element_exhibit_video_play"
    }
}
