/*
 * Reports AI speech lifecycle events to SlsClog and tags every event with the same question
 * context. Each RecorderListener callback passes an event path and its own pairs to logEvent.
 * logEvent then appends episodeId, a fixed subject of 3, chapterType, questionid and
 * questionSessionId before reporting. The speaking flag lets a speech have only one reported
 * outcome: onSpeechStart sets it, and cancel or success log only while it is set, then clear it,
 * so a second outcome for the same speech is dropped. Failure logs whatever the flag holds and
 * leaves it unchanged.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import java.util.ArrayList;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AiSpeechLogger implements RecorderListener {

    /**
     * These context values go into every event; a null one is still added, as a pair holding null.
     */
    @Nullable
    public final Long episodeId;
    @Nullable
    public final Integer chapterType;
    @Nullable
    public final Long questionId;

    @Nullable
    public final String questionSessionId;
    public boolean speaking;

    public AiSpeechLogger(@Nullable Long episodeId, @Nullable Long questionId, @Nullable String questionSessionId, @Nullable Integer chapterType) {
        this.episodeId = episodeId;
        this.chapterType = chapterType;
        this.questionId = questionId;
        this.questionSessionId = questionSessionId;
    }

    @Override
    public final void onFirstDataReceived(long j, long j2) {
        // The first argument is sent as totalDuration and the second as RecognizeDuration.
        logEvent("zebra/aiSpeech/aiRequest/firstDataReceived", new Pair("totalDuration", Long.valueOf(j)), new Pair("RecognizeDuration", Long.valueOf(j2)));
    }

    @Override
    public final void onEnterRequestSuccess(long j) {
        logEvent("zebra/aiSpeech/enterRequest/success", new Pair("totalDuration", Long.valueOf(j)));
    }

    @Override
    public final void onSpeechCancel() {
        if (this.speaking) {
            this.speaking = false;
            logEvent("zebra/aiSpeech/speech/cancel");
        }
    }

    @Override
    public final void onSpeechFail(long j, @NotNull String str) {
        logEvent("zebra/aiSpeech/speech/fail", new Pair("totalDuration", Long.valueOf(j)), new Pair("errorCode", str));
    }

    /**
     * Caller pairs are added first and the five context pairs after them, always in the same
     * order, whatever event is logged.
     */
    public final void logEvent(@NotNull String str, @NotNull Pair<String, ? extends Object>... pairArr) {
        LazyHolder<SlsClog> lazyHolder = SlsClog.lazyInstance;
        PairList pairList = new PairList(6);
        pairList.addSpread(pairArr);
        pairList.add(new Pair<>("episodeId", this.episodeId));
        // subject is always the constant 3 for these events.
        pairList.add(new Pair<>("subject", 3));
        pairList.add(new Pair<>("chapterType", this.chapterType));
        // This key is written all in lower case, questionid, unlike the camel-case keys around it.
        pairList.add(new Pair<>("questionid", this.questionId));
        pairList.add(new Pair<>("questionSessionId", this.questionSessionId));
        // The list is cast to ArrayList and copied into a Pair array because report takes the
        // pairs as varargs.
        ArrayList arrayList = (ArrayList) pairList.items;
        SlsClog.Companion.report(str, (Pair[]) arrayList.toArray(new Pair[arrayList.size()]));
    }

    @Override
    public final void onEnterRequestStart() {
        logEvent("zebra/aiSpeech/enterRequest/start");
    }

    @Override
    public final void onEnterRequestStatus(@NotNull String str) {
        logEvent("zebra/aiSpeech/enterRequest/status", new Pair("code", str));
    }

    @Override
    public final void onSpeechSuccess(long j) {
        if (this.speaking) {
            this.speaking = false;
            logEvent("zebra/aiSpeech/speech/success", new Pair("totalDuration", Long.valueOf(j)));
        }
    }

    @Override
    public final void onSpeechStart() {
        // Setting the flag before logging means that the next cancel or success for this speech
        // will be reported.
        this.speaking = true;
        logEvent("zebra/aiSpeech/speech/start");
    }

    @Override
    public final void onAiRequestStart() {
        logEvent("zebra/aiSpeech/aiRequest/start");
    }
}
