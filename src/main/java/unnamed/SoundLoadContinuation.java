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
        PicbookSoundPlayer picbookSoundPlayer = PicbookSoundPlayer.INSTANCE;
        CancellableContinuationImpl continuation = this.continuation;
        Unit unit = Unit.INSTANCE;
        PicbookSoundPlayer.resumeSafely(continuation, unit);
    }

}
