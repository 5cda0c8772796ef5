package com.vallenix.android.zebraenglish.episode.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import com.vallenix.android.zebraenglish.util.image.ImageLoader

/**
 * The video (or picture, when [play] is not given a video) a word page opens over the pager; a
 * tap or the video's end closes it and calls the close callback.
 */
class EpisodePagerVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val videoView = VideoView(context)
    private val imageView = ImageView(context)
    private var onClose: (() -> Unit)? = null
    /** The chapter type the page plays for (its events carry it). */
    var chapterType: Int? = null
        private set

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { hide() }
        videoView.setOnCompletionListener { hide() }
        videoView.setOnErrorListener { _, _, _ -> hide(); true }
    }

    fun setupBizParam(chapterType: Int?) {
        this.chapterType = chapterType
    }

    /** Plays [url] (a picture when not [isVideo]); [close] runs once it is closed. */
    fun play(activity: Activity, url: String, isVideo: Boolean, close: () -> Unit) {
        onClose = close
        videoView.visibility = if (isVideo) View.VISIBLE else View.GONE
        imageView.visibility = if (isVideo) View.GONE else View.VISIBLE
        if (isVideo) {
            videoView.setVideoPath(url)
            videoView.start()
        } else {
            ImageLoader.load(imageView, url)
        }
    }

    fun hide() {
        videoView.stopPlayback()
        val close = onClose
        onClose = null
        close?.invoke()
    }

    fun release() {
        onClose = null
        videoView.stopPlayback()
    }
}
