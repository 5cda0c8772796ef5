/*
 * Builds the question screen's view model from saved state, giving each created model the question
 * delegate, page state provider and question view that this factory holds.
 */
package unnamed;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.vallenix.android.zebraenglish.fragment.QuestionFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuestionViewModelFactory extends AbstractSavedStateViewModelFactory {
    @Nullable
    public final QuestionFragment.QuestionFragmentDelegate delegate;
    @NotNull
    public final PageStateProvider questionInfo;
    @NotNull
    public final QuestionView questionView;

    public QuestionViewModelFactory(QuestionFragment.QuestionFragmentDelegate questionFragmentDelegate, @NotNull PageStateProvider questionInfo, @NotNull QuestionView questionView, @NotNull SavedStateRegistryOwner owner) {
        // Null default arguments, so the SavedStateHandle starts empty unless state was saved.
        super(owner, null);
        this.delegate = questionFragmentDelegate;
        this.questionInfo = questionInfo;
        this.questionView = questionView;
    }

    @Override // androidx.lifecycle.AbstractSavedStateViewModelFactory
    @NotNull
    public <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass, @NotNull SavedStateHandle handle) {
        // The key and requested class are ignored: every call returns a new
        // SpeechWithReadBlockViewModel with an unchecked cast to T, so it suits only callers that
        // ask for that class.
        return (T) new SpeechWithReadBlockViewModel(this.delegate, this.questionInfo, null, this.questionView, handle, null, null, null, null, null, null, 2020, null);
    }
}
