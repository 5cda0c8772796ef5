/*
 * Forwards audio player events into the read-poem fragment's state. When the fragment's
 * delegatePlayback flag is off, completion clears isAudioPlaying and tells the view model which
 * audio finished, and a prepare while isPaused pauses the player at once. When the flag is on,
 * completion goes only to the fragment's playAudioCallback. Prepare events reach that callback in
 * both modes.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

import dormera.readpoem.ChineseReadPoemFragmentV2;

public final class ReadPoemAudioListener implements AudioPlayHelper.PlayListener {
    public final ChineseReadPoemFragmentV2 fragment;

    public ReadPoemAudioListener(ChineseReadPoemFragmentV2 chineseReadPoemFragmentV2) {
        this.fragment = chineseReadPoemFragmentV2;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete() {
        ChineseReadPoemFragmentV2 chineseReadPoemFragmentV2 = this.fragment;
        if (!chineseReadPoemFragmentV2.delegatePlayback) {
            chineseReadPoemFragmentV2.isAudioPlaying = false;
            chineseReadPoemFragmentV2.getViewModel().onAudioCompleted(chineseReadPoemFragmentV2.currentAudio);
            return;
        }
        PlayAudioCallback playAudioCallback = chineseReadPoemFragmentV2.playAudioCallback;
        if (playAudioCallback != null) {
            playAudioCallback.onComplete();
        }
    }

    @Override
    public final void onPrepared(int i) {
        ChineseReadPoemFragmentV2 chineseReadPoemFragmentV2 = this.fragment;
        PlayAudioCallback playAudioCallback = chineseReadPoemFragmentV2.playAudioCallback;
        if (playAudioCallback != null) {
            playAudioCallback.onPrepared(i);
        }
        // Pausing right after prepare stops a track from playing on when it finished preparing
        // while the fragment was paused.
        if (!chineseReadPoemFragmentV2.delegatePlayback && chineseReadPoemFragmentV2.isPaused) {
            AudioPlayHelper audioPlayHelper = chineseReadPoemFragmentV2.audioPlayHelper;
            if (audioPlayHelper != null) {
                audioPlayHelper.pause();
            }
        }
    }
}
