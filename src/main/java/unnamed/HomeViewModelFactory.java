/*
 * Supplies the HD home mission view model to a ViewModelProvider. The factory stores the today and
 * week data use cases at construction. Every create call builds a new view model that shares those
 * two use case objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase;
import com.vallenix.android.zenglish.bizhomehd.home.usecase.WeekDataUseCase;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HomeHDTVMissionViewModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final TodayDataUseCase todayDataUseCase;
    @NotNull
    public final WeekDataUseCase weekDataUseCase;

    /**
     * Both use cases are null-checked before they are stored. A null therefore fails here, with
     * its parameter named, instead of later inside the view model.
     */
    public HomeViewModelFactory(@NotNull TodayDataUseCase todayDataUseCase, @NotNull WeekDataUseCase weekDataUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(todayDataUseCase, "todayDataUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weekDataUseCase, "weekDataUseCase");
        this.todayDataUseCase = todayDataUseCase;
        this.weekDataUseCase = weekDataUseCase;
    }

    /**
     * The requested class is ignored and a new HomeHDTVMissionViewModel is always returned. Asking for any
     * other ViewModel type fails with ClassCastException at the caller.
     */
    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> cls) {
        // A null class fails here, and the exception names the parameter modelClass.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new HomeHDTVMissionViewModel(this.todayDataUseCase, this.weekDataUseCase);
    }
}
