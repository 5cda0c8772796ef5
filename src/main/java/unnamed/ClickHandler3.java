/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an int kind, and onClick switches on kind, casts target to the type
 * that case expects and runs that screen's click action. Kinds 0 to 9 each have their own branch,
 * and every other value falls to the video item branch. Most branches first check the cast target
 * against null, then call into it, and several also send a tracking event built from Pair
 * key/value entries. No state is kept between clicks besides the two final fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.vallenix.android.livecast.data.Room;
import com.vallenix.android.livecast.fragment.CoinRankFragment;
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper;
import com.vallenix.android.zebraenglish.capsule.toy.shelf.data.ShowToyInfoV2;
import com.vallenix.android.zebraenglish.capsule.v2.data.CapsuleToyShelfVO;
import com.vallenix.android.zebraenglish.capsule.v2.toy.shelf.fragment.CapsuleToy2DShowFragment;
import com.vallenix.android.zebraenglish.capsule.v2.toy.shelf.viewmodel.ToyShowViewModel;
import com.vallenix.android.zebraenglish.dialog.portal.AwardDialog;
import com.vallenix.android.zebraenglish.fragment.HomeFragment;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoItemView;
import com.vallenix.android.zebraenglish.picbook.fragment.readtext.PortraitReadTextFragment;
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingModuleView;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.android.tab.expand.HomeExpandTabApi;
import com.zebra.android.tab.expand.HomeExpandTabViewModel;
import com.zebra.android.tab.expand.HomeExpandTabViewModel$consumeExpandTabRedDot$$inlined$onError$1;
import com.zebra.android.tab.expand.HomeExpandTabViewModel$consumeExpandTabRedDot$$inlined$onSuccessBody$1;
import com.zebra.android.ui.difficulty.ClozeDifficultyDialog;
import com.zebra.biz.account.BizAccountServiceApi;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import zbasesubject.viewmodel.QuestionAudioControlViewModel;

import galrinia.chn.ai.conversation.AiConversationFragment;

