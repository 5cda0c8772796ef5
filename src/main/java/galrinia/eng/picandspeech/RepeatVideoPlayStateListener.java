/*
 * Video play-state listener for LandscapeRepeatForSpeakQuestionFragment. When the video is ready,
 * its duration goes to the fragment's score submitter. When the video finishes, the method either
 * restores the play button and possibly starts the recorder, or begins recording. Its logic
 * mirrors the State-based RepeatStateObserver.
 */
package galrinia.eng.picandspeech;

import com.vallenix.android.zebraenglish.fragment.QuestionFragment;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.videoplayer.ui.IZVideoView$PlayStateListener2;

import unnamed.AudioSource3;
import unnamed.Logger2;
import unnamed.ScoreSubmitter;

public final class RepeatVideoPlayStateListener implements IZVideoView$PlayStateListener2 {
    public final LandscapeRepeatForSpeakQuestionFragment fragment;
    public final LandscapeRepeatForSpeakQuestionFragment.RepeatHolder holder;

    public RepeatVideoPlayStateListener(LandscapeRepeatForSpeakQuestionFragment fragment, LandscapeRepeatForSpeakQuestionFragment.RepeatHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final void onPlayComplete() {
        // In recording-enabled mode, the end of the video re-enables clicking and sets videoPlayed
        // before choosing what the button does next.
        if (this.fragment.recordingEnabled) {
            this.holder.playButton.setClickable(true);
            this.fragment.videoPlayed = true;
            QuestionFragment.QuestionFragmentDelegate questionDelegate = this.fragment.delegate;
            // A null delegate or a non-zero total count returns with the button enabled. Only a
            // zero count disables the button, starts the recorder and sets recordFinished.
            if (questionDelegate == null || questionDelegate.getTotalCount() != 0) {
                this.holder.playButton.setEnabled(true);
                return;
            }
            this.holder.playButton.setEnabled(false);
            LandscapeRepeatForSpeakQuestionFragment.RepeatHelper.start(this.fragment.recorder);
            this.fragment.recordFinished = true;
            return;
        }
        // When recording is not enabled, recording starts at the end of the video unless the
        // holder already reports that recording has started.
        if (!this.holder.recordStarted) {
            Logger2.Printer logger = Logger2.logger;
            logger.tag("RepeatForSpeakQuestion");
            logger.info("start record at videoView on end");
            this.fragment.startRecording();
        }
    }

    @Override
    public final void onReady() {
        // The duration is read from the holder's video view once it is ready. Nothing is sent when
        // the fragment has no score submitter.
        ScoreSubmitter<AudioSource3, ScoreResult> scoreSubmitter = this.fragment.scoreSubmitter;
        if (scoreSubmitter != null) {
            scoreSubmitter.submitDuration(this.holder.videoView.getDuration());
        }
    }
}
