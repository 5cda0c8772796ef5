/*
 * Bridges audio playback to a coroutine: the suspended caller holding the continuation resumes
 * with Unit once playback completes.
 */
package unnamed;

import kotlin.Unit;

import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Play audio callback that resumes a coroutine continuation on completion.
 */
public final class PlayAudioContinuationCallback implements PlayAudioCallback {
    public final CancellableContinuationImpl continuation;

    /**
     * The preparation time is ignored; only completion resumes the coroutine.
     */
    @Override
    public final void onPrepared(int overTime) {
    }

    @Override
    public final void onComplete() {
        continuation.resumeWith(Unit.INSTANCE);
    }

    public PlayAudioContinuationCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }
}
