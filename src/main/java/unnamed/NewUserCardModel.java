package unnamed;

import android.content.Context;
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCard;
import com.zebra.biz.home.purchase.HDMissionNewUserBenefitsView;

/**
 * Epoxy model for HDMissionNewUserBenefitsView, built in code (no layout resource). Shows the first card of the new-user purchase module.
 */
public final class NewUserCardModel extends CodeBuiltEpoxyModel<NewUserCardModel, HDMissionNewUserBenefitsView, PurchaseCard> {

    public NewUserCardModel card(PurchaseCard card) {
        return value(card);
    }

    @Override
    protected HDMissionNewUserBenefitsView createView(Context context) {
        return new HDMissionNewUserBenefitsView(context);
    }

    @Override
    protected void setValue(HDMissionNewUserBenefitsView view, PurchaseCard card) {
        view.setData(card);
    }
}
