/*
 * Mission info that also exposes questions: a current question that may be null, the question
 * items, a completion flag and the full question list.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import galrinia.model.QuestionItem;

public interface QuestionSource extends UserMissionInfo {
    @Nullable
    QuestionItem getCurrentQuestion();

    @NotNull
    List<QuestionItem> getQuestionItems();

    boolean isCompleted2();

    @NotNull
    List<QuestionItem> getAllQuestions();
}
