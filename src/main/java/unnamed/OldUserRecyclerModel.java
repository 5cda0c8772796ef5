package unnamed;

import android.content.Context;
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCard;
import com.zebra.biz.home.purchase.HDMissionBreakUserRecyclerView;
import java.util.List;

/**
 * Epoxy model for HDMissionBreakUserRecyclerView, built in code (no layout resource). Shows the cards of the old-user purchase module in one horizontal list.
 */
public final class OldUserRecyclerModel extends CodeBuiltEpoxyModel<OldUserRecyclerModel, HDMissionBreakUserRecyclerView, List<PurchaseCard>> {

    public OldUserRecyclerModel cards(List<PurchaseCard> cards) {
        return value(cards);
    }

    @Override
    protected HDMissionBreakUserRecyclerView createView(Context context) {
        return new HDMissionBreakUserRecyclerView(context);
    }

    @Override
    protected void setValue(HDMissionBreakUserRecyclerView view, List<PurchaseCard> cards) {
        view.setData(cards);
    }
}
