/*
 * RecyclerView holder for a study-plan item that keeps its view binding and rounds the cover
 * image's corners once, at creation.
 */
package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.databinding.StudyPlanItemBinding;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class StudyPlanViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final StudyPlanItemBinding binding;

    public StudyPlanViewHolder(@NotNull StudyPlanItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ImageView coverImage = binding.coverImage;
        // Done in the constructor, so the rounding applies once per holder and survives rebinding
        // to other items.
        ViewUtilsKt.roundCorners(16, coverImage);
    }
}
