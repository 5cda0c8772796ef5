/*
 * Contract for a question progress display: callers set current and total counts, visibility, a
 * score range whose bounds may be null, and an observer, and can read back the current index and
 * the progress type.
 */
package unnamed;

import newquiz.QuestionProgressType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface QuestionProgressController {

    void setProgress(int current, int total);

    void setVisible(boolean visible);

    /**
     * 获取当前的进度
     */
    int getCurrentIndex();

    @Nullable
    QuestionProgressType getProgressType();

    /**
     * 设置分数进度区间
     */
    void setScoreRange(@Nullable Integer min, @Nullable Integer max);

    /**
     * 设置观察者
     */
    void setObserver(@NotNull ViewHolderHost observer);
}
