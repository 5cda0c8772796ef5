/*
 * RecyclerView holder that uses the binding's root as its item view and keeps the binding so
 * adapters can reach the item's child views directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.databinding.StudyTimeItemBinding;

import org.jetbrains.annotations.NotNull;

public final class StudyTimeViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final StudyTimeItemBinding binding;

    public StudyTimeViewHolder(@NotNull StudyTimeItemBinding studyTimeItemBinding) {
        super(studyTimeItemBinding.getRoot());
        this.binding = studyTimeItemBinding;
    }
}
