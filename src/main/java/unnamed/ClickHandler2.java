/*
 * One click listener shared by several screens. The constructor stores a target object and a kind.
 * onClick casts the target to the class that the kind selects and runs that screen's click action.
 * The kind must match the target's class, because a mismatched pair fails with ClassCastException
 * on the first click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.encyclopedia.newhome.view.LiveCardItemView;
import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicPlayerActivity;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppView$failedView$1;

import dormera.chineseessay.download.ChineseEssayDownloadFragment;

import zquestiondeprecated.eng.readdialog.ReadDialogQuestionInnerFragment;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler2(Object object, int lanternOption) {
        kind = lanternOption;
        target = object;
    }

    @Override
    public final void onClick(View view) {
        Object onClickListener = target;
        switch (kind) {
            // Kind 0: hands the dialog a new DialogAction built on that same dialog with the value
            // 1.
            case 0:
                BaseCommonDialog baseCommonDialog = (BaseCommonDialog) onClickListener;
                Intrinsics.checkNotNullParameter(baseCommonDialog, "this$0");
                baseCommonDialog.handleAction(new DialogAction(baseCommonDialog, 1));
                return;
            // Kind 1: resets the fragment's state before asking its view model to reload, so the
            // reload starts from the cleared state.
            case 1:
                ChineseEssayDownloadFragment.Companion companion = ChineseEssayDownloadFragment.Companion;
                ChineseEssayDownloadFragment chineseEssayDownloadFragment = (ChineseEssayDownloadFragment) onClickListener;
                Intrinsics.checkNotNullParameter(chineseEssayDownloadFragment, "this$0");
                chineseEssayDownloadFragment.resetState();
                ((dormera.chineseessay.download.DownloadViewModel) chineseEssayDownloadFragment.viewModel.getValue()).reload();
                return;
            // Kind 2: sets the click area to "picture" before callOnClick, so the field already
            // holds that value while the view's own click handling runs.
            case 2:
                int i = LiveCardItemView.INIT_TOKEN;
                LiveCardItemView liveCardItemView = (LiveCardItemView) onClickListener;
                Intrinsics.checkNotNullParameter(liveCardItemView, "this$0");
                liveCardItemView.clickArea = "picture";
                liveCardItemView.callOnClick();
                return;
            // Kinds 3 and 4 pass the clicked view on to static handlers together with the target.
            case 3:
                LiveWebAppView$failedView$1.handleClick(view, (Runnable) onClickListener);
                return;
            case 4:
                MusicPlayerActivity.handleClick((MusicPlayerActivity) onClickListener, view);
                return;
            // Any kind other than 0 to 4 lands here: media is paused and a recorder, if present,
            // is stopped before the speaker plays, so recording and playback are not running
            // together.
            default:
                ReadDialogQuestionInnerFragment readDialogQuestionInnerFragment = (ReadDialogQuestionInnerFragment) onClickListener;
                Intrinsics.checkNotNullParameter(readDialogQuestionInnerFragment, "this$0");
                readDialogQuestionInnerFragment.pauseMedia();
                Recorder<RecordRequest, ScoreResult> recorder = readDialogQuestionInnerFragment.recorder;
                // The recorder may be null, in which case playback starts without a stop call.
                if (recorder != null) {
                    Recorder.stop(recorder, false, "onSpeakerClick", 3);
                }
                readDialogQuestionInnerFragment.playSpeaker();
                return;
        }
    }
}
