/*
 * Bridges SoundPool's load-complete callback to a coroutine. When a sample finishes loading, the
 * waiting continuation is resumed with Unit through PicbookSoundPlayer.resumeSafely. The sample id
 * and status are not checked, so a load that reports an error status resumes the continuation as
 * well.
 */
package unnamed;

import android.media.SoundPool;

import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class SoundLoadContinuation implements SoundPool.OnLoadCompleteListener {
    public final CancellableContinuationImpl continuation;

    public SoundLoadContinuation(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        PicbookSoundPlayer.resumeSafely(this.continuation, Unit.INSTANCE);
    }

}
