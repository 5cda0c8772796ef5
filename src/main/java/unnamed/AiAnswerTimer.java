/*
 * Tracks how long the user took to produce an AI answer in the essay creator, and stores a per-id
 * first-entry flag. The constructor and reset() both start the clock at
 * SystemClock.elapsedRealtime(), set the input type to NO_INPUT and clear the recorded duration to
 * -1. recordAnswerDuration measures from the input start time if one was set through
 * setInputStartTime, and otherwise from startTime minus paused time. reset() also clears
 * inputStartTime and the timestamps map, so one instance can be reused for the next answer.
 */
package unnamed;

import android.os.SystemClock;

import com.zebra.service.account.AccountServiceApi;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import dormera.chineseessay.usecases.CreatorInputType;

import zchnchapter.ChnChapterBizTag;

public final class AiAnswerTimer implements ChnEssayCreatorAiAnswerUseCase {
    /**
     * Zero means no input start was recorded; recordAnswerDuration then falls back to startTime.
     */
    public long inputStartTime;
    /** SystemClock.elapsedRealtime() 时间戳 */
    public long startTime;
    public int inputType;

    /** 单位：毫秒，未记录时为 -1 */
    public long answerDuration;

    @NotNull
    public final LinkedHashMap<Integer, Long> timestamps = new LinkedHashMap<>();

    public AiAnswerTimer() {
        LogHelper.withTag(LogHelper.createLogger(LogHelper.INSTANCE, ChnChapterBizTag.ChineseEssay, null, 6), "ChnEssayCreatorAiAnswerUseCase");
        startTime = SystemClock.elapsedRealtime();
        inputType = CreatorInputType.NO_INPUT.getCode();
        answerDuration = -1L;
    }

    @Override
    public final boolean isFirstEnter(int i) {
        LinkedHashMap stores = UserPreferenceCache.stores;
        KeyValueStore store = PreferenceStore2.forAccount(AccountServiceApi.INSTANCE, "course_chapter_chinese_essay");
        String key = StringFormatter2.withPrefix(i, "is_first_enter_chn_essay_creator_");
        boolean firstEnter = store.get(key, true);
        if (firstEnter) {
            store.put(key, false);
        }
        return firstEnter;
    }

    @Override
    public final void putTimestamp(int i, long j) {
        this.timestamps.put(i, j);
    }

    @Override
    public final void setInputType(int inputType) {
        this.inputType = inputType;
    }

    @Override
    public final void recordAnswerDuration(int inputType, long pauseDuration) {
        long currentTime = SystemClock.elapsedRealtime();

        long duration;
        // Only input type 0 gets a measured duration; every other type stores -1. Example with no
        // input start: startTime 1000, now 9000, pauseDuration 2000 gives 6000 ms.
        if (inputType == 0) {
            // When an input start time is set, pauseDuration is not subtracted.
            if (inputStartTime != 0) {
                duration = currentTime - inputStartTime;
            } else {
                duration = currentTime - startTime - pauseDuration;
            }
        } else {
            duration = -1L;
        }

        answerDuration = duration;
    }

    @Override
    public final int getInputType() {
        return inputType;
    }

    @Override
    public final long getAnswerDuration() {
        return answerDuration;
    }

    @Override
    public final void setInputStartTime(long startTime) {
        inputStartTime = startTime;
    }

    @Override
    public final void reset() {
        startTime = SystemClock.elapsedRealtime();
        inputStartTime = 0L;
        answerDuration = -1L;
        inputType = CreatorInputType.NO_INPUT.getCode();
        timestamps.clear();
    }
}
