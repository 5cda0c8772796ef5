/*
 * Gives each item in a RecyclerView grid spacing based on its row, where the row is the adapter
 * position divided by spanCount. The first row gets a larger top inset and the last row a larger
 * bottom inset, and pads get wider values than phones.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.android.common.util.DisplayUtils;

import org.jetbrains.annotations.NotNull;

public final class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {

    public final int spanCount;

    public GridSpacingDecoration2(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        int columns = this.spanCount;
        // Ceiling division: 10 items over 3 columns gives 3 rows plus 1, so 4. Position 9 is then
        // in row 3, the last, and gets 60 dp below it. A spanCount of 0 would throw
        // ArithmeticException.
        int rowCount = itemCount / columns;
        if (state.getItemCount() % columns > 0) {
            rowCount++;
        }
        int row = childAdapterPosition / columns;
        if (row < rowCount - 1) {
            rect.bottom = DensityUtils.dpToPx(DisplayUtils.isPad() ? 23 : 16);
        } else {
            rect.bottom = DensityUtils.dpToPx(60);
        }
        if (row == 0) {
            rect.top = DensityUtils.dpToPx(DisplayUtils.isPad() ? 36 : 32);
        } else {
            rect.top = DensityUtils.dpToPx(DisplayUtils.isPad() ? 23 : 16);
        }
        // Left and right are equal for every column, so the gap between two columns is twice the
        // edge inset.
        rect.left = DensityUtils.dpToPx(DisplayUtils.isPad() ? 9 : 8);
        rect.right = DensityUtils.dpToPx(DisplayUtils.isPad() ? 9 : 8);
    }
}
