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
import com.zebra.biz.home.purchase.HDMissionNewUserBenefitsView;

/**
 * Epoxy model for HDMissionNewUserBenefitsView, built in code (no layout resource). Shows the first card of the new-user purchase module.
 */
public final class NewUserCardModel extends EpoxyModel<HDMissionNewUserBenefitsView> implements GeneratedModel<HDMissionNewUserBenefitsView> {

    public PurchaseCard card;

    public OnModelVisibilityStateChangedListener<NewUserCardModel, HDMissionNewUserBenefitsView> bindListener;

    public NewUserCardModel card(PurchaseCard card) {
        onMutation();
        this.card = card;
        return this;
    }

    public NewUserCardModel bindListener(OnModelVisibilityStateChangedListener<NewUserCardModel, HDMissionNewUserBenefitsView> bindListener) {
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
    public void handlePreBind(EpoxyViewHolder holder, HDMissionNewUserBenefitsView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(HDMissionNewUserBenefitsView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public View buildView(ViewGroup parent) {
        HDMissionNewUserBenefitsView view = new HDMissionNewUserBenefitsView(parent.getContext());
        // Full parent width, with height wrapping the content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void bind(HDMissionNewUserBenefitsView view) {
        view.setData(card);
    }

    @Override
    public void bind(HDMissionNewUserBenefitsView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof NewUserCardModel)) {
            bind(view);
            return;
        }
        NewUserCardModel that = (NewUserCardModel) previousModel;
        if (card != null ? !card.equals(that.card) : that.card != null) {
            view.setData(card);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HDMissionNewUserBenefitsView view) {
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
        if (!(obj instanceof NewUserCardModel) || !super.equals(obj)) {
            return false;
        }
        NewUserCardModel that = (NewUserCardModel) obj;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        return card != null ? card.equals(that.card) : that.card == null;
    }

    @Override
    public int hashCode() {
        int result = 31 * super.hashCode() + (bindListener != null ? 1 : 0);
        return 31 * result + (card != null ? card.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NewUserCardModel{" + "card=" + card + "}" + super.toString();
    }
}
