package unnamed

/** What a [PlaybackRunnable] works for: a play page (by page) or a sound player (by samples). */
interface PlaybackOwner
