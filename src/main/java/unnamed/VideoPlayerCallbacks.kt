package unnamed

import com.zebra.video.player.view.FeaturesVideoCallback
import com.zebra.video.player.view.FeaturesVideoConfig

/** Sets up a video player view with its source and options and the callback that hears of it. */
interface VideoPlayerCallbacks {
    fun setUp(config: FeaturesVideoConfig, callback: FeaturesVideoCallback)
}
