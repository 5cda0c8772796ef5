/*
 * Tells a grid layout how many spans each item takes. Items of view type 0 take 4 spans, and all
 * other items take 1, as does every item when the list has no adapter.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FullSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView recyclerView;

    public FullSpanSizeLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getSpanSize(int position) {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        return (adapter == null || adapter.getItemViewType(position) != 0) ? 1 : 4;
    }
}
