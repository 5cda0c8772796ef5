/*
 * An audio playback callback that drives a ReadDialogQuestionInnerFragment held as a plain Object:
 * when playback ends it moves to the next step unless recording is in progress, and once audio is
 * prepared it hands a positive duration to the fragment's audio player.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

import zquestiondeprecated.eng.readdialog.ReadDialogQuestionInnerFragment;

public final class ReadDialogPlayCallback implements PlayAudioCallback {

    public final Object target;

    public ReadDialogPlayCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        ReadDialogQuestionInnerFragment questionVM =
                (ReadDialogQuestionInnerFragment) target;

        if (!ReadDialogQuestionInnerFragment.getReadState(questionVM).isRecording()) {
            questionVM.startNext();
        }
    }

    @Override
    public void onPrepared(int duration) {
        // Zero or negative durations and a null player leave the player untouched.
        if (duration > 0) {
            ReadDialogQuestionInnerFragment questionVM =
                    (ReadDialogQuestionInnerFragment) target;

            ScoredAudioPlayer<AudioSource3, ScoreResult> recorder = questionVM.audioPlayer;
            if (recorder != null) {
                recorder.setDuration(duration);
            }
        }
    }
}
