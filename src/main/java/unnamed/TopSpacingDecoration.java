/*
 * Adds a gap above each RecyclerView item except the one at adapter position 0, wider on a pad,
 * and never a bottom gap.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TopSpacingDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(@NotNull android.graphics.Rect rect, @NotNull android.view.View view, @NotNull androidx.recyclerview.widget.RecyclerView recyclerView, @NotNull androidx.recyclerview.widget.RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Position 0 gets no gap, so the list starts flush. Other items get 12dp on a pad and 8dp
        // otherwise, converted by DensityUtils.dp. A view being removed reports NO_POSITION (-1)
        // and gets the normal gap.
        rect.top = recyclerView.getChildAdapterPosition(view) == 0 ? 0 : com.zebra.android.common.util.AppContext.isPad() ? DensityUtils.dp(12) : DensityUtils.dp(8);
        rect.bottom = 0;
    }
}
