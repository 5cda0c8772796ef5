/*
 * A ViewModelProvider.Factory that builds HomeHDTVMissionViewModel from a day use case and a week
 * use case given once at construction. Each create call makes a new view model, and every view
 * model shares the same two use-case objects.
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
public final class HomeHDTVMissionViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final TodayDataUseCase todayDataUseCase;
    @NotNull
    public final WeekDataUseCase weekDataUseCase;

    public HomeHDTVMissionViewModelFactory(@NotNull TodayDataUseCase todayDataUseCase, @NotNull WeekDataUseCase weekDataUseCase) {
        Intrinsics.checkNotNullParameter(todayDataUseCase, "todayDataUseCase");
        Intrinsics.checkNotNullParameter(weekDataUseCase, "weekDataUseCase");
        this.todayDataUseCase = todayDataUseCase;
        this.weekDataUseCase = weekDataUseCase;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only checked for null, and the result is always a HomeHDTVMissionViewModel
        // cast unchecked to T. Asking for any other class therefore fails with ClassCastException
        // where the caller uses the result.
        return (T) new HomeHDTVMissionViewModel(this.todayDataUseCase, this.weekDataUseCase);
    }
}
