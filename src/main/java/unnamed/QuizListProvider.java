/*
 * Exposes a quiz list, which is never null, together with whether it is empty and whether it is
 * completed.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Quiz;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface QuizListProvider
{
    boolean isEmpty();

    boolean isCompleted();

    @NotNull
    List<Quiz> getQuizzes();
}
