/*
 * Drives a multi-step speech recognition exchange through an audio manager. instructionTexts holds
 * one text per step and starHistory records the star score of each result, so the size of
 * starHistory is the index of the current step. onConnected sends the current text as the init
 * message. sendPendingText queues a Unit marker and the next text while the manager is not busy,
 * or cancels the manager once every text has been used. onResult looks up the current question's
 * instruction for a 3, 2 or 1 star score, passes it to onStarResult, and appends the star.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.android.zebraenglish.moment.data.aiModule.moduleV1.AIModuleV1;
import com.vallenix.android.zebraenglish.moment.data.aiModule.moduleV1.AIQuestion;
import com.vallenix.android.zebraenglish.moment.websocket.BaseVideoAudioManager;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.zebraenglish.moment.common.utils.ZebraMomentClog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecognitionListener implements SpeechRecognizeListener {

    /**
     * Nullable, and each use below checks it for null before calling it.
     */
    @Nullable
    public BaseVideoAudioManager<ScoreResult> audioManager;

    @Nullable
    public AIModuleV1 aiModule;

    @NotNull
    public String requestId;

    /**
     * Called with the instruction text for the star score. The text may be null.
     */
    @Nullable
    public Function1<? super String, Unit> onStarResult;

    @NotNull
    public ArrayList instructionTexts;

    /**
     * One Integer per recognition result. Its size is the index used for both instructionTexts and
     * the AI module's instruction questions.
     */
    @NotNull
    public ArrayList starHistory;

    public final void sendPendingText() {
        BaseVideoAudioManager<ScoreResult> baseVideoAudioManager = this.audioManager;
        // When the manager is missing or busy, nothing is queued and nothing is cancelled.
        if (baseVideoAudioManager != null && !baseVideoAudioManager.isBusy()) {
            ArrayList arrayList = this.instructionTexts;
            // the next instruction text is the one after the answered ones
            String str = (String) kotlin.collections.CollectionsKt.getOrNull(arrayList, this.starHistory.size());
            // Past the end of the list getOrNull returns null. For example, with 3 texts and 3
            // stars the manager is cancelled instead of being sent text.
            if (str == null) {
                BaseVideoAudioManager<ScoreResult> audioVideoManager = this.audioManager;
                if (audioVideoManager != null) {
                    audioVideoManager.cancel();
                }
            } else {
                BaseVideoAudioManager<ScoreResult> resetManager = this.audioManager;
                if (resetManager != null) {
                    synchronized (resetManager.lock) {
                        // Unit.INSTANCE is queued before the text, and each item is queued only while the
                        // manager is active. The pending flag is set only when the offer succeeds,
                        // under the manager's lock.
                        if (resetManager.active && resetManager.messageQueue.offer(Unit.INSTANCE)) {
                            resetManager.recognizerHelper.hasPendingMessage = true;
                        }
                    }
                }
                // The text is offered in a second locked block, after the Unit marker, so the
                // marker is queued first.
                BaseVideoAudioManager<ScoreResult> textManager = this.audioManager;
                if (textManager != null) {
                    synchronized (textManager.lock) {
                        if (textManager.active && textManager.messageQueue.offer(str)) {
                            textManager.recognizerHelper.hasPendingMessage = true;
                        }
                    }
                }
                ZebraMomentClog.Holder.getInstance();
                // Logged under the same Recognize/Init key as onConnected. The log entry is
                // written whether or not the offers were accepted.
                ZebraMomentClog.log("Recognize/Init", new Pair[]{new Pair("requestId", this.requestId), new Pair("text", str)});
            }
        }
    }

    @Override
    public final void onConnected() {
        ArrayList arrayList = this.instructionTexts;
        // Uses the same index as sendPendingText. When every text has been used, an empty string
        // is sent instead of cancelling the manager.
        String str = (String) kotlin.collections.CollectionsKt.getOrNull(arrayList, this.starHistory.size());
        if (str == null) {
            str = "";
        }
        BaseVideoAudioManager<ScoreResult> baseVideoAudioManager = this.audioManager;
        if (baseVideoAudioManager != null) {
            baseVideoAudioManager.sendInitMessage(str);
        }
        ZebraMomentClog.Holder.getInstance();
        ZebraMomentClog.log("Recognize/Init", new Pair[]{new Pair("requestId", this.requestId), new Pair("text", str)});
    }

    /**
     * Errors and record-end events are ignored, so neither the star history nor the manager
     * changes here.
     */
    @Override
    public final void onError(@Nullable String requestId, @Nullable String errorMessage, @Nullable File file, int errorCode, int subCode, @Nullable String detail) {
    }

    @Override
    public final void onRecordEnd(@Nullable String requestId, @Nullable File file) {
    }

    @Override
    public final void onResult(Object obj, String requestId, String message, File file) {
        ScoreResult result = (ScoreResult) obj;
        ArrayList arrayList = this.starHistory;
        // size is read before the star is appended at the end. For example, with two stars already
        // recorded, the third result reads question 2.
        int size = arrayList.size();
        int star = result.getStar();
        // A star value other than 1, 2 or 3, such as 0, invokes no callback but is still appended
        // below.
        if (star == 3) {
            Function1<? super String, Unit> function1 = this.onStarResult;
            if (function1 != null) {
                AIModuleV1 aiModuleV1 = this.aiModule;
                String str4 = null;
                if (aiModuleV1 != null) {
                    List<AIQuestion> list = aiModuleV1.getInstrunctionQuestions();
                    if (list != null) {
                        AIQuestion aIQuestion = (AIQuestion) kotlin.collections.CollectionsKt.getOrNull(list, size);
                        if (aIQuestion != null) {
                            str4 = aIQuestion.getInstrunctionStar3();
                        }
                    }
                }
                // null is passed when the AI module, its question list or the question at this
                // index is missing.
                function1.invoke(str4);
            }
        } else if (star == 2) {
            Function1<? super String, Unit> function2 = this.onStarResult;
            if (function2 != null) {
                AIModuleV1 aiModuleV2 = this.aiModule;
                String str5 = null;
                if (aiModuleV2 != null) {
                    List<AIQuestion> list2 = aiModuleV2.getInstrunctionQuestions();
                    if (list2 != null) {
                        AIQuestion aIQuestion2 = (AIQuestion) kotlin.collections.CollectionsKt.getOrNull(list2, size);
                        if (aIQuestion2 != null) {
                            str5 = aIQuestion2.getInstrunctionStar2();
                        }
                    }
                }
                function2.invoke(str5);
            }
        } else if (star == 1) {
            Function1<? super String, Unit> function3 = this.onStarResult;
            if (function3 != null) {
                AIModuleV1 aiModuleV3 = this.aiModule;
                String str6 = null;
                if (aiModuleV3 != null) {
                    List<AIQuestion> list3 = aiModuleV3.getInstrunctionQuestions();
                    if (list3 != null) {
                        AIQuestion aIQuestion3 = (AIQuestion) kotlin.collections.CollectionsKt.getOrNull(list3, size);
                        if (aIQuestion3 != null) {
                            str6 = aIQuestion3.getInstrunctionStar1();
                        }
                    }
                }
                function3.invoke(str6);
            }
        }
        ZebraMomentClog.Holder.getInstance();
        ZebraMomentClog.log("Recognize/GetResult", new Pair[]{new Pair("requestId", requestId)});
        // The star is appended after the callback, so code run by onStarResult still sees the
        // previous history size.
        arrayList.add(Integer.valueOf(result.getStar()));
    }
}
