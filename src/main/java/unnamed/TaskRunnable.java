/*
 * A Runnable carrying two objects and a case number that picks one of two tasks: delivering a
 * recognizer result to its callback, or caching a float view on a poem play callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;

public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int caseId;

    public TaskRunnable(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                AudioRecognizerHelper audioRecognizerHelper = (AudioRecognizerHelper) first;
                Object obj = second;
                Intrinsics.checkNotNullParameter(audioRecognizerHelper, "this$0");
                AppLog.Logger logger = AppLog.DEFAULT;
                logger.tag("zb_recognize_h");
                logger.log("onChineseContinuousSummary");
                // The result reaches the callback only when the helper is not canceled and the
                // callback reference still returns non-null.
                if (!audioRecognizerHelper.canceled.get()) {
                    RecognizerCallback recognizerCallback = (RecognizerCallback) audioRecognizerHelper.audioSource.get();
                    if (recognizerCallback != null) {
                        recognizerCallback.onSuccess(obj);
                    }
                }
                // This post to the main handler happens even when the helper was canceled or the
                // callback was gone.
                audioRecognizerHelper.mainHandler.post(new DispatchRunnable(audioRecognizerHelper, 0));
                return;
            // Any caseId other than 0 lands here, casting first to the play callback and second to
            // the float view source.
            default:
                ((ReadPoemPlayCallback) first).cacheFloatView(((FloatViewSource) second).getFloatView());
                return;
        }
    }
}
