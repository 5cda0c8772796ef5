package unnamed

import com.zebra.video.player.features.control.DisplayMode
import subtitleFile.TimedTextObject

/**
 * What the hybrid step's video plays and how: its display mode and URL, whether it plays the
 * pre-downloaded copy ([pdsKey]), whether it loads at once ([autoPrepare]), whether its progress
 * bar and controls show, its subtitles, whether it starts muted, and its statistics.
 */
class VideoPlayParam(
    val displayMode: DisplayMode,
    val url: String,
    val pdsKey: Boolean = false,
    val autoPrepare: Boolean = true,
    val enableProgressBar: Boolean = true,
    val subtitle: TimedTextObject? = null,
    val showControls: Boolean = true,
    val isMute: Boolean = false,
    val videoStatistics: VideoStatistics? = null
)
