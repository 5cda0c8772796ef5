/*
 * Dispatches a view click to one of twelve actions, chosen by the clickType fixed at construction,
 * and casts the stored owner to the type that action needs. Cases 0 to 10 each expect their own
 * owner type, and any other value falls to the default, which expects a YfdTvCoverFragment. A
 * mismatched pair fails with a ClassCastException only when the click happens. The actions range
 * from dismissing a dialog and handling back to sharing with click tracking, playing question
 * audio and switching a TV projection device.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.projection.tv.AbsTVProjectionView;
import com.vallenix.android.zebraenglish.calculation.ui.CalPurchaseTipDialog;
import com.vallenix.android.zebraenglish.capsule.toy.shelf.data.ShowToyInfoV2;
import com.vallenix.android.zebraenglish.capsule.v2.data.CapsuleToyShelfVO;
import com.vallenix.android.zebraenglish.capsule.v2.toy.shelf.fragment.CapsuleToy2DShowFragment;
import com.vallenix.android.zebraenglish.capsule.v2.toy.shelf.viewmodel.CapsuleToyShowViewModel;
import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivityWithFeaturesVideo;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.projection.tv.TvProjectionPlayingView;
import com.vallenix.android.zebraenglish.readingpen.salepen.SaleReadingPenListActivity;
import com.vallenix.zebra.live.conan.group.mic.GroupGlobalMicModuleView;
import com.vallenix.zebra.live.module.large.sale.view.GoodsInfoView;
import com.vallenix.zebra.live.module.large.sale.view.GoodsViewInfo;
import com.zebra.android.common.util.AppContext;
import com.zebra.service.account.AccountServiceApi;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import dormera.music.performer.MusicChoseInstrumentsFragment;

import zchapterdeprecated.lettertime.LetterTimeFragment;

import galrinia.chapter.JigsawQuestionContent;
import galrinia.chapter.model.JigsawOption;
import galrinia.chn.completeparagraph.ChnChoiceMultiWordFragmentNew;

import zyfd.fragment.YfdTvCoverFragment;

public final class DispatchingClickListener3 implements View.OnClickListener {

    /**
     * Picks the branch in onClick and never changes for this listener.
     */
    public final int clickType;

    /**
     * Its runtime type must match clickType. Only case 8 checks it for null; the other cases call
     * through it directly.
     */
    public final Object owner;

    public DispatchingClickListener3(Object owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        switch (clickType) {
            case 0 :{
                // Case 0 closes the CalPurchaseTipDialog that owns this listener.
                DialogFragment dialog = (CalPurchaseTipDialog) owner;
                dialog.dismiss();
                break;
            }
            case 1 :{
                CapsuleToy2DShowFragment fragment = (CapsuleToy2DShowFragment) owner;
                ((CapsuleToyShowViewModel) fragment.viewModelLazy.getValue()).share(fragment.shareSource);
                if (!AppContext.isTrackingDisabled()) {
                    Integer userId = AccountUtils.getUserId(AccountServiceApi.INSTANCE);
                    Pair userIdPair = new Pair<>("userid", userId);
                    ShowToyInfoV2 subjectInfo = fragment.getShowToyInfo();
                    CapsuleToyShelfVO shelfItem;
                    Integer subject;
                    // The subject stays null when either the show info or its shelf item is null.
                    if (subjectInfo != null && (shelfItem = subjectInfo.getShelfItem()) != null) {
                        subject = shelfItem.getSubject();
                    } else {
                        subject = null;
                    }
                    Pair subjectPair = new Pair<>("subject", subject);
                    ShowToyInfoV2 termInfo = fragment.getShowToyInfo();
                    // Each id is read again from getShowToyInfo and stays null when that info is
                    // null; otherwise the primitive is boxed, so a term id of 5 is logged as
                    // Integer 5.
                    Integer termId = termInfo != null ? Integer.valueOf(termInfo.getTermId()) : null;
                    Pair termPair = new Pair<>("termid", termId);
                    ShowToyInfoV2 weekInfo = fragment.getShowToyInfo();
                    Integer weekId = weekInfo != null ? Integer.valueOf(weekInfo.getWeek()) : null;
                    Pair weekPair = new Pair<>("weekid", weekId);
                    ShowToyInfoV2 stageInfo = fragment.getShowToyInfo();
                    Long stageId = stageInfo != null ? Long.valueOf(stageInfo.getStageId()) : null;
                    Pair stagePair = new Pair<>("stageid", stageId);
                    ShowToyInfoV2 shelfInfo = fragment.getShowToyInfo();
                    CapsuleToyShelfVO shelfItem1;
                    String shelfName;
                    if (shelfInfo != null && (shelfItem1 = shelfInfo.getShelfItem()) != null) {
                        shelfName = shelfItem1.getShelfName();
                    } else {
                        shelfName = null;
                    }
                    // Unlike the other values, a missing shelf name is logged as an empty string
                    // rather than null.
                    String handbookName = shelfName == null ? "" : shelfName;
                    Pair handbookPair = new Pair<>("handbookname", handbookName);
                    ShowToyInfoV2 toyInfo = fragment.getShowToyInfo();
                    String capsuleToyId = toyInfo != null ? toyInfo.getCapsuleToyId() : null;
                    // Sends seven pairs with the share click: userid, subject, termid, weekid,
                    // stageid, handbookname and ipid, the last one possibly null.
                    FrogLogger.logClick("/click/IPcollectionShow/share", userIdPair, subjectPair, termPair,
                            weekPair, stagePair, handbookPair, new Pair<>("ipid", capsuleToyId));
                }
                break;
            }
            case 2 :{
                ChnChoiceMultiWordFragmentNew fragment = (ChnChoiceMultiWordFragmentNew) owner;
                // Case 2 hands the click to the fragment's view model as a confirmation.
                fragment.getViewModel().onConfirm();
                break;
            }
            case 3 :{
                GoodsInfoView.onGoodsClick((GoodsViewInfo)owner,view);
                break;
            }
            case 4 :{
                GroupGlobalMicModuleView.onMicClick(view,(Function0)owner);
                break;
            }
            case 5 :{
                LetterTimeFragment fragment = (LetterTimeFragment) owner;
                // only the first click plays the first option's audio
                if (!fragment.clicked) {
                    // The flag is set before any audio lookup, so a second click skips this whole
                    // block even if playAudio throws.
                    fragment.clicked = true;
                    String audioUrl = null;
                    JigsawQuestionContent content = fragment.questionContent;
                    if (content != null) {
                        List<JigsawOption> options = content.getOptions();
                        if (options != null) {
                            // getOrNull returns null for an empty list, so an empty options list
                            // gives a null audio URL instead of an index exception.
                            JigsawOption option = (JigsawOption) kotlin.collections.CollectionsKt.getOrNull(options, 0);
                            if (option != null) {
                                audioUrl = option.getAudioUrl();
                            }
                        }
                    }
                    // Runs even when audioUrl is still null, for example when the question content
                    // or its options are missing; the null is passed on as is.
                    fragment.playAudio(audioUrl, true);
                    fragment.updateState(true, true);
                }
                break;
            }
            case 6 :{
                MusicChoseInstrumentsFragment fragment = (MusicChoseInstrumentsFragment) owner;
                // Sets the selection to the first instrument before the refresh so the refresh
                // shows index 0 as chosen.
                fragment.selectedIndex = 0;
                fragment.refreshSelection();
                break;
            }
            case 7 :{
                SaleReadingPenListActivity activity = (SaleReadingPenListActivity) owner;
                activity.handleBack();
                break;
            }
            case 8 :{
                Runnable runnable = (Runnable) owner;
                // A null Runnable makes this click do nothing.
                if (runnable != null) {
                    runnable.run();
                }
                break;
            }
            case 9 :{
                SingleVideoActivityWithFeaturesVideo activity = (SingleVideoActivityWithFeaturesVideo) owner;
                activity.onBackPressed();
                break;
            }
            case 10 :{
                TvProjectionPlayingView playingView = (TvProjectionPlayingView) owner;
                Pair[] pairs = new Pair[1];
                // The projectmode value 2 is logged with the changeTvButton click before any
                // device switch.
                Integer projectMode = 2;
                pairs[0] = new Pair<>("projectmode", projectMode);
                EventTracker.logClick("/click/ConnectionPage/changeTvButton", pairs);
                // projectionAction is read and null-checked twice, first to switch the device and
                // then to hide the projection view.
                ProjectionAction action = playingView.projectionAction;
                if (action != null) {
                    action.onSwitchDevice(true);
                }
                ProjectionAction action1 = playingView.projectionAction;
                if (action1 != null) {
                    // The action's owner must be a TvProjectionController; its projectionView is
                    // hidden only when it is set.
                    AbsTVProjectionView projectionView = ((TvProjectionController) action1.owner).projectionView;
                    if (projectionView != null) {
                        projectionView.hide();
                    }
                }
                break;
            }
            default :{
                // Any clickType outside 0 to 10 lands here and makes the YfdTvCoverFragment's view
                // model load its data.
                YfdTvCoverFragment fragment = (YfdTvCoverFragment) owner;
                fragment.getViewModel().loadData();
            }
        }
    }
}
