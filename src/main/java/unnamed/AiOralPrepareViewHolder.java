/*
 * Wraps an AiOralParentPrepareMissionAdapterItem as a RecyclerView row holder. The item is passed
 * to the superclass as the row's view and also kept as a typed field, so binding code can use it
 * without a cast.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import zalvolin.card.aioral.AiOralParentPrepareMissionAdapterItem;

@StabilityInferred(parameters = 0)
public final class AiOralPrepareViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final AiOralParentPrepareMissionAdapterItem item;

    public AiOralPrepareViewHolder(@NotNull AiOralParentPrepareMissionAdapterItem item) {
        super(item);
        this.item = item;
    }
}
