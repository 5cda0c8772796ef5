/*
 * Sets the spacing around RecyclerView items: 8 dp left and right for every item, 24 dp above
 * every item except adapter position 0, and 6 dp below only three card and notice view classes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.encyclopedia.newhome.view.LiveCardItemView;
import com.vallenix.android.encyclopedia.newhome.view.LiveNoticeItemView;
import com.vallenix.android.encyclopedia.newhome.view.MiddleCardItemView;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CardItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        int position;
        int bottom;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // A view with no containing holder is treated as position 0 and gets no top gap. A holder
        // whose adapter position is NO_POSITION (-1) is not 0, so it gets 24 dp.
        RecyclerView.ViewHolder childViewHolder = recyclerView.findContainingViewHolder(view);
        if (childViewHolder != null) {
            position = childViewHolder.getAdapterPosition();
        } else {
            position = 0;
        }
        rect.top = position == 0 ? DensityUtils.dpToPx(0) : DensityUtils.dpToPx(24);
        // Any other view gets a bottom of 0, so all four sides are set here whatever super
        // assigned.
        if ((view instanceof MiddleCardItemView) || (view instanceof LiveCardItemView) || (view instanceof LiveNoticeItemView)) {
            bottom = DensityUtils.dpToPx(6);
        } else {
            bottom = 0;
        }
        rect.bottom = bottom;
        float f = 8;
        rect.left = DensityUtils.dpToPx(f);
        rect.right = DensityUtils.dpToPx(f);
    }
}
