/*
 * Runs one of two jobs for its owner, selected by type. Type 0 streams generated samples from a
 * virtual sound player into its AudioTrack. Any other type re-selects a play activity's current
 * page. The owner is cast to the type each job needs.
 */
package unnamed;

import android.media.AudioTrack;

import com.vallenix.android.zebraenglish.episode.activity.WordPlayActivity;
import com.vallenix.android.zebraenglish.picbook.activity.BasePlayActivity;

import kotlin.jvm.internal.Intrinsics;

import dormera.music.performer.player.VirtualSoundPlayer;

public final class PlaybackRunnable implements Runnable {

    public final PlaybackOwner owner;

    public final int type;

    public PlaybackRunnable(PlaybackOwner owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        PlaybackOwner owner = this.owner;
        switch (type) {
            case 0:
                VirtualSoundPlayer virtualSoundPlayer = (VirtualSoundPlayer) owner;
                Intrinsics.checkNotNullParameter(virtualSoundPlayer, "this$0");
                // Keep feeding generated samples to the track while playback runs
                while (virtualSoundPlayer.isRunning) {
                    // Samples are pulled even while the track is null and are then dropped; the
                    // loop holds this thread until isRunning turns false.
                    short[] samples = virtualSoundPlayer.sampleProvider.invoke();
                    AudioTrack audioTrack = virtualSoundPlayer.audioTrack;
                    if (audioTrack != null) {
                        audioTrack.write(samples, 0, samples.length);
                    }
                }
                return;
            default:
                BasePlayActivity basePlayActivity = (WordPlayActivity) owner;
                Intrinsics.checkNotNullParameter(basePlayActivity, "this$0");
                // Replays the page-selected callback for currentIndex, so the page logic runs
                // again for the page already shown.
                basePlayActivity.pageChangeCallback.onPageSelected(basePlayActivity.currentIndex);
                return;
        }
    }
}
