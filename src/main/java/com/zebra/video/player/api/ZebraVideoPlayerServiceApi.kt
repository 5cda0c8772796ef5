package com.zebra.video.player.api

import android.content.Context
import com.zebra.video.player.view.FeaturesVideoView
import unnamed.VideoPlayerView

/** The video player module's entry: makes the views that play videos. */
object ZebraVideoPlayerServiceApi {
    @JvmStatic
    fun createFeaturesVideoView(context: Context): VideoPlayerView = FeaturesVideoView(context)
}
