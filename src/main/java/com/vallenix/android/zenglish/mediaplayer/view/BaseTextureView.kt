/*
 * Gives itself to a player as that player's video output on setup, and takes itself back on
 * release; it keeps the player so release can detach it.
 */
package com.vallenix.android.zenglish.mediaplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import unnamed.PlayerView

/** The surface a video view's player draws its frames on. */
open class BaseTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), PlayerView {

    private var player: IZBCommonPlayer? = null

    override val viewType: ViewType
        get() = ViewType.Video

    override fun setup(player: IZBCommonPlayer) {
        this.player = player
        player.setVideoTextureView(this)
    }

    override fun release() {
        // A release with no setup before it does nothing.
        player?.setVideoTextureView(null)
        player = null
    }
}
