/*
 * Wraps a generated view binding in a RecyclerView holder, so code filling in a home menu item can
 * reach its child views through the binding.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdMenuItemBinding;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeMenuItemViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final ViewHomeHdMenuItemBinding binding;

    public HomeMenuItemViewHolder(@NotNull ViewHomeHdMenuItemBinding binding) {
        // The binding's root view becomes the holder's item view, so RecyclerView places and
        // recycles the same layout that the binding refers to.
        super(binding.getRoot());
        this.binding = binding;
    }
}