import zquestiondeprecated.eng.firstletter.FirstLetterFragment;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Owner of the click action; its runtime class must match the branch chosen by kind, or the
     * cast in onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch of onClick and never changes after construction.
     */
    public final int kind;

    /**
     * Argument order is target then kind; nothing here checks that the two fit together, so a
     * mismatch shows up only on the first click.
     */
    public ClickHandler3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Pair pair;
        Room room;
        // Each branch returns at its end, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                AiConversationFragment conversationFragment = (AiConversationFragment) this.target;
                Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
                // Stops the conversation view model first, then the optional audio control view
                // model; when audioControlViewModel is null only the conversation is stopped.
                conversationFragment.getConversationViewModel().stop();
                QuestionAudioControlViewModel questionAudioControlViewModel = conversationFragment.audioControlViewModel;
                if (questionAudioControlViewModel != null) {
                    questionAudioControlViewModel.stopAudio();
                    return;
                }
                return;
            case 1:
                AppLog.LogBuilder logBuilder = AwardDialog.logger;
                AwardDialog awardDialog = (AwardDialog) this.target;
                Intrinsics.checkNotNullParameter(awardDialog, "this$0");
                // Dismisses the dialog before reporting, then passes the award the dialog held to
                // the static reportDismiss.
                awardDialog.dismiss();
                AwardDialog.reportDismiss(awardDialog.getAward());
                return;
            case 2:
                CapsuleToy2DShowFragment showFragment = (CapsuleToy2DShowFragment) this.target;
                Intrinsics.checkNotNullParameter(showFragment, "this$0");
                ((ToyShowViewModel) showFragment.viewModelLazy.getValue()).share(showFragment.currentToy);
                if (!DisplayUtils.isTrackingDisabled()) {
                    Integer userId = AccountExt.userIdOrNull(AccountServiceApi.INSTANCE);
                    ShowToyInfoV2 toyInfo = showFragment.getShowToyInfo();
                    Integer subject = null;
                    CapsuleToyShelfVO shelfItem = toyInfo != null ? toyInfo.getShelfItem() : null;
                    // subject is the shelf item's subject when a shelf item exists and null otherwise.
                    if (shelfItem != null) {
                        subject = shelfItem.getSubject();
                    }
                    ShowToyInfoV2 toyInfo2 = showFragment.getShowToyInfo();
                    // getShowToyInfo is called again for each field, and each field becomes null
                    // when it returns null; for example, with no toy info the event carries null
                    // subject, termid, weekid, stageid and ipid and an empty handbookname.
                    Integer termId = toyInfo2 != null ? Integer.valueOf(toyInfo2.getTermId()) : null;
                    ShowToyInfoV2 toyInfo3 = showFragment.getShowToyInfo();
                    Integer weekId = toyInfo3 != null ? Integer.valueOf(toyInfo3.getWeek()) : null;
                    ShowToyInfoV2 toyInfo4 = showFragment.getShowToyInfo();
                    Long stageId = toyInfo4 != null ? Long.valueOf(toyInfo4.getStageId()) : null;
                    ShowToyInfoV2 toyInfo5 = showFragment.getShowToyInfo();
                    // shelfItem is reassigned here from the fresh toy info, so the name comes from
                    // this lookup rather than the one used for subject.
                    String shelfName = (toyInfo5 == null || (shelfItem = toyInfo5.getShelfItem()) == null) ? null : shelfItem.getShelfName();
                    if (shelfName == null) {
                        // handbookname is the only field that falls back to an empty string
                        // instead of null.
                        shelfName = "";
                    }
                    ShowToyInfoV2 toyInfo6 = showFragment.getShowToyInfo();
                    pair = new Pair("ipid", toyInfo6 != null ? toyInfo6.getCapsuleToyId() : null);
                    // Event keys are sent in this order: userid, subject, termid, weekid, stageid,
                    // handbookname, ipid.
                    FrogLogger.log("/click/IPcollectionShow/share", new Pair("userid", userId), new Pair("subject", subject), new Pair("termid", termId), new Pair("weekid", weekId), new Pair("stageid", stageId), new Pair("handbookname", shelfName), pair);
                    return;
                }
                return;
            case 3:
                ClozeDifficultyDialog difficultyDialog = (ClozeDifficultyDialog) this.target;
                Intrinsics.checkNotNullParameter(difficultyDialog, "this$0");
                // Dismisses with state loss allowed, so the dismissal goes ahead even after the
                // host has saved its instance state.
                difficultyDialog.dismissAllowingStateLoss();
                return;
            case 4:
                // Branches 4 and 8 and the default hand the target to a static method of its class
                // and do no null check of their own here.
                FirstLetterFragment.handleClick((FirstLetterFragment) this.target);
                return;
            case 5:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The enter event reads hasRedDot before the tab switch, and the click event reads
                // it again after it, so each reports isNew as 1 or 0 from the red dot state at
                // that moment.
                FrogUtils.frog("/event/ExtensiveStudying/enter", 16043L, new Pair[]{new Pair("isNew", ((HomeExpandTabViewModel) homeFragment.expandTabViewModelLazy.getValue()).hasRedDot.getValue().booleanValue() ? 1 : 0)});
                homeFragment.switchTab(HomePageTab.READING);
                FrogUtils.frog("/click/ExtensiveStudying/button", 16042L, new Pair[]{new Pair("isNew", ((HomeExpandTabViewModel) homeFragment.expandTabViewModelLazy.getValue()).hasRedDot.getValue().booleanValue() ? 1 : 0)});
                HomeExpandTabViewModel expandTabViewModel = (HomeExpandTabViewModel) homeFragment.expandTabViewModelLazy.getValue();
                // Report the tab click to the server so the red dot is consumed.
                if (expandTabViewModel.hasRedDot.getValue().booleanValue()) {
                    Flow clickFlow = ((HomeExpandTabApi.Service) HomeExpandTabApi.INSTANCE.getService()).postExpandTabClick(AccountServiceApi.INSTANCE.getUserLogic().getUserId());
                    // The click request flow is wrapped first by the onError handler and then by
                    // the onSuccessBody handler, each bound to this view model.
                    Flow errorHandledFlow = FlowKt.flow(new HomeExpandTabViewModel$consumeExpandTabRedDot$$inlined$onError$1(clickFlow, null, expandTabViewModel));
                    // Nothing runs until launchIn starts collecting in the view model's scope, so
                    // the request is tied to that scope and stops when it is cancelled.
                    FlowKt.launchIn(FlowKt.flow(new HomeExpandTabViewModel$consumeExpandTabRedDot$$inlined$onSuccessBody$1(errorHandledFlow, null, expandTabViewModel)), ViewModelKt.getViewModelScope(expandTabViewModel));
                }
                return;
            case 6:
                KickOutDialog kickOutDialog = (KickOutDialog) this.target;
                Intrinsics.checkNotNullParameter(kickOutDialog, "this$0");
                Lazy<SlsClog> lazyValue = SlsClog.lazyInstance;
                // Logs the confirm click before login is started.
                SlsClog.Companion.log("KickOutDialog/confirmClick");
                AuthLoginHelper authLoginHelper = BizAccountServiceApi.INSTANCE.getAuthLoginHelper();
                FragmentActivity requireActivity = kickOutDialog.requireActivity();
                // requireActivity throws IllegalStateException when the dialog has no activity;
                // the activity is taken before the dismissal below.
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AuthLoginHelper.Defaults.startLogin(authLoginHelper, requireActivity, 0, null, false, false, false, null, 126);
                kickOutDialog.dismissAllowingStateLoss();
                return;
            case 7:
                PortraitReadTextFragment readTextFragment = (PortraitReadTextFragment) this.target;
                Intrinsics.checkNotNullParameter(readTextFragment, "this$0");
                readTextFragment.onClose();
                return;
            case 8:
                RollCallSpeakingModuleView.onSpeakClick((RollCallSpeakingModuleView) this.target, view);
                return;
            case 9:
                CoinRankFragment rankFragment = (CoinRankFragment) this.target;
                Intrinsics.checkNotNullParameter(rankFragment, "this$0");
                CoinRankFragment.Callback callback = rankFragment.callback;
                // The report callback fires only when a callback is set, yet the tracking event
                // below is sent either way.
                if (callback != null) {
                    callback.onReportClick();
                }
                CoinRankFragment.Callback callback2 = rankFragment.callback;
                // Each id is read from the callback field again; with no callback all five ids are
                // null, and groupid is also null when the callback has no room.
                Integer subjectId = callback2 != null ? Integer.valueOf(callback2.getSubject()) : null;
                CoinRankFragment.Callback callback3 = rankFragment.callback;
                Integer classId = callback3 != null ? Integer.valueOf(callback3.getClassId()) : null;
                CoinRankFragment.Callback callback4 = rankFragment.callback;
                Integer groupId;
                if (callback4 == null || (room = callback4.getRoom()) == null) {
                    groupId = null;
                } else {
                    groupId = FileUtils2.getGroupId(room);
                }
                CoinRankFragment.Callback callback5 = rankFragment.callback;
                Integer missionId = callback5 != null ? Integer.valueOf(callback5.getMissionId()) : null;
                CoinRankFragment.Callback callback6 = rankFragment.callback;
                Integer roomId = callback6 != null ? Integer.valueOf(callback6.getRoomId()) : null;
                // Keys are sent as subject, classid, groupid, missionid, roomid.
                FrogLogger.log("/click/ZebraCoinRankPage/reportButton", new Pair("subject", subjectId), new Pair("classid", classId), new Pair("groupid", groupId), new Pair("missionid", missionId), new Pair("roomid", roomId));
                return;
            default:
                // Any kind outside 0 to 9, negative values included, lands here and treats the
                // target as a ZebraVideoItemView.
                ZebraVideoItemView.onItemClick((ZebraVideoItemView) this.target);
                return;
        }
    }
}
