/*
 * Turns one click listener class into a dispatcher for several unrelated screens. The int type
 * picks the branch, and target is the screen object that branch casts and acts on. Types 0 to 5
 * have their own branches, and every other value falls through to the share branch. Each branch
 * reads or calls into its target only, so the listener holds no state beyond the two final fields
 * set at construction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.capsule.v3.CapsuleToyV3ShelfFragment;
import com.vallenix.android.zebraenglish.capsule.v3.viewmodels.CapsuleToyV3ShelfViewModel;
import com.vallenix.android.zebraenglish.fragment.QuestionFragment;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoResultActivity;
import com.vallenix.android.zebraenglish.moment.data.ShareChannel;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioView;
import com.zebra.curry.resources.LangUtils;

import java.io.File;

import kotlin.Pair;

import zalvolin.card.gpttalk.ui.GptTalkMissionView;
import zalvolin.card.yfdtv.ui.YfdTvMissionItem;

import galrinia.quality.WritingChooseQuestionContent;
import galrinia.writing.BaseWritingQuestionFragment;

import zquestiondeprecated.eng.readdialog.ReadDialogQuestionInnerFragmentV2;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must match target's class, or the cast in that branch
     * throws ClassCastException on the first click.
     */
    public final int type;
    /**
     * The screen object that the chosen branch acts on. Branches that call
     * Intrinsics.checkNotNullParameter fail fast when it is null.
     */
    public final Object target;

    public ActionClickListener4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Plays the question audio only while nothing is playing, so repeated taps don't
            // restart it. The URL from the question content is resolved to a cached file through
            // the delegate, and audioFile stays null when there is no delegate.
            case 0:
                BaseWritingQuestionFragment baseWritingQuestionFragment = (BaseWritingQuestionFragment) this.target;
                Intrinsics.checkNotNullParameter(baseWritingQuestionFragment, "this$0");
                if (!baseWritingQuestionFragment.isAudioPlaying) {
                    WritingChooseQuestionContent content = baseWritingQuestionFragment.getQuestionContent();
                    String audioUrl = content != null ? content.getAudioUrl() : null;
                    QuestionFragment.QuestionFragmentDelegate delegate = baseWritingQuestionFragment.delegate;
                    File audioFile = null;
                    if (delegate != null) {
                        audioFile = delegate.getCachedFile(audioUrl);
                    }
                    baseWritingQuestionFragment.audioFile = audioFile;
                    baseWritingQuestionFragment.playAudio(audioFile, null);
                    return;
                }
                return;
            case 1:
                CapsuleToyV3ShelfFragment capsuleToyV3ShelfFragment = (CapsuleToyV3ShelfFragment) this.target;
                KProperty<Object>[] properties = CapsuleToyV3ShelfFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(capsuleToyV3ShelfFragment, "this$0");
                // When offline, a tap only shows a toast. The event and both log entries are sent
                // only when a connection is reported.
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtils.showToastText(LangUtils.getString(StringIds.capsule_v3_net_wrong));
                    return;
                }
                CapsuleToyV3ShelfViewModel viewModel = capsuleToyV3ShelfFragment.getViewModel();
                // Emits a Unit event on the view model's eventFlow, then records the click in the
                // timed frog log with type 1 and in SlsClog.
                IViewModel.DefaultImpls.sendEvent(viewModel, viewModel.eventFlow, Unit.INSTANCE);
                Pair[] pairArr = new Pair[1];
                pairArr[0] = new Pair("type", 1);
                FrogLogUtils.logTimedFrogEvent("/click/IPcollection/goextract", 17282L, pairArr);
                Lazy<SlsClog> lazyValue = SlsClog.lazyInstance;
                SlsClog.Companion.log("/click/collectionRoom/goGashponMachine");
                return;
            case 2:
                GptTalkMissionView gptTalkMissionView = (GptTalkMissionView) this.target;
                int gptTalkStable = GptTalkMissionView.$stable;
                Intrinsics.checkNotNullParameter(gptTalkMissionView, "this$0");
                // Mission views pass the whole view to the shared MissionActionHandler singleton,
                // as type 5 does for its item.
                MissionActionHandler.INSTANCE.handle(gptTalkMissionView);
                return;
            case 3:
                // Types 3 and 4 hand the click over entirely to static handleClick helpers; only
                // type 3 passes the clicked view along.
                PlayAudioView.handleClick((PlayAudioView) this.target, view);
                return;
            case 4:
                ReadDialogQuestionInnerFragmentV2.handleClick((ReadDialogQuestionInnerFragmentV2) this.target);
                return;
            case 5:
                YfdTvMissionItem yfdTvMissionItem = (YfdTvMissionItem) this.target;
                int yfdTvStable = YfdTvMissionItem.$stable;
                Intrinsics.checkNotNullParameter(yfdTvMissionItem, "this$0");
                MissionActionHandler.INSTANCE.handle(yfdTvMissionItem);
                return;
            default:
                // Any type other than 0 to 5 lands here and calls share on the activity with
                // ShareChannel.WEIXIN.
                ZebraVideoResultActivity zebraVideoResultActivity = (ZebraVideoResultActivity) this.target;
                int activityStable = ZebraVideoResultActivity.$stable;
                Intrinsics.checkNotNullParameter(zebraVideoResultActivity, "this$0");
                zebraVideoResultActivity.share(ShareChannel.WEIXIN);
                return;
        }
    }
}
