/*
 * Factory that ignores the requested class and always builds a QuizMediaViewModel. It uses the
 * activity, quiz data use case and engine-mode function it was given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.zebraenglish.episode.viewmodel.QuizMediaViewModel;
import com.vallenix.android.zebraenglish.episode.viewmodel.usecase.QuizDataUseCase;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class QuizViewModelFactory2 implements ViewModelProvider.Factory {
    @NotNull
    public final FragmentActivity activity;
    @NotNull
    public final QuizDataUseCase quizDataUseCase;
    @NotNull
    public final Function0<Boolean> isQuizOpenEngineSdk;

    public QuizViewModelFactory2(@NotNull FragmentActivity hostActivity, @NotNull QuizDataUseCase quizDataUseCase, @NotNull Function0 function0) {
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        Intrinsics.checkNotNullParameter(quizDataUseCase, "quizDataUseCase");
        Intrinsics.checkNotNullParameter(function0, "isQuizOpenEngineSDK");
        this.activity = hostActivity;
        this.quizDataUseCase = quizDataUseCase;
        this.isQuizOpenEngineSdk = function0;
    }

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> cls) {
        // Callers must ask for QuizMediaViewModel or one of its supertypes. The cast to T is
        // unchecked, so any other class gets the same object and fails with a ClassCastException
        // only where the caller uses it as T.
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Object aiQuestionTypes = QuizMediaViewModel.AI_QUESTION_TYPES;
        return (T) new QuizMediaViewModel(this.activity, this.quizDataUseCase, this.isQuizOpenEngineSdk);
    }
}
