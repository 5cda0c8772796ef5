/*
 * Handles clicks for two unrelated targets, chosen by kind. Kind 0 treats target as a
 * HDMissionBreakUserBenefitsViewHolder and argument as its PurchaseCardContent. It logs a frog
 * event, reports the click with the card's track id and link, then opens that link. Any other kind
 * passes target and argument to PortraitReadTextFragment.handleItemClick. Objects of the wrong
 * type for the chosen branch make onClick throw ClassCastException.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.chinese.episode.fragment.BaseReadPagerFragment;
import com.vallenix.android.zebraenglish.picbook.fragment.readtext.PortraitReadTextFragment;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCardContent;
import com.zebra.biz.home.purchase.HDMissionBreakUserBenefitsViewHolder;

import kotlin.Pair;

public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value goes to the read text handler.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler4(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                Pair[] pairArr = new Pair[1];
                HDMissionBreakUserBenefitsViewHolder holder = (HDMissionBreakUserBenefitsViewHolder) target;
                // A null holder throws here, before anything is logged or opened.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                PurchaseCardContent purchaseCardContent = (PurchaseCardContent) argument;
                // The frog event and the click report each carry a courseid pair, and each pair
                // comes from its own joinCourseIds call.
                pairArr[0] = new Pair("courseid", holder.joinCourseIds());
                FrogLogUtils.logFrogEvent("/click/StudyCenter/courseCard", pairArr);
                String trackId = purchaseCardContent.getTrackId();
                String link = purchaseCardContent.getLink();
                TrackReporter.INSTANCE.reportClick(trackId, link, MapsKt.mapOf(new Pair("courseid", holder.joinCourseIds())));
                ZebraActivityRouter.open(purchaseCardContent.getLink());
                return;
            default:
                PortraitReadTextFragment.handleItemClick((PortraitReadTextFragment) target, (BaseReadPagerFragment.ReadPagerDelegate) argument);
                return;
        }
    }
}
