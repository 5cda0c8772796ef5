/*
 * RecyclerView row holder for a home menu item. Its item view is the root of the given
 * ViewHomePotterMenuItemBinding, and it keeps the binding so the row's child views can be reached
 * through it.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomePotterMenuItemBinding;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PotterMenuViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ViewHomePotterMenuItemBinding binding;

    public PotterMenuViewHolder(@NotNull ViewHomePotterMenuItemBinding viewHomePotterMenuItemBinding) {
        super(viewHomePotterMenuItemBinding.getRoot());
        this.binding = viewHomePotterMenuItemBinding;
    }
}
