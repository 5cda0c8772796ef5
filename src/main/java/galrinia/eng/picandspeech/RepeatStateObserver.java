/*
 * Observes media player State changes for LandscapeRepeatForSpeakQuestionFragment. It reads and
 * writes the fragment's recording flags and the holder's play button and video view. Its
 * end-of-playback handling matches RepeatVideoPlayStateListener, so a change to one likely needs
 * the same change in the other.
 */
package galrinia.eng.picandspeech;

import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.fragment.QuestionFragment;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.zebra.service.mediaplayer.core.state.State;

import unnamed.AudioSource3;
import unnamed.Logger2;
import unnamed.ScoreSubmitter;

public final class RepeatStateObserver implements Observer {
    public final LandscapeRepeatForSpeakQuestionFragment fragment;
    public final LandscapeRepeatForSpeakQuestionFragment.StateHolder holder;

    public RepeatStateObserver(LandscapeRepeatForSpeakQuestionFragment fragment, LandscapeRepeatForSpeakQuestionFragment.StateHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object o) {
        // The unchecked cast throws ClassCastException if anything other than a State reaches this
        // observer.
        State t = (State) o;
        // Ordinal 2 updates the score duration; ordinal 6 handles the end of playback.
        switch (t.ordinal()) {
            case 2: {
                // With no score submitter set, the video's duration is simply not reported.
                ScoreSubmitter<AudioSource3, ScoreResult> scoreSubmitter = this.fragment.scoreSubmitter;
                if (scoreSubmitter != null) {
                    scoreSubmitter.submitDuration(this.holder.videoView.getDuration());
                }
                break;
            }
            case 6:
                // With recording enabled, the end of playback makes the play button clickable
                // again and records that the video has been played.
                if (this.fragment.recordingEnabled) {
                    this.holder.playButton.setClickable(true);
                    this.fragment.videoPlayed = true;
                    QuestionFragment.QuestionFragmentDelegate questionDelegate = this.fragment.delegate;
                    // Only a present delegate whose total count is zero disables the button,
                    // starts the fragment's recorder and sets recordFinished. A null delegate or a
                    // non-zero count leaves the button enabled instead.
                    if (questionDelegate != null && questionDelegate.getTotalCount() == 0) {
                        this.holder.playButton.setEnabled(false);
                        LandscapeRepeatForSpeakQuestionFragment.RepeatHelper.start(this.fragment.recorder);
                        this.fragment.recordFinished = true;
                        break;
                    }
                    this.holder.playButton.setEnabled(true);
                    break;
                }
                // startRecording runs only while the holder's recordStarted flag is false. This
                // class reads that flag but never sets it.
                if (!this.holder.recordStarted) {
                    Logger2.Printer logger = Logger2.logger;
                    logger.tag("RepeatForSpeakQuestion");
                    logger.info("start record at videoView on end");
                    this.fragment.startRecording();
                }
                break;
            default:
                break;
        }
    }
}
