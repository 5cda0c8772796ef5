package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCard;
import com.zebra.biz.home.purchase.HDMissionBreakUserRecyclerView;

/**
 * Epoxy model for HDMissionBreakUserRecyclerView, built in code (no layout resource). Shows the cards of the old-user purchase module in one horizontal list.
 */
public final class OldUserRecyclerModel extends EpoxyModel<HDMissionBreakUserRecyclerView> implements GeneratedModel<HDMissionBreakUserRecyclerView> {

    public java.util.List<PurchaseCard> cards;

    public OnModelVisibilityStateChangedListener<OldUserRecyclerModel, HDMissionBreakUserRecyclerView> bindListener;

    public OldUserRecyclerModel cards(java.util.List<PurchaseCard> cards) {
        onMutation();
        this.cards = cards;
        return this;
    }

    public OldUserRecyclerModel bindListener(OnModelVisibilityStateChangedListener<OldUserRecyclerModel, HDMissionBreakUserRecyclerView> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HDMissionBreakUserRecyclerView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(HDMissionBreakUserRecyclerView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public View buildView(ViewGroup parent) {
        HDMissionBreakUserRecyclerView view = new HDMissionBreakUserRecyclerView(parent.getContext());
        // Full parent width, with height wrapping the content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void bind(HDMissionBreakUserRecyclerView view) {
        view.setData(cards);
    }

    @Override
    public void bind(HDMissionBreakUserRecyclerView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof OldUserRecyclerModel)) {
            bind(view);
            return;
        }
        OldUserRecyclerModel that = (OldUserRecyclerModel) previousModel;
        if (cards != null ? !cards.equals(that.cards) : that.cards != null) {
            view.setData(cards);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HDMissionBreakUserRecyclerView view) {
        if (bindListener != null) {
            bindListener.onVisibilityStateChanged(this, view, visibilityState);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OldUserRecyclerModel) || !super.equals(obj)) {
            return false;
        }
        OldUserRecyclerModel that = (OldUserRecyclerModel) obj;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        return cards != null ? cards.equals(that.cards) : that.cards == null;
    }

    @Override
    public int hashCode() {
        int result = 31 * super.hashCode() + (bindListener != null ? 1 : 0);
        return 31 * result + (cards != null ? cards.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OldUserRecyclerModel{" + "cards=" + cards + "}" + super.toString();
    }
}
