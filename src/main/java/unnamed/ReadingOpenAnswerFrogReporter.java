/*
 * Turns reading open-answer playback callbacks into Frog and SLS log events on fixed paths:
 * enterpage, completepage, return and record. Each event starts from the same six common
 * parameters. These come from the mission, stage and question ids, a fixed subject of 3, a
 * first-entry flag and a question type derived from aiType. Event-specific values are added after
 * them. Page duration comes from the shared PlaybackTimer, which this class only reads.
 */
package unnamed;

import ai.conversation.model.AiType;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadingOpenAnswerFrogReporter implements PlaybackCallback {

    @Nullable
    public final Long missionId;

    @Nullable
    public final Integer stageId;

    @Nullable
    public final Long questionId;

    @NotNull
    public final AiType aiType;

    @Nullable
    public final Boolean isFirstEnter;

    /**
     * Read in onProgress for its paused flag, resumeTime and accumulated elapsedMillis.
     */
    @NotNull
    public final PlaybackTimer frogPauseResumeUseCase;

    public ReadingOpenAnswerFrogReporter(@Nullable Long missionId, @Nullable Integer stageId, @Nullable Long questionId, @NotNull AiType aiType, @Nullable Boolean isFirstEnter, @NotNull PlaybackTimer frogPauseResumeUseCase) {
        this.missionId = missionId;
        this.stageId = stageId;
        this.questionId = questionId;
        this.aiType = aiType;
        this.isFirstEnter = isFirstEnter;
        this.frogPauseResumeUseCase = frogPauseResumeUseCase;
    }

    /**
     * Builds a new array of six pairs in a fixed order; null ids stay as null pair values. For
     * example, aiType READING_COMPREHENSION with isFirstEnter null gives questiontype 1 and
     * isfirstenter "0". Any other aiType gives questiontype 2.
     */
    public final Pair<String, Object>[] commonParams() {

        Pair<String, Long> missionIdPair = new Pair<>("missionid", missionId);
        Pair<String, Integer> subjectPair = new Pair<>("subject", 3);
        Pair<String, Integer> stageIdPair = new Pair<>("stageid", stageId);
        Pair<String, Long> questionIdPair = new Pair<>("questionid", questionId);
        // Boolean.TRUE.equals treats both null and false as "0" without unboxing.
        String firstEnter =

                Boolean.TRUE.equals(isFirstEnter)
                        ? "1" : "0";
        Pair<String, String> firstEnterPair = new Pair<>("isfirstenter", firstEnter);

        Integer questionType = aiType == AiType.READING_COMPREHENSION ? 1 : 2;
        Pair<String, Object> questionTypePair = new Pair<>("questiontype", questionType);
        return new Pair[]{missionIdPair, subjectPair, stageIdPair, questionIdPair, firstEnterPair, questionTypePair};
    }

    /**
     * Mute changes produce no log event.
     */
    @Override
    public void onMuteChanged(boolean muted) {

    }

    @Override
    public void onProgress(int starCount, int loop, long totalDuration) {
        PairList params = new PairList(5);
        params.addAll(commonParams());
        // fullloop is added with whatever value putStarCount returns, after the star-count entry.
        Integer fullLoop = LoopLogHelper.putStarCount("starcount", starCount, params, loop);
        params.add(new Pair<>("fullloop", fullLoop));
        ParamUtils.putLong("totalduration", totalDuration, params);

        // Time since the last resume counts only while not paused.
        PlaybackTimer timer = frogPauseResumeUseCase;
        // Example: elapsedMillis 4000 and a resume 1500 ms ago give pageduration 5500; if paused,
        // it stays 4000.
        long elapsedTime = timer.paused ? 0L : System.currentTimeMillis() - timer.resumeTime;
        ParamUtils.putLong("pageduration", timer.elapsedMillis + elapsedTime, params);

        // The collected pairs are copied into a Pair array sized to the list, which the logger
        // takes as varargs.
        ArrayList items = (ArrayList) params.list;
        FrogLogUtils.logFrogAndSls("/expose/ReadingOpenAnswer/completepage", (Pair[]) items.toArray(new Pair[items.size()]));
    }

    @Override
    public void onStart() {
        // copyOf with length 6 yields an array of the same length and content as the six common
        // pairs.
        FrogLogUtils.logFrogAndSls("/expose/ReadingOpenAnswer/enterpage", Arrays.copyOf(commonParams(), 6));
    }

    @Override
    public void onStop() {
        // Leaving the page logs a click with only the common parameters.
        FrogLogUtils.logFrogAndSls("/click/ReadingOpenAnswer/return", Arrays.copyOf(commonParams(), 6));
    }

    /**
     * Logs on the record path with the loop index, and audioDuration added through putLong.
     */
    @Override
    public void onSeekCompleted(int index, long audioLength) {
        PairList params = new PairList(3);
        params.addAll(commonParams());
        params.add(new Pair<>("loop", index));
        ParamUtils.putLong("audioDuration", audioLength, params);
        ArrayList items = (ArrayList) params.list;
        FrogLogUtils.logFrogAndSls("/click/ReadingOpenAnswer/record", (Pair[]) items.toArray(new Pair[items.size()]));
    }

    /**
     * Shares the record path with onSeekCompleted. Here audioDuration is added as a raw pair, and
     * questioncnt is added even when null.
     */
    @Override
    public void onError(int index, long audioLength, @Nullable String question) {
        PairList params = new PairList(4);
        params.addAll(commonParams());
        params.add(new Pair<>("loop", index));
        params.add(new Pair<>("audioDuration", audioLength));
        params.add(new Pair<>("questioncnt", question));
        ArrayList items = (ArrayList) params.list;
        FrogLogUtils.logFrogAndSls("/click/ReadingOpenAnswer/record", (Pair[]) items.toArray(new Pair[items.size()]));
    }
}
