/*
 * Builds a QuizDataWrapper carrying only the given QuestionFragmentDelegate, in the eighth of its
 * nine constructor arguments, with every other argument null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.fragment.QuestionFragment;

import newquiz.QuizDataWrapper;

public final class QuizDataFactory {

    public static QuizDataWrapper createQuizData(QuestionFragment.QuestionFragmentDelegate questionFragmentDelegate) {
        return new QuizDataWrapper(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                questionFragmentDelegate,
                null);
    }
}
