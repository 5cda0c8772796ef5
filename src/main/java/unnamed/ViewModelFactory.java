/*
 * A ViewModel factory whose create always builds a new FlowEmitViewModel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ViewModelFactory implements ViewModelProvider.Factory {

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The requested class is only null-checked. Asking for any other type compiles but fails
        // with ClassCastException where the result is used as that type.
        return (T) new FlowEmitViewModel();
    }
}
