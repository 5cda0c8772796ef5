/*
 * A Runnable that dispatches on kind to one of six actions over two untyped operands, each cast to
 * the type its branch expects. Kinds 0, 1, 3 and 4 forward both operands to a static method. Kind
 * 2 passes a question-content action for a live question fragment to the fragment's runOnlyAdded.
 * Any other kind clears a scheduler's pending flag and runs an optional function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.camera.core.CameraX;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.zebra.live.conan.group.replay.chat.GroupReplayChatMsgAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable2 implements Runnable {
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * The operands come first and the kind last.
     */
    public TaskRunnable2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioSource.c((AudioSource.AudioSourceCallback) this.first, (Throwable) this.second);
                return;
            case 1:
                // The operands go to CameraX.b in reverse order, second then first.
                CameraX.b((CallbackToFutureAdapter.Completer) this.second, (CameraX) this.first);
                return;
            case 2:
                com.vallenix.android.livecast.fragment.question.LiveQuestionFragment questionFragment = (com.vallenix.android.livecast.fragment.question.LiveQuestionFragment) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionFragment, "this$0");
                QuestionContent questionContent = (QuestionContent) this.second;
                // The action carries both the fragment and the question content.
                questionFragment.runOnlyAdded(new QuestionContentAction(questionFragment, questionContent));
                return;
            case 3:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.first, (ArrayList) this.second);
                return;
            case 4:
                GroupReplayChatMsgAdapter.bindTextView((GroupReplayChatMsgAdapter) this.first, (TextView) this.second);
                return;
            default:
                CallbackScheduler scheduler = (CallbackScheduler) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "this$0");
                // pending is cleared before the function runs, so a function that schedules work
                // again can set it afresh. A null function just clears the flag.
                scheduler.pending = false;
                Function0 function0 = (Function0) this.second;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
