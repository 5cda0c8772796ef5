/*
 * One Handler callback shared by two kinds of owner. Type 0 passes every message, along with the
 * target, to InstrumentRecognizeManager's handler; any other type treats the target as a
 * writing-question fragment and runs its delayed action for messages whose what is 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Message;

import dormera.music.performer.recognize.manager.InstrumentRecognizeManager;

import galrinia.writing.BaseWritingQuestionFragment;
import galrinia.writing.WritingClickWrongCauseOfConstitutionFragment;

public final class MessageHandler implements Handler.Callback {
    // Selects which owner the messages are handled for.
    public final int type;
    /**
     * Must match type: an InstrumentRecognizeManager for 0, otherwise a
     * WritingClickWrongCauseOfConstitutionFragment, or the cast in handleMessage throws
     * ClassCastException.
     */
    public final Object target;

    public MessageHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.type) {
            case 0:
                return InstrumentRecognizeManager.handleRecognizeMessage((InstrumentRecognizeManager) this.target, message);
            default:
                BaseWritingQuestionFragment baseWritingQuestionFragment = (WritingClickWrongCauseOfConstitutionFragment) this.target;
                Intrinsics.checkNotNullParameter(baseWritingQuestionFragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 1) {
                    baseWritingQuestionFragment.onDelayedMessage();
                }
                // Every message is reported as handled in this branch, including those whose what
                // is not 1.
                return true;
        }
    }
}
