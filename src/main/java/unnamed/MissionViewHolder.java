/*
 * Wraps a UEMissionAdapterItem as a RecyclerView view holder. It passes the item to the base class
 * as the item view and keeps a typed reference to it.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import zalvolin.card.usermission.ui.UEMissionAdapterItem;

@StabilityInferred(parameters = 0)
public final class MissionViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final UEMissionAdapterItem item;

    public MissionViewHolder(@NotNull UEMissionAdapterItem item) {
        super(item);
        this.item = item;
    }
}
