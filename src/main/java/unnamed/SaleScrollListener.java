/*
 * Watches a list's scroll state inside a sale pager page. While that page is resumed, it turns off
 * swiping of the parent HomeSaleFragment's view pager during a drag and turns it back on for other
 * states.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragment;
import com.vallenix.android.zebraenglish.sale.fragment.SalePagerFragment;

import org.jetbrains.annotations.NotNull;

public final class SaleScrollListener extends RecyclerView.OnScrollListener {
    public final SalePagerFragment fragment;

    public SaleScrollListener(SalePagerFragment salePagerFragment) {
        this.fragment = salePagerFragment;
    }

    @Override
    public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        SalePagerFragment salePagerFragment = this.fragment;
        // When the page is not resumed, the pager's input setting is left as it was.
        if (salePagerFragment.isResumed()) {
            // Block the parent pager from swiping while the list is being dragged.
            Fragment parentFragment = salePagerFragment.getParentFragment();
            // If the page sits under any other parent, or under none, nothing is changed.
            HomeSaleFragment homeSaleFragment = parentFragment instanceof HomeSaleFragment ? (HomeSaleFragment) parentFragment : null;
            if (homeSaleFragment != null) {
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING. Idle (0) and settling (2) both
                // re-enable pager input.
                homeSaleFragment.getBinding().viewPager.setUserInputEnabled(newState != 1);
            }
        }
    }
}
