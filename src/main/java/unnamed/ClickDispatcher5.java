/*
 * Routes a click to one of ten actions, chosen by the integer passed with the target object at
 * construction. Types 0 to 8 each cast the target to one specific class, or to a function for type
 * 5, and call into it, and every other value falls to the video item branch. That branch can open
 * a recording route built from the item's moment, then always logs a click event. A type that does
 * not match its target's class fails with a ClassCastException on the click, not at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.view.View;

import com.vallenix.android.chinese.episode.fragment.BaseReadPagerFragment;
import com.vallenix.android.zebraenglish.exhibit.ui.grouped.GroupedHybridVideoCommentView;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoItemView;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.android.zebraenglish.thinkingmachine.ThinkingMachineUpgradeActivity;
import com.vallenix.zebra.live.conan.group.ConanGroupBaseActivity;
import com.vallenix.zebra.live.module.sale.livetask.LiveTaskModuleView;
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoEntryOpenHelper;
import com.zebra.pedia.course.view.CourseHeaderView;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.video.player.features.quality.Language;
import com.zebra.video.player.features.quality.LanguageSwitchView;

import java.text.SimpleDateFormat;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zchapterdeprecated.wordgame.GameReportActivity;

import zalvolin.card.usermission.ui.MissionAdapterItem;

/**
 * One listener class serves many screens, so the pairing of type and target set by the caller
 * decides both the cast and the action.
 */
