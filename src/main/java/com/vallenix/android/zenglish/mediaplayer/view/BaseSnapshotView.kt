package com.vallenix.android.zenglish.mediaplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zebra.service.mediaplayer.compatibility.CommonOnVideoListener
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import unnamed.PlayerView

/**
 * Covers the video surface while the player has no frame on it: it shows from setup until the
 * player renders its first frame, and again once released.
 */
open class BaseSnapshotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), PlayerView {

    override val viewType: ViewType
        get() = ViewType.Snapshot

    private var player: IZBCommonPlayer? = null

    private val firstFrameListener = object : CommonOnVideoListener {
        override fun onVideoSizeChanged(pixelWidthHeightRatio: Float, width: Int, height: Int) {
        }

        override fun onRenderedFirstFrame() {
            visibility = View.GONE
        }
    }

    override fun setup(player: IZBCommonPlayer) {
        visibility = View.VISIBLE
        this.player = player
        player.addVideoListener(firstFrameListener)
    }

    override fun release() {
        player?.removeVideoListener(firstFrameListener)
        player = null
        visibility = View.VISIBLE
    }
}
