package unnamed;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

/*
 * Factory class to create {@link AudioPlaybackCaptureConfiguration.Builder}.
 */
public final class AudioPlaybackCaptureFactory {

    /**
     * Creates a new {@link AudioPlaybackCaptureConfiguration.Builder} with given
     * {@link MediaProjection}.
     *
     * @param mediaProjection {@link MediaProjection} which provides audio capture access.
     * @return A {@link AudioPlaybackCaptureConfiguration.Builder} for the given projection.
     */
    public static AudioPlaybackCaptureConfiguration.Builder createBuilder(
            MediaProjection mediaProjection) {
        // AudioPlaybackCaptureConfiguration exists only from Android API 29, so callers must check
        // the SDK level before reaching this.
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }
}
