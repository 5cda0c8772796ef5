/*
 * One Runnable class serving four unrelated tasks, chosen by the caseId given at construction.
 * target is cast to the type that case expects, so a mismatched pair throws ClassCastException
 * only when run executes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.video.internal.encoder.EncoderImpl;

import zmusic.recognize.record.AudioEncoder;

import galrinia.chn.ChnGroupWordByJigsawFragment;
import galrinia.chn.wrongsentence.FindOutSentenceContainerViewNew;

public final class SwitchRunnable2 implements Runnable {
    public final Object target;
    public final int caseId;

    public SwitchRunnable2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                AudioEncoder.runTask((AudioEncoder) target);
                return;
            case 1:
                ChnGroupWordByJigsawFragment chnGroupWordByJigsawFragment = (ChnGroupWordByJigsawFragment) target;
                // The check throws if target is null before signalLiveData is touched.
                Intrinsics.checkNotNullParameter(chnGroupWordByJigsawFragment, "this$0");
                chnGroupWordByJigsawFragment.signalLiveData.postValue(Boolean.TRUE);
                return;
            case 2:
                EncoderImpl.i((EncoderImpl) target);
                return;
            // Every caseId other than 0, 1 or 2 lands here, so unknown values also refresh the
            // sentence view and set its signal.
            default:
                FindOutSentenceContainerViewNew findOutSentenceContainerViewNew = (FindOutSentenceContainerViewNew) target;
                Intrinsics.checkNotNullParameter(findOutSentenceContainerViewNew, "this$0");
                FindOutSentenceContainerViewNew.refreshState(findOutSentenceContainerViewNew);
                findOutSentenceContainerViewNew.signalLiveData.setValue(Boolean.TRUE);
                return;
        }
    }
}
