/*
 * Creates MindMapViewModel instances through the saved-state ViewModel factory. Each one receives
 * the quiz data, question-info delegate and question view given at construction, plus the
 * SavedStateHandle the framework supplies. Only the quiz data may be null; the other constructor
 * arguments are checked and throw when null. The requested model class is not consulted, so every
 * create call returns a MindMapViewModel cast to the requested type.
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

import galrinia.chn.mindmap.rfct.MindMapViewModel;

public final class MindMapViewModelFactory extends AbstractSavedStateViewModelFactory {

    @Nullable
    public final QuizDataWrapper quizDataWrapper;

    @NotNull
    public final QuestionInfoDelegate questionInfoDelegate;

    @NotNull
    public final QuestionView questionView;

    public MindMapViewModelFactory(QuizDataWrapper quizDataWrapper, @NotNull QuestionInfoDelegate questionInfoDelegate, @NotNull QuestionView questionView, @NotNull SavedStateRegistryOwner owner) {
        // With null default arguments, the handle starts with only what was saved earlier.
        super(owner, null);
        Intrinsics.checkNotNullParameter(questionInfoDelegate, "questionInfoDelegate");
        Intrinsics.checkNotNullParameter(questionView, "questionView");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.quizDataWrapper = quizDataWrapper;
        this.questionInfoDelegate = questionInfoDelegate;
        this.questionView = questionView;
    }

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass, @NotNull SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        return (T) new MindMapViewModel(this.quizDataWrapper, this.questionInfoDelegate, this.questionView, handle, null, null, null, null, 240, null);
    }
}
