/*
 * Bridges AudioPlayHelper's play listener to a PlayAudioCallback by forwarding completion and the
 * prepared duration. A null callback makes both events do nothing, so the adapter can be built
 * without a receiver.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

public final class AudioPlayCallbackAdapter implements AudioPlayHelper.PlayListener {
    public final PlayAudioCallback callback;
    
    public AudioPlayCallbackAdapter(PlayAudioCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onComplete() {
        if (callback != null) {
            callback.onComplete();
        }
    }
    
    @Override
    public final void onPrepared(int duration) {
        if (callback != null) {
            callback.onPrepared(duration);
        }
    }
}
