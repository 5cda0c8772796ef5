package unnamed

/** Where the TV's playback stands while projecting: position and video duration, in milliseconds. */
data class ProjectionProgress(val position: Int, val duration: Int)
