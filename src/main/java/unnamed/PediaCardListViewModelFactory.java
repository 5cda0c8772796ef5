/*
 * Builds a PediaCardListViewModel from two ids and two ints fixed at construction, together with
 * new download and background use cases on every create call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.bizencyclopedia.handbook.vm.CardListBackgroundUseCase;
import com.vallenix.android.bizencyclopedia.handbook.vm.CardResourceDownloadUseCase;
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaCardListViewModel;

import org.jetbrains.annotations.NotNull;

public final class PediaCardListViewModelFactory implements ViewModelProvider.Factory {
    public final long firstId;
    public final int firstValue;
    public final int secondValue;
    public final long secondId;

    public PediaCardListViewModelFactory(int firstValue, int secondValue, long firstId, long secondId) {
        this.firstId = firstId;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.secondId = secondId;
    }

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked and the result is cast to T without a check, so asking
        // for another ViewModel type fails with ClassCastException where the caller uses the
        // result. The arguments are passed as firstId, firstValue, secondValue, secondId, which is
        // not the constructor's order.
        return (T) new PediaCardListViewModel(this.firstId, this.firstValue, this.secondValue, this.secondId, new CardResourceDownloadUseCase(), new CardListBackgroundUseCase());
    }
}
