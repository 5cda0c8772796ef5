package unnamed;

import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

import java.util.List;

import galrinia.chn.ChnGroupWordByJigsawFragment;

/**
 * The target is used as two different types: the jigsaw fragment for onComplete and an
 * ApplyFunction for apply. Calling the wrong one throws ClassCastException.
 */
public final class ChnGroupWordCallback implements ApplyFunction, PlayAudioCallback {
    public Object target;

    public ChnGroupWordCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onComplete() {
        ((ChnGroupWordByJigsawFragment) this.target).playFinishedLiveData.postValue(Boolean.TRUE);
    }

    /**
     * Zips the emitted list of sources using the target as the combiner, without delaying errors.
     */
    @Override
    public final Object apply(final Object o) throws Exception {
        final List list = (List) o;
        final int bufferSize = RxObservable.bufferSize();
        return RxObservable.zipIterable(list, (ApplyFunction) this.target, false, bufferSize);
    }

    @Override
    public void onPrepared(int i) {}

    public ChnGroupWordCallback() {}
}
