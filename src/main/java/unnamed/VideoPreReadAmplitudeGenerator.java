/*
 * Reports the recorder's current amplitude for a video pre-read fragment, falling back to 0 when
 * there is no amplitude source or the recorder returns null.
 */
package unnamed;

import android.content.ComponentCallbacks;

import com.vallenix.android.zebraenglish.record.util.AmplitudeGenerator;

import dormera.preread.VideoPreReadFragment;

public final class VideoPreReadAmplitudeGenerator implements AmplitudeGenerator {

    public final ComponentCallbacks fragment;

    public VideoPreReadAmplitudeGenerator(ComponentCallbacks fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getAmplitude() {
        // The stored ComponentCallbacks must be a VideoPreReadFragment or the cast throws; the
        // source is read on every call, so one set later is picked up.
        AmplitudeSource amplitudeSource = ((VideoPreReadFragment) this.fragment).amplitudeSource;
        if (amplitudeSource != null) {
            Integer amplitude = amplitudeSource.recorder.getCurrentAmplitude();
            if (amplitude != null) {
                return amplitude;
            }
        }
        return 0;
    }
}
