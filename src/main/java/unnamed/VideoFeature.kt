package unnamed

import com.zebra.video.player.FeatureState
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.flow.Flow

/**
 * A part of a video player that sets itself up on the player's view ([init] reports its state as
 * it goes) and lets go of what it holds on [release]; [getGroups] names the option groups it offers.
 */
interface VideoFeature {
    fun init(videoDelegate: VideoViewDelegate): Flow<FeatureState>

    fun release()

    fun getGroups(): List<List<String>>? = null

    fun isEnabled(): Boolean = true
}
