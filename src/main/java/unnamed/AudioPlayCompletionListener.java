/*
 * Ends playback for an AudioPlayHelper: stopping and completing are handled alike, detaching the
 * listener from the helper and then running the supplied onFinish callback.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioPlayCompletionListener implements AudioPlayHelper.PlayListener {
    public final AudioPlayHelper helper;
    public final Function0<Unit> onFinish;

    public AudioPlayCompletionListener(AudioPlayHelper helper, Function0 onFinish) {
        this.helper = helper;
        this.onFinish = onFinish;
    }

    @Override
    public void onStopped() {
        this.onComplete();
    }

    @Override
    public void onComplete() {
        AudioPlayHelper player = this.helper;
        // The helper may be null, and then only onFinish runs; onPrepared does nothing.
        if (player != null) {
            player.setListener(null);
        }

        this.onFinish.invoke();
    }

    @Override
    public void onPrepared(int group) {
    }
}
