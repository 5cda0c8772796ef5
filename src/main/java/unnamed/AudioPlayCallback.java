/*
 * Adapts a Kotlin no-argument callback to an audio play listener and runs it when playback
 * completes.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioPlayCallback implements AudioPlayHelper.PlayListener {
    public final Function0<Unit> callback;

    public AudioPlayCallback(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public final void onComplete() {
        this.callback.invoke();
    }

    /**
     * Preparation is ignored; only completion triggers the callback.
     */
    @Override
    public final void onPrepared(int n) {
    }
}
