/*
 * ViewModelProvider factory that builds a RestTipViewModel around the SubjectMissionUseCase it was
 * given. Every model it creates shares that one use case instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import zalvolin.viewmodel.RestTipViewModel;

@StabilityInferred(parameters = 0)
public final class RestTipViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final SubjectMissionUseCase subjectMissionUseCase;

    public RestTipViewModelFactory(@NotNull final SubjectMissionUseCase subjectMissionUseCase) {
        Intrinsics.checkNotNullParameter(subjectMissionUseCase, "subjectMissionUseCase");
        this.subjectMissionUseCase = subjectMissionUseCase;
    }

    @NotNull
    @Override
    public final <T extends ViewModel> T create(@NotNull final Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Ignores modelClass and always builds a RestTipViewModel. Asking for any other class
        // gives a ClassCastException where the caller uses the result.
        return (T)new RestTipViewModel(this.subjectMissionUseCase);
    }
}
