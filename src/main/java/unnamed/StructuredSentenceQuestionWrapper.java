/*
 * Reads the first option from a provider of question wrappers and exposes its originalIndex and
 * its question content cast to ChnStructuredSentenceQuestionContent. Both methods fetch the
 * options list again on each call, so they reflect the provider's current list.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Question;
import com.vallenix.android.zebraenglish.episode.data.QuestionContent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import galrinia.chn.ChnStructuredSentenceQuestionContent;

public final class StructuredSentenceQuestionWrapper {

    @NotNull
    public final QuestionOptionsProvider<ChnStructuredSentenceQuestionContent> source;

    public StructuredSentenceQuestionWrapper(@NotNull QuestionOptionsProvider<ChnStructuredSentenceQuestionContent> questionOptionsProvider) {
        this.source = questionOptionsProvider;
    }

    /**
     * Returns the first option's originalIndex; a null or empty options list also gives 0, which
     * callers cannot tell apart from an index of 0.
     */
    public final int getFirstScore() {
        QuestionWrapper first;
        List<QuestionWrapper> options = this.source.getOptions();
        if (options == null || (first = kotlin.collections.CollectionsKt.firstOrNull(options)) == null) {
            return 0;
        }
        return first.originalIndex;
    }

    public final ChnStructuredSentenceQuestionContent getFirstQuestionContent() {
        QuestionWrapper first;
        Question question;
        QuestionContent content;
        List<QuestionWrapper> options = this.source.getOptions();
        // A null value at any step (options, first element, or its question) gives null; non-null
        // content of another type makes the cast throw ClassCastException.
        if (!(options == null || (first = kotlin.collections.CollectionsKt.firstOrNull(options)) == null || (question = first.question) == null)) {
            content = question.getContent();
        } else {
            content = null;
        }
        return (ChnStructuredSentenceQuestionContent) content;
    }
}