public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * Receiver of the action, cast inside onClick to the class that matches the type.
     */
    public final Object target;
    /**
     * Branch selector: 0 to 8 pick a case, and any other value, negative ones included, takes the
     * default branch.
     */
    public final int type;

    public ClickDispatcher5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fields are read into locals once, and every branch then works only on these copies.
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // Case 0 passes the fragment to its static handler without the clicked view.
                BaseReadPagerFragment.handleClick((BaseReadPagerFragment) target);
                return;
            case 1:
                // Cases 1 and 6 are the only branches that forward the clicked view to their
                // handler.
                ConanGroupBaseActivity.handleClick((ConanGroupBaseActivity) target, view);
                return;
            case 2:
                int courseHeaderStable = CourseHeaderView.stableFlag;
                CourseHeaderView courseHeaderView = (CourseHeaderView) target;
                // The Kotlin check throws if the target is null, and the string is only the label
                // used in the error message.
                Intrinsics.checkNotNullParameter(courseHeaderView, "this$0");
                Function0<Unit> function0 = courseHeaderView.onHeaderClick;
                // When no header callback is set, the click ends here with no effect.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 3:
                GameReportActivity gameReportActivity = (GameReportActivity) target;
                Intrinsics.checkNotNullParameter(gameReportActivity, "this$0");
                jj4<SlsClog> instanceDelegate = SlsClog.instanceDelegate;
                SlsClog.Companion.getInstance().getClass();
                // The retry is logged before postReport is called again, so the log entry is
                // written even if the new post throws.
                SlsClog.log("reports", "postReport Fail and re report");
                int gameReportStable = GameReportActivity.stableFlag;
                gameReportActivity.postReport();
                return;
            case 4:
                int commentViewStable = GroupedHybridVideoCommentView.stableFlag;
                GroupedHybridVideoCommentView groupedHybridVideoCommentView = (GroupedHybridVideoCommentView) target;
                Intrinsics.checkNotNullParameter(groupedHybridVideoCommentView, "this$0");
                groupedHybridVideoCommentView.handleClick();
                return;
            case 5:
                int languageSwitchStable = LanguageSwitchView.stableFlag;
                // Here the target is a language-selection callback, not a view, and the click
                // always selects English.
                Function1 function1 = (Function1) target;
                Intrinsics.checkNotNullParameter(function1, "$languageSelect");
                function1.invoke(Language.LANGUAGE_EN);
                return;
            case 6:
                LiveTaskModuleView.handleClick((LiveTaskModuleView) target, view);
                return;
            case 7:
                SimpleDateFormat simpleDateFormat = MissionAdapterItem.DATE_FORMAT;
                MissionAdapterItem missionAdapterItem = (MissionAdapterItem) target;
                Intrinsics.checkNotNullParameter(missionAdapterItem, "this$0");
                // The mission item is handed to a shared handler object rather than acting on
                // itself.
                MissionActionHandler.INSTANCE.handle(missionAdapterItem);
                return;
            case 8:
                int upgradeActivityStable = ThinkingMachineUpgradeActivity.stableFlag;
                ThinkingMachineUpgradeActivity thinkingMachineUpgradeActivity = (ThinkingMachineUpgradeActivity) target;
                Intrinsics.checkNotNullParameter(thinkingMachineUpgradeActivity, "this$0");
                // Requests the upgrade through the activity's view model, with true as the only
                // argument.
                thinkingMachineUpgradeActivity.getViewModel().upgrade(true);
                return;
            default:
                // Reached for any type outside 0 to 8.
                int videoItemStable = ZebraVideoItemView.stableFlag;
                ZebraVideoItemView zebraVideoItemView = (ZebraVideoItemView) target;
                Intrinsics.checkNotNullParameter(zebraVideoItemView, "this$0");
                ZebraMoment zebraMoment = zebraVideoItemView.moment;
                // The route opens only when the item has a moment, but the click event below is
                // logged in either case.
                if (zebraMoment != null) {
                    Integer sourceType = zebraMoment.getSourceType();
                    // A null source type is sent as 2, and the source id is narrowed to int before
                    // it is written. The theme title goes through Uri.encode, so a title such as
                    // "A&B" becomes "A%26B" and cannot split the query string.
                    ZebraActivityRouter.INSTANCE.open("native://zebraMomentRecord?activityId=" + ((int) zebraMoment.getSourceId()) + "&templateId=" + zebraMoment.getTemplateId() + "&sourceType=" + (sourceType != null ? sourceType.intValue() : 2) + "&frogSource=0&parentMomentId=" + zebraMoment.getParentMomentId() + "&rootMomentId=" + zebraMoment.getRootMomentId() + "&themeId=" + zebraMoment.getThemeId() + "&theme=" + Uri.encode(zebraMoment.getThemeMainTitle()) + "&interceptType=106&currentMomentId=" + zebraMoment.getId() + "&themeStatus=" + zebraMoment.getThemeStatus());
                }
                ZebraMoment zebraMoment2 = zebraVideoItemView.moment;
                // Six key/value pairs are filled in a fixed order for the click event.
                Pair[] pairArr = new Pair[6];
                Integer shotType = null;
                ZebraMoment.MomentVideo momentVideoVO;
                // videoid is null when either the moment or its video object is missing.
                pairArr[0] = new Pair("videoid", (zebraMoment2 == null || (momentVideoVO = zebraMoment2.getMomentVideoVO()) == null) ? null : momentVideoVO.getId());
                ZebraMoment zebraMoment3 = zebraVideoItemView.moment;
                pairArr[1] = new Pair("momentid", zebraMoment3 != null ? Long.valueOf(zebraMoment3.getId()) : null);
                ZebraMomentInfo zebraMomentInfo = ZebraVideoEntryOpenHelper.momentInfo;
                ZebraMomentInfo.MomentUserRole momentUserRoleVO;
                // group reads the static momentInfo kept by ZebraVideoEntryOpenHelper, not this
                // item, and is -1 when that info or its role object is null.
                pairArr[2] = new Pair("group", Integer.valueOf((zebraMomentInfo == null || (momentUserRoleVO = zebraMomentInfo.getMomentUserRoleVO()) == null) ? -1 : momentUserRoleVO.getCommercialAdvertisementRole()));
                pairArr[3] = new Pair("userid", AccountUtils.getUserId(AccountServiceApi.INSTANCE));
                ZebraMoment zebraMoment4 = zebraVideoItemView.moment;
                if (zebraMoment4 != null) {
                    shotType = zebraMoment4.getSourceType();
                }
                // Unlike the route above, shottype is sent as null, not 2, when the source type is
                // missing.
                pairArr[4] = new Pair("shottype", shotType);
                pairArr[5] = new Pair<>("source", zebraVideoItemView.source);
                // The event is logged after any route has been opened.
                FrogLogger.log("/click/ZebraVideoPlay/shotSameStyleBtn", pairArr);
                return;
        }
    }
}
