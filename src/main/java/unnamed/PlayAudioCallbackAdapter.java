/*
 * Adapts AudioPlayHelper playback events to a PlayAudioCallback, passing onPrepared's value and
 * onComplete through unchanged and doing nothing when no callback was given.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

public final class PlayAudioCallbackAdapter implements AudioPlayHelper.PlayListener {
    /**
     * May be null; both listener methods then drop the event.
     */
    public final PlayAudioCallback callback;

    public PlayAudioCallbackAdapter(PlayAudioCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        PlayAudioCallback callback = this.callback;
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public final void onPrepared(int overTime) {
        PlayAudioCallback callback = this.callback;
        if (callback != null) {
            callback.onPrepared(overTime);
        }
    }
}
