/*
 * Declares what a host of a user's answer path must provide: the selected and correct index pairs,
 * the path id and finished state, and per-index answer and score setters.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnswerPathHost {
    @NotNull
    List<Pair<Integer, Integer>> getSelectedPairs();

    @NotNull
    UserAnswerPath getUserAnswerPath();

    boolean isFinished();

    @NotNull
    String getPathId();

    @Nullable
    List<Pair<Integer, Integer>> getCorrectPairs();

    /**
     * Records for the item at index whether it was answered correctly.
     */
    void setAnswered(int index, boolean isCorrect);

    void setScore(int index, int score);
}
