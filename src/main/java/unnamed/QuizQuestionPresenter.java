/*
 * Quiz question presenter that passes almost every call to one of two use cases: questionUseCase
 * for question data and answerUseCase for answer state. Its own logic sits in advance,
 * onOptionClick, refreshOptions and submitQuestion, which combine both use cases with callbacks on
 * the question view. These methods also push progress to the optional quiz data wrapper, and when
 * the wrapper is null those updates and reports are skipped.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath;

import java.util.List;

import kotlin.jvm.functions.Function1;

import newquiz.QuizDataWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import galrinia.viewstate.OptionViewState;

public final class QuizQuestionPresenter implements QuestionPresenter, QuestionUseCase, AnswerUseCase {
    @Nullable
    public final QuizDataWrapper quizDataWrapper;
    @NotNull
    public final PlayCallback2 questionView;
    public final QuestionUseCase questionUseCase;
    public final AnswerUseCase answerUseCase;

    public QuizQuestionPresenter(@Nullable QuizDataWrapper quizDataWrapper, @NotNull PlayCallback2 playCallback2, @NotNull QuestionUseCase questionUseCase, @NotNull AnswerUseCase answerUseCase) {
        Intrinsics.checkNotNullParameter(playCallback2, "questionView");
        Intrinsics.checkNotNullParameter(questionUseCase, "questionUseCase");
        Intrinsics.checkNotNullParameter(answerUseCase, "answerUseCase");
        this.quizDataWrapper = quizDataWrapper;
        this.questionView = playCallback2;
        this.questionUseCase = questionUseCase;
        this.answerUseCase = answerUseCase;
    }

    @Override
    public final boolean isSelected(int i) {
        return this.answerUseCase.isSelected(i);
    }

    @Override
    public final int getQuestionCount() {
        return this.questionUseCase.getQuestionCount();
    }

    @Override
    public final void advance() {
        // Refreshing first lets the view react before the question state is recorded.
        refreshOptions();
        QuestionState questionState = this.questionUseCase;
        boolean reviewMode = questionState.isReviewMode();
        QuizDataWrapper quizDataWrapper = this.quizDataWrapper;
        // In review mode the question is always recorded as submitted; otherwise the answer use
        // case's submitted flag at this moment is used.
        if (reviewMode) {
            if (quizDataWrapper != null) {
                quizDataWrapper.updateQuestionState(questionState.getQuestionIndex(), true, true);
            }
        } else if (quizDataWrapper != null) {
            quizDataWrapper.updateQuestionState(questionState.getQuestionIndex(), true, this.answerUseCase.isSubmitted());
        }
    }

    @Override
    public final void observeSelection(int i, @NotNull Function1<? super Integer, Unit> function1) {
        this.answerUseCase.observeSelection(i, function1);
    }

    @Override
    @Nullable
    public final String getAudioUrl() {
        return this.questionUseCase.getAudioUrl();
    }

    @Override
    public final int getQuestionType() {
        return this.questionUseCase.getQuestionType();
    }

    @Override
    @NotNull
    public final String getId() {
        return this.answerUseCase.getId();
    }

    @Override
    public final int getMissionId() {
        return this.questionUseCase.getMissionId();
    }

    @Override
    @NotNull
    public final UserAnswerPath getUserAnswerPath() {
        return this.answerUseCase.getUserAnswerPath();
    }

    @Override
    @NotNull
    public final List<List<OptionViewState>> getOptionGroups() {
        return this.questionUseCase.getOptionGroups();
    }

    @Override
    public final boolean isSubmitted() {
        return this.answerUseCase.isSubmitted();
    }

    @Override
    public final boolean isValidate() {
        return this.questionUseCase.isValidate();
    }

    @Override
    public final int getLevel() {
        return this.questionUseCase.getLevel();
    }

    @Override
    public final long getElapsedTime() {
        return this.questionUseCase.getElapsedTime();
    }

    @Override
    public final void onOptionClick(int i) {
        QuestionUseCase questionUseCase = this.questionUseCase;
        // Clicks do nothing in review mode or once the answer has been submitted.
        if (!questionUseCase.isReviewMode()) {
            AnswerUseCase answerUseCase = this.answerUseCase;
            if (!answerUseCase.isSubmitted()) {
                List<OptionViewState> options = questionUseCase.getOptions();
                OptionViewState state;
                int optionIndex;
                // Turns the displayed position into the option's own index. Null options or an
                // out-of-range position give -1. For example, if position 1 holds the option whose
                // optionIndex is 0, selectOption(0) is called.
                if (options != null && (state = (OptionViewState) kotlin.collections.CollectionsKt.getOrNull(options, i)) != null) {
                    optionIndex = state.optionIndex;
                } else {
                    optionIndex = -1;
                }
                selectOption(optionIndex);
                PlayCallback2 playCallback2 = this.questionView;
                // The view gets the displayed position i, not the mapped option index.
                playCallback2.onStageStarted(i);
                // Checked again after selecting, so the answer is reported only when this
                // selection left the answer use case submitted.
                if (answerUseCase.isSubmitted()) {
                    QuizDataWrapper quizDataWrapper = this.quizDataWrapper;
                    if (quizDataWrapper != null) {
                        // The status argument is 3 when the answer is finished and 1 otherwise;
                        // the time and index come from the question use case at the moment of the
                        // click.
                        QuizDataWrapper.reportAnswer$default(quizDataWrapper, questionUseCase.getQuestionIndex(), questionUseCase.getQuestionType(), 0, answerUseCase.isFinished() ? 3 : 1, false, answerUseCase.getId(), null, questionUseCase.getElapsedTime(), 336);
                    }
                }
            }
        }
    }

    @Override
    public final void removeIndex(int i) {
        this.answerUseCase.removeIndex(i);
    }

    @Override
    @NotNull
    public final List<String> getImageUrls() {
        return this.questionUseCase.getImageUrls();
    }

    @Override
    public final int getRetryCount() {
        return this.questionUseCase.getRetryCount();
    }

    @Override
    public final int getOptionCount() {
        return this.questionUseCase.getOptionCount();
    }

    @Override
    public final boolean isCorrect() {
        return this.answerUseCase.isCorrect();
    }

    @Override
    public final void submit() {
        this.answerUseCase.submit();
    }

    @Override
    public final boolean isReviewMode() {
        return this.questionUseCase.isReviewMode();
    }

    @Override
    public final void selectOption(int i) {
        this.answerUseCase.selectOption(i);
    }

    @Override
    public final boolean isCorrectOption(int i) {
        return this.questionUseCase.isCorrectOption(i);
    }

    @Override
    public final int getQuestionIndex() {
        return this.questionUseCase.getQuestionIndex();
    }

    @Override
    public final boolean isFinished() {
        return this.answerUseCase.isFinished();
    }

    @Override
    public final boolean isLastQuestion() {
        return this.questionUseCase.isLastQuestion();
    }

    @Override
    public final boolean hasAudio() {
        return this.questionUseCase.hasAudio();
    }

    @Override
    @NotNull
    public final List<Integer> getAnswerIndexes() {
        return this.answerUseCase.getAnswerIndexes();
    }

    @Override
    @NotNull
    public final List<OptionViewState> getOptions() {
        return this.questionUseCase.getOptions();
    }

    @Override
    public final void jumpToIndex(int i) {
        this.answerUseCase.jumpToIndex(i);
    }

    @Override
    public final int getQuestionId() {
        return this.questionUseCase.getQuestionId();
    }

    @Override
    public final int getEpisodeId() {
        return this.questionUseCase.getEpisodeId();
    }

    @Override
    public final void refreshOptions() {
        QuestionState questionState = this.questionUseCase;
        // Nothing happens for a question that fails validation, and advance still goes on to
        // record its state.
        if (!questionState.isValidate()) {
            return;
        }
        getAnswerIndexes();
        boolean reviewMode = questionState.isReviewMode();
        PlayCallback2 playCallback2 = this.questionView;
        // In review mode the view gets no call; otherwise onSessionEnd runs.
        if (reviewMode) {
            playCallback2.getClass();
        } else {
            playCallback2.onSessionEnd();
        }
    }

    @Override
    public final void submitQuestion() {
        QuestionState questionState = this.questionUseCase;
        // Invalid questions are neither submitted nor recorded.
        if (!questionState.isValidate()) {
            return;
        }
        submit();
        this.questionView.onSessionStart();
        QuizDataWrapper quizDataWrapper = this.quizDataWrapper;
        if (quizDataWrapper != null) {
            // The submitted flag is read after submit has run, so the recorded state shows the
            // result of this submission.
            quizDataWrapper.updateQuestionState(questionState.getQuestionIndex(), true, this.answerUseCase.isSubmitted());
        }
    }

    @Override
    @NotNull
    public final List<Integer> getSelectedIndexes() {
        return this.answerUseCase.getSelectedIndexes();
    }

    @Override
    public final void setQuestionIndex(int i) {
        // Changes the index that advance, submitQuestion and answer reports read for recording
        // progress.
        this.questionUseCase.setQuestionIndex(i);
    }
}
