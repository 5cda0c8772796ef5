package com.vallenix.android.zebraenglish.exhibit.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.zebra.android.common.base.YtkActivity
import unnamed.ColorIds
import unnamed.JsonUtil

/**
 * Plays a video remark full screen: the remark (extra "exhibit_cursor_remark", its JSON) gives the
 * video and its cover; the cover shows until the video starts and again when it ends, a tap on it
 * plays the video again. "exhibit_video_from" says which page opened it.
 */
@Route(path = "/main/SingleVideoActivity")
open class SingleVideoActivity : YtkActivity() {

    var remark: ShowRemark? = null
        private set
    lateinit var coverView: ImageView
        private set
    lateinit var videoView: VideoView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remark = intent.getStringExtra(EXTRA_REMARK)?.let { JsonUtil.fromJson(it, ShowRemark::class.java) }
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        videoView = VideoView(this)
        root.addView(videoView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        coverView = ImageView(this)
        coverView.scaleType = ImageView.ScaleType.FIT_CENTER
        root.addView(coverView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(root)
        val remark = remark
        if (remark == null) {
            finish()
            return
        }
        // The card's cover moves into this one (the shared element the card named).
        ViewCompat.setTransitionName(coverView, remark.videoCoverImageUrl ?: "")
        ImageLoader.setImage(coverView, remark.videoCoverImageUrl, ColorIds.bg_075)
        coverView.setOnClickListener { startPlayback() }
        videoView.setOnCompletionListener { coverView.visibility = View.VISIBLE }
        startPlayback()
    }

    /** Plays the remark's video from its start, the cover hidden. */
    fun startPlayback() {
        val url = remark?.videoUrl ?: return
        coverView.visibility = View.GONE
        videoView.setVideoURI(Uri.parse(url))
        videoView.start()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    companion object {
        const val EXTRA_REMARK = "exhibit_cursor_remark"
        const val EXTRA_FROM = "exhibit_video_from"
    }
}
