/*
 * Bridges a playback callback to a coroutine: completion resumes the held continuation with Unit,
 * and onPrepared ignores the duration.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class PlayAudioContinuationCallback2 implements PlayAudioCallback {
    public final CancellableContinuationImpl continuation;

    public PlayAudioContinuationCallback2(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete() {
        // The suspended caller continues only from here, so if onComplete never fires it stays
        // suspended until cancelled.
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final void onPrepared(int duration) {
    }
}
