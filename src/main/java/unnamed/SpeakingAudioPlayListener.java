/*
 * Forwards playback events from AudioPlayHelper to the activity's playAudioCallback. The callback
 * is read from the activity on each event, so one that is replaced or cleared later is honoured. A
 * null callback drops the event, and onStart is ignored.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

import dormera.essay.SpeakingArticleActivity;

public final class SpeakingAudioPlayListener implements AudioPlayHelper.PlayListener {
    public final SpeakingArticleActivity activity;

    public SpeakingAudioPlayListener(SpeakingArticleActivity speakingArticleActivity) {
        this.activity = speakingArticleActivity;
    }

    @Override
    public final void onComplete() {
        PlayAudioCallback playAudioCallback = this.activity.playAudioCallback;
        if (playAudioCallback != null) {
            playAudioCallback.onComplete();
        }
    }

    @Override
    public final void onPrepared(int duration) {
        SpeakingArticleActivity speakingArticleActivity = this.activity;
        PlayAudioCallback playAudioCallback = speakingArticleActivity.playAudioCallback;
        if (playAudioCallback != null) {
            playAudioCallback.onPrepared(duration);
        }
    }

    @Override
    public final void onStart() {
    }
}
