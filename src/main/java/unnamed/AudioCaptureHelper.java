/*
 * Static helpers for audio playback capture: a method that does nothing, and a builder step that
 * also matches audio with unknown usage.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;

public final class AudioCaptureHelper {
    public static void doNothing() {
    }

    public static AudioPlaybackCaptureConfiguration.Builder applyMatchingUsage(AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(AudioAttributes.USAGE_UNKNOWN);
    }
}
