/*
 * A video view for a texture that stores two frames side by side. It makes the texture see-through
 * and sizes the aspect ratio layout from half the decoded width.
 */
package com.vallenix.android.zenglish.mediaplayer.commonvideoview

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import com.vallenix.android.zenglish.mediaplayer.view.ViewType
import com.zebra.lib.log.tags.CommonBizTag
import unnamed.Logger2
import unnamed.PlayerView

class AlphaVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonVideoView(context, attrs, defStyleAttr) {

    override fun initViews(viewsByType: LinkedHashMap<ViewType, PlayerView>) {
        // The base class must fill the view map first, because videoView reads from it; once the
        // texture is not opaque, its transparent pixels let the views behind it show through.
        super.initViews(viewsByType)
        (videoView as? TextureView)?.isOpaque = false
    }

    override fun setVideoAspectRatio(width: Int, height: Int, pixelWidthHeightRatio: Float) {
        val commonTag: CommonBizTag = CommonBizTag.VideoPlayInternal
        Logger2.tag(commonTag.tag)
        Logger2.info(
            "[" + "setVideoAspectRatio" + "]:" +
                "player=" + mediaPlayer?.javaClass?.simpleName +
                " width=" + width +
                " height=" + height +
                " pixelWidthHeightRatio=" + pixelWidthHeightRatio
        )
        // the texture holds two frames side by side, so only half of its width is shown
        val textureWidthDevice = width / 2F
        // For example, width 1920, height 1080 and ratio 1 give 960 / 1080 ≈ 0.889, a portrait box
        // and not 16:9.
        aspectRationLayout.setAspectRatio(pixelWidthHeightRatio * textureWidthDevice / height)
    }
}
