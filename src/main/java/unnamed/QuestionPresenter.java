/*
 * Presenter that reads question state from the question use case and answer state from the answer
 * use case. It sends navigation and result saving to an optional fragment delegate and skips those
 * calls when the delegate is null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.fragment.QuestionFragment;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuestionPresenter implements QuestionPresenterContract, BaseLineListener, AnswerUseCase {

    @NotNull
    public final ScreenDataProvider questionUseCase;

    @NotNull
    public final AnswerUseCase answerUseCase;

    @Nullable
    public final QuestionFragment.QuestionFragmentDelegate delegate;

    public QuestionPresenter(@Nullable QuestionFragment.QuestionFragmentDelegate delegate, @NotNull QuestionView view, @NotNull ScreenDataProvider questionUseCase, @NotNull AnswerUseCase answerUseCase) {
        // A null-check failure names the parameter questionView.
        Intrinsics.checkNotNullParameter(view, "questionView");
        Intrinsics.checkNotNullParameter(questionUseCase, "questionUseCase");
        Intrinsics.checkNotNullParameter(answerUseCase, "answerUseCase");
        this.questionUseCase = questionUseCase;
        this.answerUseCase = answerUseCase;
        this.delegate = delegate;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getQuestionCount() {
        // Each count and state getter reads live from the question use case, and nothing is
        // cached.
        return this.questionUseCase.getQuestionCount();
    }

    @Override
    public boolean isAnswered() {
        return this.questionUseCase.isAnswered();
    }

    @Override
    public int getCurrentIndex() {
        return this.questionUseCase.getCurrentIndex();
    }

    @Override
    public void submitScore(@Nullable ScoreResult scoreResult) {
        // A null score is passed through unchanged.
        this.answerUseCase.submitScore(scoreResult);
    }

    @Override
    public boolean isLastQuestion() {
        return this.questionUseCase.isLastQuestion();
    }

    @Override
    public void goToNextQuestion() {
        isAnswered();
        QuestionFragment.QuestionFragmentDelegate questionFragmentDelegate = this.delegate;
        if (questionFragmentDelegate != null) {
            // Sends the use case's current index as is, not incremented, with both flags true.
            questionFragmentDelegate.setPageState(this.questionUseCase.getCurrentIndex(), true, true);
        }
    }

    @Override
    public int getQuestionType() {
        return questionUseCase.getQuestionType();
    }

    @Override
    public @Nullable String getQuestionId() {
        return questionUseCase.getQuestionId();
    }

    @Override
    public int getAnswerCount() {
        return questionUseCase.getAnswerCount();
    }

    @Override
    public int getEpisodeId() {
        return this.questionUseCase.getEpisodeId();
    }

    @Override
    public int getMissionId() {
        return this.questionUseCase.getMissionId();
    }

    @Override
    public int getSectionIndex() {
        return this.questionUseCase.getSectionIndex();
    }

    @Override
    public void showResult(int questionIndex) {
        QuestionFragment.QuestionFragmentDelegate questionFragmentDelegate = this.delegate;
        if (questionFragmentDelegate != null) {
            // Saves the current index, the answer count, a zero, the given question index, true
            // and the answer use case's text.
            QuestionFragment.QuestionFragmentDelegate.DelegateHelper.saveAnswerWithDefaults$default(questionFragmentDelegate, this.questionUseCase.getCurrentIndex(), this.questionUseCase.getAnswerCount(), 0, questionIndex, true, this.answerUseCase.getAnswerText(), null, 0L, null, 448);
        }
    }

    @Override
    public long getTimeSpent() {
        return questionUseCase.getTimeSpent();
    }

    @Override
    public int getScore() {
        return questionUseCase.getScore();
    }

    @Override
    @NotNull
    public String getAnswerText() {
        // The only getter answered by the answer use case rather than the question use case.
        return answerUseCase.getAnswerText();
    }
}
