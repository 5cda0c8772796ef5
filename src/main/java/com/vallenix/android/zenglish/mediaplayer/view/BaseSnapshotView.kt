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

    override fun setup(player: IZBCommonPlayer) {
        visibility = View.VISIBLE
        player.addVideoListener(object : CommonOnVideoListener {
            override fun onVideoSizeChanged(pixelWidthHeightRatio: Float, width: Int, height: Int) {
            }

            override fun onRenderedFirstFrame() {
                visibility = View.GONE
            }
        })
    }

    override fun release() {
        visibility = View.VISIBLE
    }
}
