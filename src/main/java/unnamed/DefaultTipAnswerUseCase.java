/*
 * Holds a logger tagged for the Chinese quiz area plus two lists, both empty at construction, for
 * tip answers and for answers already shown.
 */
package unnamed;

import com.zebra.lib.log.tags.BizTag;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DefaultTipAnswerUseCase {
    @NotNull
    public final LogHelper.Logger2 logger = LogHelper.named(LogHelper.forTag(LogHelper.DEFAULT, BizTag.ChnQuiz, null, 6), "DefaultTipAnswerUseCaseImpl");
    @NotNull
    public final ArrayList tipAnswers = new ArrayList();
    @NotNull
    public final ArrayList shownAnswers = new ArrayList();
}
