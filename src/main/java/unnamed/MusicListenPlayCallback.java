/*
 * When audio finishes, plays the question's dialog audio once, but only if it was pending. The
 * fragment's pendingDialogAudio, paused and playOnResume fields are shared with the fragment. A
 * paused fragment is left to play later through playOnResume.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.fragment.QuestionFragment;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

import java.io.File;

import galrinia.ChoiceQuestionContent;
import galrinia.music.MusicListenAndChoosePicQuestionFragment;

public final class MusicListenPlayCallback implements PlayAudioCallback {
    public final MusicListenAndChoosePicQuestionFragment fragment;

    public MusicListenPlayCallback(MusicListenAndChoosePicQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        MusicListenAndChoosePicQuestionFragment fragment = this.fragment;
        if (fragment.pendingDialogAudio) {
            // Clearing the flag first means this runs once per pending request, even if nothing
            // ends up playing.
            fragment.pendingDialogAudio = false;
            if (fragment.paused) {
                fragment.playOnResume = true;
                return;
            }
            ChoiceQuestionContent content = fragment.getQuestionContent();
            if (content != null) {
                String dialogAudioUrl = content.getDialogAudioUrl();
                // Plays only from an existing cached file found through the delegate. Otherwise
                // nothing plays, and the pending flag stays cleared.
                if (dialogAudioUrl != null) {
                    QuestionFragment.QuestionFragmentDelegate delegate = fragment.delegate;
                    File cachedFile = delegate != null ? delegate.getCachedFile(dialogAudioUrl) : null;
                    if (cachedFile != null && cachedFile.exists()) {
                        // Resets the audio view first, then plays through the delegate's audio
                        // helper, which may be absent.
                        fragment.getAudioView().reset();
                        QuestionFragment.QuestionFragmentDelegate currentDelegate = fragment.delegate;
                        if (currentDelegate != null) {
                            AudioPlayHelper audioHelper = currentDelegate.getAudioHelper();
                            if (audioHelper != null) {
                                audioHelper.playFile(cachedFile.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPrepared(int duration) {
    }
}
