package unnamed

import com.zebra.video.player.features.control.VideoNodeDelegate
import subtitleFile.TimedTextObject

/**
 * What the native step's video plays and how: its title, its URLs by quality (sd 1, hd 2, ud 3;
 * [quality] picks one, falling back to the others), whether it plays the pre-downloaded copy,
 * whether it shows its controls and progress bar, its subtitles, whether it loops or is muted, its
 * nodes and its statistics.
 */
class VideoPlayConfig(
    val title: String?,
    val sdUrl: String?,
    val hdUrl: String?,
    val udUrl: String?,
    val preDownload: Boolean,
    val showControls: Boolean,
    val showProgressBar: Boolean,
    val subtitle: TimedTextObject?,
    val quality: Int,
    val looping: Boolean,
    val isMute: Boolean,
    val nodeDelegate: VideoNodeDelegate?,
    val statistics: VideoStatistics?
) {
    /** The URL of the chosen quality, else the nearest one there is. */
    fun url(): String? {
        val byQuality = listOf(sdUrl, hdUrl, udUrl)
        val chosen = byQuality.getOrNull(quality - 1)
        return chosen?.takeIf { it.isNotEmpty() } ?: listOf(hdUrl, sdUrl, udUrl).firstOrNull { !it.isNullOrEmpty() }
    }
}
