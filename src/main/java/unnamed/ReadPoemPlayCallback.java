/*
 * Serves one of two roles, depending on the captured pair. As an audio playback callback, it
 * forwards prepared and completion events to the read-poetry fragment's read block, then passes a
 * coroutine continuation to ContinuationUtils.resume. Through cacheFloatView, it registers a float
 * view under its FloatConfig tag. Each role casts first and second to different classes, so
 * calling the other role's methods throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;
import com.lzf.easyfloat.data.FloatConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CancellableContinuationImpl;

import zchneng.speech.ChineseReadBlockFragment;

import galrinia.chn.ChnRecognizeReadPoetryWordsFragmentNew;

public final class ReadPoemPlayCallback implements PlayAudioCallback {
    // Captured values; their types depend on which callback this instance serves.
    public final Object first;
    public final Object second;

    public ReadPoemPlayCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback
    public void onComplete() {
        ChineseReadBlockFragment chineseReadBlockFragment = ((ChnRecognizeReadPoetryWordsFragmentNew) this.first).readBlockFragment;
        if (chineseReadBlockFragment != null) {
            chineseReadBlockFragment.getReadController().onAudioComplete(chineseReadBlockFragment.currentPosition);
        }
        // This call with Unit sits outside the null check, so it runs whether or not a read block
        // exists.
        ContinuationUtils.resume((CancellableContinuationImpl) this.second, Unit.INSTANCE);
    }

    public void cacheFloatView(boolean z) {
        // False does nothing. For true, a null float tag throws from checkNotNull, and an earlier
        // entry with the same tag is replaced.
        if (z) {
            ConcurrentHashMap<String, ln2> concurrentHashMap = pn2.a;
            Map<String, ln2> map = pn2.a;
            String floatTag = ((FloatConfig) this.first).getFloatTag();
            Intrinsics.checkNotNull(floatTag);
            map.put(floatTag, (ln2) this.second);
        }
    }

    @Override // com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback
    public void onPrepared(int i) {
        ChineseReadBlockFragment chineseReadBlockFragment = ((ChnRecognizeReadPoetryWordsFragmentNew) this.first).readBlockFragment;
        if (chineseReadBlockFragment != null) {
            chineseReadBlockFragment.onAudioPrepared();
        }
    }
}
