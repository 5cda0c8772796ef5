/*
 * RecyclerView decoration that gives each side an item shares with a neighbour half of spacing, so
 * neighbours end up spacing apart while outer edges get no gap. getItemOffsets first records where
 * the item sits in instance fields: first or last item, first or last span, first or last row, and
 * the scroll axes. It then works out which of the four sides get a gap and mirrors them for
 * reverse or RTL layout through isRtl. The fields are overwritten on each call, so they describe
 * only the item of the latest call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Total gap between neighbouring items, in the pixel units of the offset Rect. Each shared
     * side gets spacing/2, so an odd value loses one pixel: 9 gives 4 + 4.
     */
    public int spacing;
    
    /**
     * Scratch state for the current item, rewritten by each getItemOffsets call. The span and row
     * flags are updated only under GridLayoutManager and otherwise keep values from earlier calls.
     */
    public boolean firstItem;
    public boolean lastItem;
    public boolean horizontalScroll;
    public boolean verticalScroll;
    public boolean isGridLayout;
    public boolean firstSpan;
    public boolean lastSpan;
    public boolean firstRow;
    public boolean lastRow;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Clearing first means an item with no adapter position ends up with zero offsets.
        rect.setEmpty();
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutMgr = recyclerView.getLayoutManager();
        int itemCount = recyclerView.getAdapter().getItemCount();
        this.firstItem = position == 0;
        this.lastItem = position == itemCount - 1;
        this.horizontalScroll = layoutMgr.canScrollHorizontally();
        this.verticalScroll = layoutMgr.canScrollVertically();

        this.isGridLayout = layoutMgr instanceof GridLayoutManager;

        if (this.isGridLayout) {
            GridLayoutManager gridManager = (GridLayoutManager) layoutMgr;
            GridLayoutManager.SpanSizeLookup sizeLookup = gridManager.getSpanSizeLookup();
            int spanSize = sizeLookup.getSpanSize(position);
            int spanCount = gridManager.getSpanCount();
            int spanIndex = sizeLookup.getSpanIndex(position, spanCount);

            this.firstSpan = spanIndex == 0;
            // The item is in the last span when it ends exactly at spanCount. With 3 spans, an
            // item at span index 1 with size 2 is last span, since 1 + 2 == 3.
            this.lastSpan = spanIndex + spanSize == spanCount;

            // Sums span sizes from this position back to 0. Once the total exceeds spanCount, the
            // earlier items cannot share one row with this one. With 3 spans and all sizes 1,
            // position 2 sums to 3 and is first row, while position 3 reaches 4 and is not.
            boolean firstRow = true;
            int sum = 0;
            int i = position;
            while (i >= 0) {
                sum += sizeLookup.getSpanSize(i);
                if (sum > spanCount) {
                    firstRow = false;
                    break;
                }
                i--;
            }
            this.firstRow = firstRow;

            // For items past the first row, sums span sizes from the last item down to this
            // position. Exceeding spanCount means a later item falls on another row. With 3 spans
            // and sizes 1, position 3 of 6 items sums to 3 and is last row, but with 7 items it
            // reaches 4 and is not.
            boolean lastRow = true;
            int sum2 = 0;
            if (!this.firstRow) {
                int i2 = itemCount - 1;
                while (true) {
                    if (i2 < position) {
                        break;
                    }
                    sum2 += sizeLookup.getSpanSize(i2);
                    if (sum2 > spanCount) {
                        lastRow = false;
                        break;
                    }
                    i2--;
                }
            } else {
                // A first-row item is also in the last row only when all items fit in one row.
                int i2 = itemCount - 1;
                // For example, 3 items of size 1 in 3 spans sum to exactly 3, so each of them is
                // both first and last row.
                while (i2 >= 0) {
                    sum2 += sizeLookup.getSpanSize(i2);
                    if (sum2 > spanCount) {
                        lastRow = false;
                        break;
                    }
                    i2--;
                }
            }
            this.lastRow = lastRow;
        }

        // Outside a grid only the scroll axis matters: horizontal lists get start and end gaps
        // between items, vertical lists get top and bottom gaps. In a grid the row flags govern
        // the scrolling axis and the span flags the cross axis.
        boolean start = this.isGridLayout ? (this.horizontalScroll && !this.firstRow) || (this.verticalScroll && !this.firstSpan) : this.horizontalScroll && !this.firstItem;
        boolean end = this.isGridLayout ? (this.horizontalScroll && !this.lastRow) || (this.verticalScroll && !this.lastSpan) : this.horizontalScroll && !this.lastItem;
        boolean top = this.isGridLayout ? (this.horizontalScroll && !this.firstSpan) || (this.verticalScroll && !this.firstRow) : this.verticalScroll && !this.firstItem;
        boolean bottom = this.isGridLayout ? (this.horizontalScroll && !this.lastSpan) || (this.verticalScroll && !this.lastRow) : this.verticalScroll && !this.lastItem;

        // In the normal case start and end are swapped, so the start gap lands on rect.left, since
        // the assignments below put start on the right. For horizontal RTL that is not reversed,
        // the swap is skipped and the start gap lands on the right. A reversed vertical list also
        // trades top and bottom. RTL alone does not change a vertical list.
        if (isRtl(this.horizontalScroll, layoutMgr)) {
            if (!this.horizontalScroll) {
                boolean temp = top;
                top = bottom;
                bottom = temp;
                temp = end;
                end = start;
                start = temp;
            }
        } else {
            boolean temp = end;
            end = start;
            start = temp;
        }

        // Example: with spacing 20 in a vertical 3-span grid, a middle-column item that is in
        // neither the first nor the last row gets 10 on all four sides, so adjacent items are 20
        // apart.
        int halfSpacing = this.spacing / 2;
        rect.right = start ? halfSpacing : 0;
        rect.left = end ? halfSpacing : 0;
        rect.top = top ? halfSpacing : 0;
        rect.bottom = bottom ? halfSpacing : 0;
    }

    // Whether items are laid out in reverse, taking RTL into account for horizontal scrolling.
    private boolean isRtl(boolean isHorizontal, RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so grids report reverse layout here too.
        // Other managers count as not reversed.
        boolean isReverse = false;
        if (layoutManager instanceof LinearLayoutManager) {
            isReverse = ((LinearLayoutManager) layoutManager).getReverseLayout();
        }
        boolean isRtl = layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // A horizontal list that is both RTL and reversed cancels out and returns false.
        if (isHorizontal && isRtl) {
            return !isReverse;
        }
        return isReverse;
    }
}
