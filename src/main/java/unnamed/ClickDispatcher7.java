/*
 * Routes a view click to one of eight handlers chosen by kind, and each handler casts the captured
 * target to its own screen or view type. Kinds 0 to 6 have explicit cases, and every other value
 * falls to the video result activity's back press. A target whose type does not match its kind
 * fails with ClassCastException at the cast.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.capsule.v3.CapsuleToyV3ShelfFragment;
import com.vallenix.android.zebraenglish.capsule.v3.viewmodels.CapsuleToyV3ShelfViewModel;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoResultActivity;
import com.vallenix.android.zebraenglish.musicplayer2.ui.MusicPlayerTitleBar;
import com.vallenix.android.zebraenglish.newshare.ShareFragment;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.zebra.live.module.sale.engineconnect.LiveMercConnectivityView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import dormera.learncharacter.ChnQuizFragment;
import dormera.stepgroup.transition.UETransitionFragment;

import zquestiondeprecated.eng.readdialog.ReadDialogQuestionInnerFragmentV2;

/**
 * Shared click listener; {@code kind} selects which handler runs for the captured target.
 */
public final class ClickDispatcher7 implements View.OnClickListener {
    public final int kind;

    public final Object target;

    /**
     * The target and selector are final, so the pairing is fixed for the listener's life.
     */
    public ClickDispatcher7(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                DelegatedProperty<Object>[] delegatedProperties = CapsuleToyV3ShelfFragment.delegatedProperties;
                CapsuleToyV3ShelfFragment capsuleToyV3ShelfFragment = (CapsuleToyV3ShelfFragment) obj;
                // checkNotNullParameter throws NullPointerException naming this$0 if the captured
                // target is null, and most other cases repeat this check.
                Intrinsics.checkNotNullParameter(capsuleToyV3ShelfFragment, "this$0");
                CapsuleToyV3ShelfViewModel viewModel = capsuleToyV3ShelfFragment.getViewModel();
                viewModel.getClass();
                // Reports the click by emitting Unit into the view model's clickFlow, with no
                // other work in the fragment.
                IViewModel.DefaultImpls.emit(viewModel, viewModel.clickFlow, Unit.INSTANCE);
                return;
            case 1:
                ChnQuizFragment.Companion companion = ChnQuizFragment.Companion;
                ChnQuizFragment chnQuizFragment = (ChnQuizFragment) obj;
                Intrinsics.checkNotNullParameter(chnQuizFragment, "this$0");
                // When ClickThrottle.isFastClick(300L) is true, the click is dropped before any
                // logging or navigation.
                if (ClickThrottle.isFastClick(300L)) {
                    return;
                }
                // Logs the return click with the fragment's mission id and chapter type as event
                // parameters.
                FrogLogger.logEvent("/click/ChineseEpisodeChapterTime/Practice/return", new Pair("missionId", Integer.valueOf(chnQuizFragment.getMissionId())), new Pair("chaptertype", Integer.valueOf(chnQuizFragment.getChapterType())));
                ComponentActivity activity = chnQuizFragment.getActivity();
                // A fragment with no activity skips the back press.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 2:
                // The view's static handler receives both the view and the clicked view.
                LiveMercConnectivityView.onViewClick((LiveMercConnectivityView) obj, view);
                return;
            case 3:
                int i = MusicPlayerTitleBar.classInit;
                MusicPlayerTitleBar musicPlayerTitleBar = (MusicPlayerTitleBar) obj;
                Intrinsics.checkNotNullParameter(musicPlayerTitleBar, "this$0");
                MusicPlayerTitleBar.OnClickListener onClickListener = musicPlayerTitleBar.clickListener;
                // The title bar click is forwarded only if a listener was set; otherwise nothing
                // happens.
                if (onClickListener != null) {
                    onClickListener.onClick();
                    return;
                }
                return;
            case 4:
                ReadDialogQuestionInnerFragmentV2 readDialogQuestionInnerFragmentV2 = (ReadDialogQuestionInnerFragmentV2) obj;
                Intrinsics.checkNotNullParameter(readDialogQuestionInnerFragmentV2, "this$0");
                // The pre-click hook runs first. Then any active speech session is stopped with
                // the reason onSpeakerClick before onSpeakerClick runs, and with no session the
                // stop is skipped.
                readDialogQuestionInnerFragmentV2.beforeSpeakerClick();
                SpeechSession<AudioSource, ScoreResult> speechSession = readDialogQuestionInnerFragmentV2.speechSession;
                if (speechSession != null) {
                    speechSession.stop("onSpeakerClick", false, false);
                }
                readDialogQuestionInnerFragmentV2.onSpeakerClick();
                return;
            case 5:
                UETransitionFragment uETransitionFragment = (UETransitionFragment) obj;
                Intrinsics.checkNotNullParameter(uETransitionFragment, "this$0");
                // Hands the click to the fragment's view model.
                uETransitionFragment.getViewModel().onTransitionClick();
                return;
            case 6:
                ShareDialogHost shareDialogHost = (ShareDialogHost) obj;
                Intrinsics.checkNotNullParameter(shareDialogHost, "this$0");
                // The host's share fragment is cast to ShareFragment and dismissed.
                ShareFragment shareFragment = (ShareFragment) shareDialogHost.getShareFragment();
                shareFragment.dismiss();
                shareDialogHost.getShareFragment();
                return;
            default:
                // Reached for any kind outside 0 to 6.
                int i2 = ZebraVideoResultActivity.classInit;
                ZebraVideoResultActivity zebraVideoResultActivity = (ZebraVideoResultActivity) obj;
                Intrinsics.checkNotNullParameter(zebraVideoResultActivity, "this$0");
                zebraVideoResultActivity.onBackPressed();
                return;
        }
    }
}
