/*
 * Bundles the model lists from before and after an update with the DiffUtil result computed
 * between them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class EpoxyDiffResult {
    @NonNull
    public final List<? extends com.airbnb.epoxy.EpoxyModel<?>> oldModels;
    @NonNull
    public final List<? extends com.airbnb.epoxy.EpoxyModel<?>> newModels;
    /**
     * Nullable, so a holder may carry both lists with no computed diff.
     */
    @Nullable
    public final DiffUtil.DiffResult diffResult;

    public EpoxyDiffResult(@NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> oldModels, @NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> newModels, @Nullable DiffUtil.DiffResult diffResult) {
        this.oldModels = oldModels;
        this.newModels = newModels;
        this.diffResult = diffResult;
    }
}
