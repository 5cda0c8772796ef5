/*
 * Reports the recording level of the fragment's record session as an int for AmplitudeGenerator
 * callers, and returns 0 whenever no level is available.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.util.AmplitudeGenerator;

import galrinia.eng.picandspeech.LandscapeRepeatForSpeakQuestionFragment;

public final class AmplitudeProvider implements AmplitudeGenerator {
    public final LandscapeRepeatForSpeakQuestionFragment fragment;

    public AmplitudeProvider(LandscapeRepeatForSpeakQuestionFragment landscapeRepeatForSpeakQuestionFragment) {
        this.fragment = landscapeRepeatForSpeakQuestionFragment;
    }

    @Override
    public final int getAmplitude() {
        // The session is read from the fragment on every call, so it can be replaced or cleared at
        // any time.
        RecordSession recordSession = this.fragment.recordSession;
        if (recordSession != null) {
            Integer amplitude = recordSession.meter.amplitude();
            if (amplitude != null) {
                return amplitude;
            }
        }
        return 0;
    }
}
