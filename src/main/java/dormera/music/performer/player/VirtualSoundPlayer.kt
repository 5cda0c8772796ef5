package dormera.music.performer.player

import android.media.AudioTrack
import unnamed.PlaybackOwner

/**
 * Plays generated sound: while [isRunning], its feeding task (PlaybackRunnable, type 0) writes
 * the samples [sampleProvider] makes into [audioTrack].
 */
class VirtualSoundPlayer(
    @JvmField val sampleProvider: () -> ShortArray,
) : PlaybackOwner {
    @JvmField
    @Volatile
    var isRunning: Boolean = false

    @JvmField
    var audioTrack: AudioTrack? = null
}
