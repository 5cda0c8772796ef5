/*
 * A saved-state ViewModel factory that builds a QuestionViewModel. It combines the quiz data,
 * question info and question view fixed at construction with the SavedStateHandle that the
 * framework passes to create. Whatever class is requested, it always returns a QuestionViewModel
 * cast to T.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import newquiz.QuizDataWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuizViewModelFactory extends AbstractSavedStateViewModelFactory {
    @NotNull
    public final QuestionInfo questionInfo;
    @NotNull
    public final QuestionView questionView;
    @Nullable
    public final QuizDataWrapper quizData;

    public QuizViewModelFactory(@Nullable QuizDataWrapper quizDataWrapper, @NotNull QuestionInfo questionInfo2, @NotNull QuestionView questionView2, @NotNull SavedStateRegistryOwner savedStateRegistryOwner) {
        // Passes null as the default arguments, so the saved state starts without a default
        // Bundle.
        super(savedStateRegistryOwner, null);
        Intrinsics.checkNotNullParameter(questionInfo2, "questionInfo");
        Intrinsics.checkNotNullParameter(questionView2, "questionView");
        Intrinsics.checkNotNullParameter(savedStateRegistryOwner, "owner");
        // quizData may be null; the other three arguments are checked for null above.
        this.quizData = quizDataWrapper;
        this.questionInfo = questionInfo2;
        this.questionView = questionView2;
    }

    @Override // androidx.lifecycle.AbstractSavedStateViewModelFactory
    @NotNull
    public final <T extends ViewModel> T create(@NotNull String str, @NotNull Class<T> cls, @NotNull SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(savedStateHandle, "handle");
        // modelClass and key are only null-checked. The cast is unchecked, so asking for another
        // ViewModel type fails later, where the caller uses the result.
        return (T) new QuestionViewModel(this.quizData, this.questionInfo, this.questionView, savedStateHandle, null, null, null, null, 240, null);
    }
}
