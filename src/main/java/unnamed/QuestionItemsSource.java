/*
 * Extends UserMissionInfo with a non-null list of question items.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import galrinia.model.QuestionItem;

public interface QuestionItemsSource extends UserMissionInfo {
    @NotNull
    List<QuestionItem> getQuestionItems();
}
